package co.lorbemex.android

/**
 * Every button carries a title. ChatPresenter3 sends it as a reply for button kinds it does not
 * handle itself.
 */
sealed class InlineButton(val title: String) {
    companion object {}
}
