package co.lorbemex.android

import co.lorbemex.android.data.chat.message.base.ChatMessage

/** The messages of one chat in display order, as the chat screen's adapter reads them. */
class ChatMessageList(private val messages: List<ChatMessage>) {
    val count: Int
        get() = messages.size

    fun getMessage(position: Int): ChatMessage? = messages.getOrNull(position)

    /** Whether an agent has written in this chat. */
    fun hasAgent(): Boolean = messages.any { it.currentAgent() != null }
}
