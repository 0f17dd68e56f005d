package co.lorbemex.android

import java.util.Date

/** A connection to the chat service of one support chat: it sends the user's messages and reports what happens in the chat. */
interface ChatClient {
    val isConnecting: Boolean

    fun isConnected(): Boolean

    fun setListener(listener: ChatListener?)

    fun finish()

    fun refreshToken()

    fun sendMessage(chatMessage: BaseChatMessage)

    fun sendTypingIndicator()

    interface ChatListener {
        fun onMessageSent(chatMessage: BaseChatMessage, sid: String?)

        fun onMessageSendFailed(chatMessage: BaseChatMessage)

        fun onMessageReceived(sid: String?, body: String?, author: String?, date: Date, index: Long)

        fun onTokenRefreshed(token: ChatToken)

        fun onDisconnected()

        fun onConnectionStateChanged(connected: Boolean)

        fun onParticipantJoined(identity: String?)

        fun onParticipantLeft(identity: String?)

        fun onTypingStarted(identity: String)

        fun onTypingEnded(identity: String)
    }
}
