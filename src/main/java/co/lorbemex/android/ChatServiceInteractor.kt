package co.lorbemex.android

/** What the chat screen asks of the running chat: messages, the agent, and its end. */
interface ChatServiceInteractor {
    fun sendMessage(text: String)
    fun resendMessage(message: BaseChatMessage)
    /** Asks for a human agent instead of the virtual one. */
    fun startAgentChat()
    /** Stays with the virtual agent on the deflection of that escalation. */
    fun deflectToVirtualAgent(escalationId: Int)
    /** Reads the chat again from the backend. */
    fun refresh()
    /** Ends the chat at the backend for the reason given ("end_user", "dismissed", "timeout", "agent"). */
    fun endChat(reason: String)
    /** Leaves the chat service. */
    fun disconnect()
}
