package co.lorbemex.android

/**
 * Every button carries a title and an optional payload (null for the plain buttons). ChatPresenter sends it as a reply for button kinds it does not
 * handle itself.
 */
abstract class InlineButton(val title: String, val payload: Any? = null) {
    companion object {}
}
