package co.lorbemex.android

/** The JSON name under which a field of a support-backend model is read and written. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class JsonField(val value: String)
