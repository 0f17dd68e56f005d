package co.lorbemex.android

/** The body of `POST calls`: the menu, the reason given, a voicemail or not, the recording consent. */
class CallCreateRequest {
    @JvmField @JsonField("menu_id") var menuId: Int = 0
    @JvmField @JsonField("reason") var reason: String? = null
    @JvmField @JsonField("voicemail") var voicemail: Boolean = false
    @JvmField @JsonField("recording_permission") var recordingPermission: String? = null
}

/** Hands the answer to `POST calls` to the call factory's response handler. */
class CreateCallResponseCallback(
    private val apiManager: ApiManager,
    private val request: CallCreateRequest,
    private val handler: CallResponseHandler
) : ApiCallback<CallInfo> {
    override fun onResponse(httpRequest: HttpRequest, response: HttpResponse<CallInfo>) = handler.onResponse(httpRequest, response)

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) = handler.onFailure(httpRequest, throwable)
}
