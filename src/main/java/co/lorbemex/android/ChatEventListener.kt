package co.lorbemex.android

import co.lorbemex.android.data.chat.message.base.ChatMessage
import co.lorbemex.android.data.model.Chat

/** What the running chat reports: its status, agents, messages, typing, errors and its end. */
interface ChatEventListener {
    fun onChatQueued(chat: Chat)
    fun onChatStatusChanged(chat: Chat)
    fun onChatRestored(chat: Chat)
    fun onChatUpdated(chat: Chat, agent: Agent?)
    fun onResumeChat()
    fun onStatusMessage(message: String)
    fun onSettingsLoaded(settings: VirtualAgentSettings?, chat: Chat)
    fun onAgentAssigned(chat: Chat, agent: Agent?)
    fun onAgentStatusUpdated(chat: Chat, agent: Agent)
    fun onAgentJoined(chat: Chat, agent: Agent?)
    fun onMessageListChanged(dataSource: ChatMessageList)
    fun onMessagesReceived(vararg chatMessages: ChatMessage)
    fun onMessageSuggested(message: String)
    fun onMessagePreview(message: String?)
    fun onDraftChanged(message: String?)
    fun onTypingChanged(isRemoteTyping: Boolean)
    fun onTypingStopped()
    fun onInputUnlocked()
    fun onInputEnabled()
    fun onSmartActionRequested(smartAction: SmartActionType): Boolean
    fun onRatingRequested()
    fun onError(errorMessage: String?)
    fun onError(code: Int, message: String?)
    fun onChatTimeout()
    fun onDisconnected()
}
