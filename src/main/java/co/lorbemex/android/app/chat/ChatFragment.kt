package co.lorbemex.android.app.chat

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.lorbemex.android.ChatMessageList
import co.lorbemex.android.ChatPresenter
import co.lorbemex.android.ChatView
import co.lorbemex.android.EndUserTextMessage
import co.lorbemex.android.Injection
import co.lorbemex.android.R
import co.lorbemex.android.SmartActionType
import co.lorbemex.android.TextMessage
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.service.UjetChatService

/**
 * The chat page of [UjetChatActivity], run by [ChatPresenter] over the running [UjetChatService]:
 * the chat's messages as the service keeps them, a field to write and send a message, and the end
 * of the chat, which is followed by the survey. The arguments carry the error the activity was
 * opened with ("error_message").
 */
class ChatFragment : Fragment(), ChatView {

    private var chatService: UjetChatService? = null
    private var presenter: ChatPresenter? = null
    private var messageList: ChatMessageList? = null
    /** The progress shows while the chat is queued, waiting or loading. */
    private var queued = false
    private var waiting = false
    private var loading = false
    private var smartAction: SmartActionType? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            val service = (binder as? UjetChatService.LocalBinder)?.service ?: return
            chatService = service
            val context = requireContext()
            val chatPresenter = ChatPresenter(this@ChatFragment, Injection.provideUjetContext(context),
                LocalRepository.getInstance(context, Injection.configuration), service, Injection.provideUseCaseHandler(),
                Injection.provideGetCompany(context), Injection.provideShowMenuUseCase(context),
                Injection.provideGetSelectedMenuId(context))
            presenter = chatPresenter
            chatPresenter.start()
            service.onMessagesChanged = { chatPresenter.onMessageListChanged(ChatMessageList(service.messages.toList())) }
            chatPresenter.onMessageListChanged(ChatMessageList(service.messages.toList()))
            chatPresenter.onViewShown()
            service.chatListener = chatPresenter
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            chatService = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ujet_fragment_chat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("error_message")?.let { setStatusText(it) }
        // Nothing is sent without a chat or for an empty draft; the draft is cleared after a send.
        view.findViewById<View>(R.id.ujet_chat_send).setOnClickListener { presenter?.onSendClicked() }
        view.findViewById<View>(R.id.ujet_chat_end).setOnClickListener { presenter?.endChatFromButton() }
        requireContext().bindService(Intent(requireContext(), UjetChatService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroyView() {
        chatService?.onMessagesChanged = null
        chatService?.chatListener = null
        presenter?.stop()
        presenter = null
        requireContext().unbindService(connection)
        super.onDestroyView()
    }

    private fun showMessages() {
        val view = view ?: return
        view.findViewById<LinearLayout>(R.id.ujet_chat_messages).removeAllViews()
        val list = messageList ?: return
        for (message in (0 until list.count).mapNotNull { list.getMessage(it) }) {
            when (message) {
                is EndUserTextMessage -> showText(view, message.content, mine = true)
                is TextMessage -> showText(view, message.message)
            }
        }
    }

    /** The user's own messages show in a bubble at the row's end, the agent's as plain text at its start. */
    private fun showText(view: View, text: String, mine: Boolean = false) {
        val list = view.findViewById<LinearLayout>(R.id.ujet_chat_messages)
        list.addView(TextView(list.context).apply {
            this.text = text
            textSize = 16f
            if (mine) {
                setBackgroundResource(R.drawable.ujet_chat_bubble_end_user)
                setTextColor(ContextCompat.getColor(context, R.color.ujet_chat_local_message_text_color))
            }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { gravity = if (mine) Gravity.END else Gravity.START
                topMargin = (8 * resources.displayMetrics.density).toInt() })
    }

    private fun <T : View> find(id: Int): T? = view?.findViewById(id)

    private fun showProgress() {
        find<View>(R.id.ujet_chat_progress)?.visibility = if (queued || waiting || loading) View.VISIBLE else View.GONE
    }

    override val statusText: String?
        get() = find<TextView>(R.id.ujet_chat_status)?.text?.toString()

    override val isSmartActionShowing: Boolean
        get() = smartAction != null

    override val isAttached: Boolean
        get() = isAdded && view != null

    override val draftMessage: String?
        get() = find<EditText>(R.id.ujet_chat_input)?.text?.toString()?.trim()

    /** The plain chat page draws no avatar. */
    override fun setAgentAvatar(url: String?) = Unit

    override fun setAgentName(name: String?) {
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = name
    }

    override fun setStatusText(text: String) {
        find<TextView>(R.id.ujet_chat_status)?.text = text
    }

    override fun showAgentStatus(text: String) = setStatusText(text)

    override fun setQueueVisible(visible: Boolean) {
        queued = visible
        showProgress()
    }

    override fun setWaiting(waiting: Boolean) {
        this.waiting = waiting
        showProgress()
    }

    override fun setLoadingVisible(visible: Boolean) {
        loading = visible
        showProgress()
    }

    override fun hideLoading() = setLoadingVisible(false)

    /** The plain chat page shows no typing indicator. */
    override fun setTyping(typing: Boolean) = Unit

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun showError(message: Int) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun showErrorBanner(ended: Boolean, message: String?) {
        setStatusText(message ?: getString(R.string.ujet_chat_notification_ended))
    }

    override fun showTimeout(timedOut: Boolean) {
        if (timedOut) setStatusText(getString(R.string.ujet_chat_notification_ended))
    }

    override fun setInputEnabled(enabled: Boolean) {
        find<View>(R.id.ujet_chat_input)?.isEnabled = enabled
    }

    override fun setSendEnabled(enabled: Boolean) {
        find<View>(R.id.ujet_chat_send)?.isEnabled = enabled
    }

    override fun setEndChatEnabled(enabled: Boolean) {
        find<View>(R.id.ujet_chat_end)?.isEnabled = enabled
    }

    override fun hideChatInput() {
        for (id in listOf(R.id.ujet_chat_input, R.id.ujet_chat_send, R.id.ujet_chat_end)) {
            find<View>(id)?.visibility = View.GONE
        }
    }

    /** A suggested draft fills the field only while the user has written nothing. */
    override fun showDraftSuggestion(message: String) {
        val input = find<EditText>(R.id.ujet_chat_input) ?: return
        if (input.text.isEmpty()) input.setText(message)
    }

    override fun clearDraftMessage() {
        find<EditText>(R.id.ujet_chat_input)?.text?.clear()
    }

    override fun setMessageList(messages: ChatMessageList) {
        messageList = messages
    }

    override fun refreshMessages() = showMessages()

    /** The plain chat page lists no inline buttons; the list is drawn again without them. */
    override fun hideInlineButtons() = showMessages()

    /** The plain chat page has no button to skip the virtual agent. */
    override fun setSkipVirtualAgentVisible(visible: Boolean) = Unit

    override fun openImage(uri: String) = open(uri, "image/*")

    override fun openVideo(uri: String) = open(uri, "video/*")

    /** A local file (its path) or a link opens in the app the system picks. */
    private fun open(uri: String, type: String) {
        val data = if (uri.contains("://")) Uri.parse(uri) else Uri.fromFile(java.io.File(uri))
        try {
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(data, type))
        } catch (e: android.content.ActivityNotFoundException) {
            showError(R.string.ujet_error_request)
        } catch (e: android.os.FileUriExposedException) {
            showError(R.string.ujet_error_request)
        }
    }

    /** The smart action the agent asked for shows as the chat's status. */
    override fun showSmartAction(action: SmartActionType) {
        smartAction = action
        val text = when (action) {
            SmartActionType.PHOTO -> R.string.ujet_chat_notification_photo_requested
            SmartActionType.VIDEO -> R.string.ujet_chat_notification_video_requested
            SmartActionType.SCREENSHOT -> R.string.ujet_chat_notification_screenshot_requested
            SmartActionType.VERIFY -> R.string.ujet_chat_notification_verification
            else -> return
        }
        setStatusText(getString(text))
    }

    /** The plain chat page has no prompt of its own for smart actions. */
    override fun hideSmartActionPrompt() = Unit

    /** The plain chat page has no email form: the mail app opens with the message instead. */
    override fun showEmailForm(message: String?, menuId: Int) = openEmailClient(null, null, message)

    override fun openEmailClient(email: String?, subject: String?, body: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (email ?: "")))
            .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, body)
        try {
            startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            showError(R.string.ujet_error_no_email_client)
        }
    }

    /** The chat page closes; with rate, the survey opens. */
    override fun showRatingScreen(rate: Boolean) {
        val activity = activity ?: return
        activity.finish()
        if (rate) UjetCsatActivity.start(activity)
    }

    override fun showRatingDialog() {
        UjetCsatActivity.start(activity ?: return)
    }

    override fun finish() {
        activity?.finish()
    }
}
