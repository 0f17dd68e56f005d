package co.lorbemex.android

import co.lorbemex.android.data.chat.message.base.ChatMessage

/** What the chat screen tells its presenter: the user's taps and the screen's own life. */
interface ChatPresenterContract : BasePresenter {
    fun stop()
    fun onViewShown()
    fun onSendClicked()
    fun sendMessage(message: String)
    fun onResendMessage(chatMessage: BaseChatMessage)
    fun onMessageClicked(chatMessage: ChatMessage)
    fun onInlineButtonClicked(chatMessage: QuickReplyMessage, inlineButton: InlineButton)
    fun onAgentRequested()
    fun onDeflectToVirtualAgent(index: Int)
    fun onSmartActionClicked()
    fun onRefreshRequested()
    fun hasSentEmail(): Boolean
    fun endChatFromButton()
    fun endChatWithRating()
    fun endChatWithoutRating()
    fun onDismissed()
}
