package co.lorbemex.android

/** Receives the signed token the app fetched, or the failure. */
interface UjetTokenCallback {
    fun onToken(token: String?)

    fun onError()
}
