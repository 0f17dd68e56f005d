package co.lorbemex.android

/**
 * The body of `POST calls`: the call to create, whether this device can verify its user and, for a
 * call back, the number to call.
 */
class CallCreateRequest {
    @JvmField @JsonField("call") var call: Call = Call()
    @JvmField @JsonField("verifiable") var verifiable: Boolean = false
    @JvmField @JsonField("phone_number") var phoneNumber: String? = null

    /** The call: its menu, type, language, VoIP provider, ticket, recording consent, voicemail reason, time. */
    class Call {
        @JvmField @JsonField("menu_id") var menuId: Int = 0
        @JvmField @JsonField("call_type") var callType: String? = null
        @JvmField @JsonField("lang") var language: String? = null
        @JvmField @JsonField("voip_provider") var voipProvider: String? = null
        @JvmField @JsonField("ticket_id") var ticketId: String? = null
        @JvmField @JsonField("recording_permission") var recordingPermission: String? = null
        @JvmField @JsonField("voicemail_reason") var voicemailReason: String? = null
        @JvmField @JsonField("scheduled_at") var scheduledAt: String? = null
    }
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
