package co.lorbemex.android

/** Implemented by the app's Application: answers the SDK's requests for a push token and signed payloads. */
interface UjetRequestListener {
    fun onRequestPushToken(): String

    fun onSignPayloadRequest(
        map: MutableMap<String, Any>,
        ujetPayloadType: UjetPayloadType,
        ujetTokenCallback: UjetTokenCallback
    )
}
