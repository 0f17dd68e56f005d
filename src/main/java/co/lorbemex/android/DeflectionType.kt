package co.lorbemex.android

/** Where a waiting call is turned to; the deflection dialog hands back its name. */
enum class DeflectionType {
    EMAIL, PHONE, VOICEMAIL, SCHEDULED;

    companion object {
        @JvmStatic
        fun fromValue(value: String?): DeflectionType? = values().firstOrNull { it.name == value }
    }
}
