/*
 * Turns a VoIP provider result into an immediate call. onProvider reads verifiability, gets the
 * language from CallFactory.withLanguage, builds a CallCreateRequest and hands it with the given
 * CallCreateListener to CallFactory.createCall. A non-null voicemailReason is added to the call.
 * No provider becomes onSkipped, and an error becomes onFailure with code 0 and no message.
 */
package co.lorbemex.android

class InstantCallListener(
    val callManager: CallFactory,
    val voicemailReason: String?,
    val menuId: Int,
    val recordingPermission: String?,
    val listener: CallFactory.CallCreateListener
) : CallFactory.VoipProviderListener {

    override fun onProvider(provider: VoipProvider?) {
        // Computed before the language lookup and captured by the callback.
        val isVerifiable = VerifiabilityChecker(callManager.context).isVerifiable
        CallFactory.withLanguage(callManager, object : StringCallback {
            // Returns null on every path. A missing provider or language stops here without
            // calling the listener.
            override fun onResult(value: Any?): Any? {
                val language = value as String?
                val callCreateRequest: CallCreateRequest
                if (voicemailReason == null) {
                    if (provider == null || language == null) return null
                    val ticketId = callManager.ujetContext.ticketId
                    callCreateRequest = CallCreateRequest()
                    val call = callCreateRequest.call
                    call.voipProvider = provider.key
                    call.menuId = menuId
                    call.language = language
                    call.callType = Type.Voip.value
                    call.ticketId = ticketId
                    call.recordingPermission = recordingPermission
                    callCreateRequest.verifiable = isVerifiable
                } else if (provider == null) {
                    return null
                } else {
                    val ticketId = callManager.ujetContext.ticketId
                    if (language == null) return null
                    callCreateRequest = CallCreateRequest()
                    // This branch sets a new Call on the request before filling it, while the
                    // other branch fills the request's existing call.
                    callCreateRequest.call = CallCreateRequest.Call()
                    val call = callCreateRequest.call
                    call.menuId = menuId
                    call.language = language
                    call.voicemailReason = voicemailReason
                    call.voipProvider = provider.key
                    call.callType = Type.Voip.value
                    call.ticketId = ticketId
                    call.recordingPermission = recordingPermission
                    callCreateRequest.verifiable = isVerifiable
                }
                CallFactory.createCall(callManager, callCreateRequest, listener)
                return null
            }
        })
    }

    override fun onNoProvider() {
        listener.onSkipped()
    }

    override fun onError() {
        listener.onFailure(0, null)
    }
}
