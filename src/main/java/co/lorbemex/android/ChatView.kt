package co.lorbemex.android

import androidx.annotation.StringRes

/**
 * The chat screen as [ChatPresenter] drives it: the agent and the chat's status, the input and
 * the messages, errors, the end of the chat and its rating.
 */
interface ChatView {
    /** The status text shown now, or null. */
    val statusText: String?
    val isSmartActionShowing: Boolean
    /** Whether the screen is attached (only then are the draft and typing read or shown). */
    val isAttached: Boolean
    /** What the user has written and not sent yet. */
    val draftMessage: String?

    fun setAgentAvatar(url: String?)
    fun setAgentName(name: String?)
    fun setStatusText(text: String)
    fun showAgentStatus(text: String)
    fun setQueueVisible(visible: Boolean)
    fun setWaiting(waiting: Boolean)
    fun setLoadingVisible(visible: Boolean)
    fun hideLoading()
    fun setTyping(typing: Boolean)
    fun showMessage(message: String)
    fun showError(@StringRes message: Int = R.string.ujet_error_request)
    /** A banner over the chat: with ended, the chat is over and the message tells why. */
    fun showErrorBanner(ended: Boolean, message: String?)
    fun showTimeout(timedOut: Boolean)

    fun setInputEnabled(enabled: Boolean)
    fun setSendEnabled(enabled: Boolean)
    fun setEndChatEnabled(enabled: Boolean)
    fun hideChatInput()
    fun showDraftSuggestion(message: String)
    fun clearDraftMessage()

    fun setMessageList(messages: ChatMessageList)
    fun refreshMessages()
    fun hideInlineButtons()
    fun setSkipVirtualAgentVisible(visible: Boolean)
    fun openImage(uri: String)
    fun openVideo(uri: String)

    fun showSmartAction(action: SmartActionType)
    fun hideSmartActionPrompt()

    fun showEmailForm(message: String?, menuId: Int)
    fun openEmailClient(email: String?, subject: String?, body: String?)

    /** The rating inside the chat screen; with rate, the user is asked to rate the chat. */
    fun showRatingScreen(rate: Boolean)
    fun showRatingDialog()
    fun finish()
}
