package co.lorbemex.android

/** The conversation smart actions go to: a chat or a call of the backend, by kind and id. */
class CallRef(@JvmField val kind: String, @JvmField val id: Int) {
    /** The backend's path segment of the conversation ("chats" or "calls"). */
    fun getSid(): String = kind

    /** The human and the virtual agent serving the conversation, once known. */
    @JvmField var agent: Agent? = null
    @JvmField var virtualAgent: VirtualAgent? = null
}

/** Tells the backend the user passed verification. */
class VerificationRequest(@JvmField @JsonField("verified") val verified: Boolean)

class VerificationResponse {
    @JvmField @JsonField("verified") var verified: Boolean = false
}
