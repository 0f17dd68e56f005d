/*
 * Drives the chat screen. It receives service events as a ChatEventListener and user actions as a
 * ChatPresenterContract, and turns both into calls on the view or on chatServiceInteractor. Two
 * values persist across events: chatEnded, which stops updateInputState from toggling the loading
 * indicator, and skipConfig, which together with the chat status decides whether the
 * skip-virtual-agent button shows. Each ending path here finishes through finishOrRate, and start
 * and stop open and close a "chat" session.
 */
package co.lorbemex.android

import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.chat.message.base.ChatMessage
import co.lorbemex.android.data.model.Chat
import java.net.HttpURLConnection

/**
 * Chat Presenter for [ChatView]
 */
class ChatPresenter(
    @JvmField val view: ChatView,
    val ujetContext: UjetContext,
    val localRepository: LocalRepository,
    val chatServiceInteractor: ChatServiceInteractor,
    val useCaseHandler: UseCaseHandler,
    val getCompany: GetCompany,
    val getMenu: ShowMenuUseCase,
    val getSelectedMenuId: GetSelectedMenuId
) : ChatPresenterContract,
    ChatEventListener {
    var skipConfig: VirtualAgentSettings? = null
    /**
     * Once true, updateInputState leaves the loading indicator as it is. Errors, explicit ending
     * and chat updates set it.
     */
    var chatEnded = false

    override fun start() {
        SessionManager.getInstance().start("chat")
    }

    override fun stop() {
        SessionManager.getInstance().stop("chat")
    }

    /**
     * The name and avatar change only for a non-null agent. A null or empty status leaves the
     * shown status text in place and re-applies it when it is non-empty.
     */
    fun showAgent(agent: Agent?, status: String?) {
        if (agent != null) {
            view.setAgentAvatar(agent.avatarUrl)
            view.setAgentName(agent.displayName)
        }
        if (status.isNullOrEmpty()) {
            // No new status, keep the one currently shown if any
            val localStatus = view.statusText
            if (localStatus != null && localStatus.isNotEmpty()) {
                view.setStatusText(localStatus)
            }
        } else {
            view.setStatusText(status)
        }
    }

    override fun onChatStatusChanged(chat: Chat) {
        view.setQueueVisible(false)
        // The !! throws if the chat has no status value. Waiting shows for Queued, Assigned and
        // VaAssigned, so a Finished chat hides it.
        val chatStatus = chat.statusValue!!
        view.setWaiting(chatStatus === ChatStatus.Queued || chatStatus === ChatStatus.Assigned || chatStatus === ChatStatus.VaAssigned)
        showSmartActionIfAny()
    }

    override fun onStatusMessage(message: String) {
        // Display chat status message e.g. agent_non_dispatch
        view.showMessage(message)
    }

    override fun onChatQueued(chat: Chat) {
        view.setQueueVisible(true)
        view.setWaiting(false)
    }

    override fun onChatRestored(chat: Chat) {
        updateInputState(false)
        showAgent(null, chat.statusText)
        view.setInputEnabled(true)
        view.setEndChatEnabled(true)
        // Unlike showAgent, this clears the status when the chat has none, because null becomes an
        // empty string.
        view.setStatusText(chat.statusText ?: "")
        updateSkipButton(chat)
    }

    override fun onResumeChat() {
        updateInputState(false)
        // Resolves the menu id from menuKey first, then loads that menu.
        useCaseHandler.execute(
            getSelectedMenuId,
            GetSelectedMenuId.RequestValues(ujetContext.menuKey),
            object : UseCase.UseCaseCallback<Any?> {
                // Runs after the menu id lookup succeeds. It loads that menu with the menu key, 2
                // and true, and MenuResponseCallback handles the result.
                override fun onSuccess(response: Any?) {
                    val menuIdResponse = response as GetSelectedMenuId.Response?
                    val request = ShowMenuUseCase.MenuRequest(
                        menuIdResponse!!.menuId,
                        ujetContext.menuKey,
                        2,
                        true
                    )
                    useCaseHandler.execute(getMenu, request, MenuResponseCallback(this@ChatPresenter))
                }

                // If the menu id cannot be resolved, the chat ends through finishOrRate with
                // shouldRate false.
                override fun onError() {
                    Logger.error("Can't resume chat: can't get selected menu ID")
                    view.showError()
                    finishOrRate(false)
                }
            }
        )
    }

    override fun onAgentRequested() {
        chatServiceInteractor.startAgentChat()
    }

    override fun hasSentEmail(): Boolean {
        return localRepository.isEmailSent
    }

    /**
     * Returns whether a smart action was newly shown; only in that case is the separate prompt
     * hidden.
     */
    override fun onSmartActionRequested(smartAction: SmartActionType): Boolean {
        val showing = showSmartActionIfAny()
        if (showing) {
            view.hideSmartActionPrompt()
        }
        return showing
    }

    /**
     * Returns true only when this call put the ongoing action on screen. It returns false when no
     * action is set or when one is already showing.
     */
    fun showSmartActionIfAny(): Boolean {
        val action = localRepository.ongoingSmartAction
        if (action != null) {
            if (view.isSmartActionShowing) {
                Logger.info("Already the smart action is showing")
            } else {
                view.showSmartAction(action)
                Logger.info("Show %s", action.name)
                return true
            }
        }
        return false
    }

    /**
     * When no action is ongoing, PHOTO is stored first, with false as given, so that
     * showSmartActionIfAny has an action to show.
     */
    override fun onSmartActionClicked() {
        if (localRepository.ongoingSmartAction != null) {
            showSmartActionIfAny()
        } else {
            localRepository.setOngoingSmartAction(SmartActionType.PHOTO, false)
            showSmartActionIfAny()
        }
    }

    /**
     * Hides the buttons on both the message model and the view, then acts on the button type.
     * Escalation starts an agent chat, company info loads company settings, TitledIntMessage
     * deflects to the virtual agent at its index, and any other button sends its title as a reply.
     */
    override fun onInlineButtonClicked(chatMessage: QuickReplyMessage, inlineButton: InlineButton) {
        chatMessage.showInlineButtons = false
        view.hideInlineButtons()
        if (inlineButton is EscalationButton) {
            chatServiceInteractor.startAgentChat()
        } else if (inlineButton is CompanyInfoButton) {
            useCaseHandler.execute(getCompany, GetCompany.RequestValues(false, true), CompanySettingsCallback(this, inlineButton))
        } else if (inlineButton is TitledIntMessage) {
            chatServiceInteractor.deflectToVirtualAgent(inlineButton.index)
        } else {
            // Send button title as reply message
            sendMessage(inlineButton.title)
        }
    }

    override fun onRatingRequested() {
        view.setSendEnabled(true)
    }

    override fun onDisconnected() {
        chatServiceInteractor.disconnect()
        view.hideChatInput()
        finishOrRate(true)
    }

    override fun onMessageListChanged(dataSource: ChatMessageList) {
        view.setMessageList(dataSource)
        view.refreshMessages()
    }

    /**
     * Has the same effect as onInputEnabled: input on, end-chat off, waiting off.
     */
    override fun onInputUnlocked() {
        view.setInputEnabled(true)
        view.setEndChatEnabled(false)
        view.setWaiting(false)
    }

    override fun onInputEnabled() {
        view.setInputEnabled(true)
        view.setEndChatEnabled(false)
        view.setWaiting(false)
    }

    /**
     * Only a non-empty message marks the chat ended and shows the banner. A null or empty error is
     * ignored.
     */
    override fun onError(errorMessage: String?) {
        if (!errorMessage.isNullOrEmpty()) {
            chatEnded = true
            view.showErrorBanner(true, errorMessage)
        }
    }

    /**
     * All three end-user paths send endChat with end_user, disconnect and hide input in this
     * order. This one also sets chatEnded and passes shouldRate false, while endChatFromButton and
     * endChatWithRating pass true.
     */
    override fun endChatWithoutRating() {
        chatEnded = true
        chatServiceInteractor.endChat("end_user")
        chatServiceInteractor.disconnect()
        view.hideChatInput()
        finishOrRate(false)
    }

    override fun endChatFromButton() {
        chatServiceInteractor.endChat("end_user")
        chatServiceInteractor.disconnect()
        view.hideChatInput()
        finishOrRate(true)
    }

    /**
     * When the chat repository says rating should show, the rating screen opens with shouldRate.
     * Otherwise the rating is marked shown, the view finishes, and a rating dialog follows only
     * when shouldRate is true.
     */
    fun finishOrRate(shouldRate: Boolean) {
        val rateState = localRepository.chatRepository
        if (rateState.shouldShowRating()) {
            view.showRatingScreen(shouldRate)
        } else {
            localRepository.chatRepository.markShown()
            view.finish()
            if (shouldRate) view.showRatingDialog()
        }
    }

    /**
     * A dismissed chat ends with the reason dismissed rather than end_user, but still asks for a
     * rating.
     */
    override fun onDismissed() {
        updateInputState(false)
        chatServiceInteractor.endChat("dismissed")
        chatServiceInteractor.disconnect()
        view.hideChatInput()
        finishOrRate(true)
    }

    override fun onDraftChanged(message: String?) {
        if (!message.isNullOrEmpty() && view.isAttached) {
            view.showDraftSuggestion(message)
        }
    }

    override fun onMessagePreview(message: String?) {
        if (!message.isNullOrEmpty()) {
            view.showMessage(message)
        }
    }

    override fun onViewShown() {
        view.hideLoading()
        view.refreshMessages()
    }

    override fun onRefreshRequested() {
        chatServiceInteractor.refresh()
    }

    override fun endChatWithRating() {
        chatServiceInteractor.endChat("end_user")
        chatServiceInteractor.disconnect()
        view.hideChatInput()
        finishOrRate(true)
    }

    override fun onResendMessage(chatMessage: BaseChatMessage) {
        chatServiceInteractor.resendMessage(chatMessage)
    }

    /**
     * Opens media according to the message type. Photos and videos open by media file name; agent
     * chat messages and virtual agent photos open by attachment URL. A missing name or URL, or any
     * other message type, does nothing.
     */
    override fun onMessageClicked(chatMessage: ChatMessage) {
        if (chatMessage is AgentPhotoMessage) {
            val filename = chatMessage.mediaFile.filename ?: return
            view.openImage(filename)
        } else if (chatMessage is VideoMessage) {
            val filename = chatMessage.mediaFile.filename ?: return
            view.openVideo(filename)
        } else if (chatMessage is AgentChatMessage) {
            val url = chatMessage.attachment.url ?: return
            view.openImage(url)
        } else if (chatMessage is VirtualAgentPhotoMessage) {
            chatMessage.attachment.url?.let {
                view.openImage(it)
            }
        }
    }

    /**
     * Only a 409 Conflict with a non-empty message ends the chat with a banner. A 500, or a 409
     * without a message, shows the generic error instead.
     */
    override fun onError(code: Int, message: String?) {
        if (code == HttpURLConnection.HTTP_CONFLICT && !message.isNullOrEmpty()) {
            chatEnded = true
            view.showErrorBanner(true, message)
        } else {
            view.showError()
        }
    }

    override fun onTypingChanged(isRemoteTyping: Boolean) {
        if (view.isAttached) {
            view.setTyping(isRemoteTyping)
        }
    }

    /**
     * Assignment enables both input and end-chat, unlike onInputEnabled, which turns end-chat off.
     */
    override fun onAgentAssigned(chat: Chat, agent: Agent?) {
        view.setInputEnabled(true)
        view.setEndChatEnabled(true)
        showAgent(agent, chat.statusText)
        view.showAgentStatus(chat.statusText ?: "")
        updateSkipButton(chat)
    }

    override fun onAgentStatusUpdated(chat: Chat, agent: Agent) {
        showAgent(agent, chat.statusText)
        view.showAgentStatus(chat.statusText ?: "")
    }

    override fun onAgentJoined(chat: Chat, agent: Agent?) {
        updateInputState(true)
        showAgent(agent, chat.statusText)
        view.setInputEnabled(true)
    }

    override fun onMessageSuggested(message: String) {
        view.showMessage(message)
        updateInputState(true)
    }

    /**
     * Sends endChat with timeout when the chat has a timeout time, otherwise with agent when its
     * status is Finished, and sends nothing for any other chat.
     */
    override fun onChatUpdated(chat: Chat, agent: Agent?) {
        // Mark chat ended
        chatEnded = true
        when {
            chat.hasTimeoutAt() -> chatServiceInteractor.endChat("timeout")
            chat.statusValue === ChatStatus.Finished -> chatServiceInteractor.endChat("agent")
        }
        val timedOut = chat.hasTimeoutAt()
        view.refreshMessages()
        updateInputState(false)
        // Recomputed after updateInputState ran with chatEnded true, which left the loading
        // indicator alone. For example, a chat with no timeout that is not Finished ends up with
        // chatEnded false and input enabled.
        chatEnded = timedOut || chat.statusValue === ChatStatus.Finished
        view.showTimeout(timedOut)
        view.setInputEnabled(!chatEnded)
        view.setEndChatEnabled(false)
        view.setWaiting(false)
        showAgent(agent, chat.statusText)
    }

    override fun onTypingStopped() {
        view.setSendEnabled(false)
    }

    override fun onDeflectToVirtualAgent(index: Int) {
        chatServiceInteractor.deflectToVirtualAgent(index)
    }

    /**
     * Does nothing while the view is detached. The draft is cleared only after a non-empty message
     * has gone to sendMessage.
     */
    override fun onSendClicked() {
        if (view.isAttached) {
            val message = view.draftMessage
            // Do not send empty message
            if (!message.isNullOrEmpty()) {
                sendMessage(message)
                view.clearDraftMessage()
            }
        }
    }

    override fun sendMessage(message: String) {
        chatServiceInteractor.sendMessage(message)
    }

    override fun onChatTimeout() {
        view.showErrorBanner(false, null)
        finishOrRate(true)
    }

    /**
     * Only TextMessage entries change state. Each one sets chatEnded to its isIncoming value and
     * shows or hides the timeout to match, so the last text message in the batch decides.
     */
    override fun onMessagesReceived(vararg chatMessages: ChatMessage) {
        for (message in chatMessages) {
            if (message is TextMessage) {
                val chatEnded = message.isIncoming
                view.refreshMessages()
                updateInputState(false)
                this.chatEnded = chatEnded
                view.showTimeout(chatEnded)
                view.setWaiting(false)
            }
        }
    }

    /**
     * The loading indicator follows ended only while the chat is not ended, but waiting is always
     * set to the opposite of ended. For example, updateInputState(true) on a live chat shows
     * loading and hides waiting.
     */
    fun updateInputState(ended: Boolean) {
        if (!chatEnded) {
            view.setLoadingVisible(ended)
        }
        view.setWaiting(!ended)
    }

    override fun onSettingsLoaded(settings: VirtualAgentSettings?, chat: Chat) {
        skipConfig = settings
        updateSkipButton(chat)
    }

    /**
     * The button shows only when the loaded settings allow skipping and the chat is VaAssigned.
     * Null settings keep it hidden.
     */
    fun updateSkipButton(chat: Chat) {
        view.setSkipVirtualAgentVisible(
            skipConfig?.allowSkipVirtualAgent == true &&
                chat.statusValue === ChatStatus.VaAssigned
        )
    }
}
