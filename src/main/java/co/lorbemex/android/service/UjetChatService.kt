package co.lorbemex.android.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.IBinder
import co.lorbemex.android.ApiCallback
import co.lorbemex.android.Agent
import co.lorbemex.android.BaseChatMessage
import co.lorbemex.android.CallRef
import co.lorbemex.android.ChatClient
import co.lorbemex.android.ChatEventListener
import co.lorbemex.android.ChatServiceInteractor
import co.lorbemex.android.ChatStatus
import co.lorbemex.android.ChatToken
import co.lorbemex.android.EndUserTextMessage
import co.lorbemex.android.HttpMethod
import co.lorbemex.android.HttpRequest
import co.lorbemex.android.HttpResponse
import co.lorbemex.android.Injection
import co.lorbemex.android.JsonField
import co.lorbemex.android.Logger
import co.lorbemex.android.MediaUploader
import co.lorbemex.android.NotificationHelper
import co.lorbemex.android.PushNotificationHandler
import co.lorbemex.android.SmartActionController
import co.lorbemex.android.SmartActionType
import co.lorbemex.android.TextMessage
import co.lorbemex.android.TwilioChatClient
import co.lorbemex.android.UjetPushHandler
import co.lorbemex.android.app.chat.UjetChatActivity
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.chat.message.base.ChatMessage
import co.lorbemex.android.data.model.Chat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.json.JSONObject
import java.util.Date

/**
 * Keeps a support chat going while its screens come and go: started with the menu the chat is
 * for, it opens the chat at the backend (`POST chats`) and keeps its id until it is stopped.
 * Once the backend names the chat's channel (`GET chats/{id}`), it joins it through the chat
 * service (TwilioChatClient), opens the chat screen, and keeps the chat's messages for it.
 */
class UjetChatService : Service(), ChatClient.ChatListener, ChatServiceInteractor {

    /** The id the backend gave the chat, 0 until it is created. */
    var chatId: Int = 0
        private set

    /** True while the backend is asked to create the chat. */
    private var creating = false

    var chatClient: ChatClient? = null
        private set

    /** The chat's messages in the order they were written or arrived. */
    val messages = mutableListOf<ChatMessage>()

    /** Told whenever [messages] changes (the chat screen while it shows). */
    var onMessagesChanged: (() -> Unit)? = null

    /** The chat as the backend last told it (its status, status text and agent). */
    var chat: Chat? = null
        private set

    /** Told the chat's state as the backend gives it (the chat screen's presenter while it shows). */
    var chatListener: ChatEventListener? = null
        set(value) { field = value; if (value != null) chat?.let { tellChat(value, it) } }

    /** The chat's pushes (UjetPushHandler) while the service runs: their message shows as a notification. */
    private val pushHandler = PushNotificationHandler().also { it.listener = object : PushNotificationHandler.Listener {
        override fun onCustomMessage(chatId: Int, message: String) = notify(chatId, message)
        override fun onChatEnded(chatId: Int, message: String) = notify(chatId, message)
        override fun onChannelCreated(chatId: Int, channelSid: String) = notify(chatId, null)
        override fun onChatAssigned(chatId: Int, message: String) = notify(chatId, message)
        override fun onChatTransferred(chatId: Int, agentId: Int) = notify(chatId, null)
        override fun onChatMessageSent(chatId: Int, message: String) = notify(chatId, message)
        override fun onChatDismissed(chatId: Int, message: String) = notify(chatId, message)
        override fun onSmartAction(chatId: Int, type: SmartActionType, message: String) = notify(chatId, message)
    } }

    /** A push about this chat: its message is shown and the chat read again. */
    private fun notify(pushedChatId: Int, message: String?) {
        if (pushedChatId != chatId) return
        message?.let { NotificationHelper(this).showNotification(chatId, it) }
        joinChat()
    }

    override fun onCreate() {
        super.onCreate()
        LocalBroadcastManager.getInstance(this).registerReceiver(pushHandler.receiver, IntentFilter(UjetPushHandler.CHAT_PUSH))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushHandler.receiver)
        if (ongoing === this) ongoing = null
        super.onDestroy()
    }

    /** Hands the chat's state to the screen: queued, an agent on it, or its status otherwise. */
    private fun tellChat(listener: ChatEventListener, chat: Chat) = when (chat.statusValue) {
        ChatStatus.Queued -> listener.onChatQueued(chat)
        ChatStatus.Assigned, ChatStatus.VaAssigned -> listener.onAgentAssigned(chat, chat.agent)
        else -> listener.onChatStatusChanged(chat)
    }

    inner class LocalBinder : Binder() {
        val service: UjetChatService get() = this@UjetChatService
    }

    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val menuId = intent?.getIntExtra(EXTRA_MENU_ID, Int.MIN_VALUE) ?: Int.MIN_VALUE
        if (chatId == 0 && !creating && menuId != Int.MIN_VALUE) {
            creating = true
            val body = ChatCreateBody().also { it.menuId = menuId }
            Injection.provideApiManager(this).send(HttpMethod.Post, "chats", body, ChatCreated::class.java,
                object : ApiCallback<ChatCreated> {
                    override fun onResponse(request: HttpRequest, response: HttpResponse<ChatCreated>) {
                        creating = false
                        chatId = response.body?.id ?: 0
                        Logger.debug("Chat %d created for menu %d", chatId, menuId)
                        if (chatId == 0) return
                        joinChat()
                        // What the user did before the chat (verification, photos) goes into it.
                        val api = Injection.provideApiManager(this@UjetChatService)
                        SmartActionController(this@UjetChatService, api, MediaUploader(api, Injection.provideUploadRepository(this@UjetChatService)),
                            null, LocalRepository.getInstance(this@UjetChatService, Injection.configuration)).restoreSmartActions(CallRef("chats", chatId))
                    }

                    override fun onFailure(request: HttpRequest, throwable: Throwable) {
                        creating = false
                        Logger.warn("The chat could not be created: %s", throwable.message)
                        stopSelf()
                    }
                })
        } else if (chatClient != null && menuId != Int.MIN_VALUE) UjetChatActivity.launcher.start(this) // started again during the chat: its screen comes back
        return START_NOT_STICKY
    }

    /** Joins the chat's channel once the backend names it, then opens the chat screen. */
    private fun joinChat() {
        val apiManager = Injection.provideApiManager(this)
        apiManager.send(HttpMethod.Get, "chats/$chatId", null, ChatState::class.java, object : ApiCallback<ChatState> {
            override fun onResponse(request: HttpRequest, response: HttpResponse<ChatState>) {
                val chat = response.body
                if (chat != null) {
                    this@UjetChatService.chat = Chat(chat.status, chat.statusText, chat.channelSid).also { it.id = chatId; it.agent = chat.agent }
                    chatListener?.let { tellChat(it, this@UjetChatService.chat!!) }
                }
                val channelSid = chat?.channelSid
                if (chat == null || channelSid.isNullOrEmpty() || chatClient != null) return
                chatClient = TwilioChatClient(this@UjetChatService, apiManager, chatId, chat.endUserId, channelSid).also {
                    it.setListener(this@UjetChatService)
                    it.requestChatToken()
                }
                ongoing = this@UjetChatService
                UjetChatActivity.launcher.start(this@UjetChatService)
            }

            override fun onFailure(request: HttpRequest, throwable: Throwable) {
                Logger.warn("The chat %d could not be read: %s", chatId, throwable.message)
            }
        })
    }

    /** Writes the user's text into the chat. */
    override fun sendMessage(text: String) {
        val message = EndUserTextMessage(messages.size + 1, null, Date(), text, 0)
        messages.add(message)
        chatClient?.sendMessage(message)
        onMessagesChanged?.invoke()
    }

    /** Sends a message again that the chat service failed to deliver. */
    override fun resendMessage(message: BaseChatMessage) {
        chatClient?.sendMessage(message)
    }

    /** Reads the chat again from the backend, and joins its channel if it is not joined yet. */
    override fun refresh() = joinChat()

    /** Asks for a human agent: the chat goes back to the queue (`PUT chats/{id}`). */
    override fun startAgentChat() = updateStatus(ChatStatus.Queued, null)

    /** Stays with the virtual agent after it deflected that escalation (`PUT chats/{id}`). */
    override fun deflectToVirtualAgent(escalationId: Int) = updateStatus(ChatStatus.VaAssigned, escalationId)

    private fun updateStatus(status: ChatStatus, escalationId: Int?) =
        putChat(ChatStatusBody().also { it.status = status.key; it.escalationId = escalationId })

    /** Ends the chat at the backend for the reason given (`PUT chats/{id}`). */
    override fun endChat(reason: String) = putChat(ChatEndBody().also { it.finishedReason = reason })

    /** Changes the chat at the backend (`PUT chats/{id}`); the answer is only logged. */
    private fun putChat(body: Any) {
        Injection.provideApiManager(this).send(HttpMethod.Put, "chats/$chatId", body, ChatState::class.java,
            object : ApiCallback<ChatState> {
                override fun onResponse(request: HttpRequest, response: HttpResponse<ChatState>) {
                    Logger.debug("Chat %d is %s", chatId, response.body?.status)
                }

                override fun onFailure(request: HttpRequest, throwable: Throwable) {
                    Logger.warn("The chat could not be changed: %s", throwable.message)
                }
            })
    }

    /** Leaves the chat service and stops. */
    override fun disconnect() {
        chatClient?.finish()
        if (ongoing === this) ongoing = null
        onMessagesChanged = null
        chatListener = null
        stopSelf()
    }

    override fun onMessageSent(chatMessage: BaseChatMessage, sid: String?) {
        Logger.debug("Message %d sent as %s", chatMessage.localId, sid)
    }

    override fun onMessageSendFailed(chatMessage: BaseChatMessage) {
        Logger.warn("Message %d was not sent", chatMessage.localId)
    }

    /** A message of the chat: the user's own ones (their local id) are shown already, others are added. */
    override fun onMessageReceived(sid: String?, body: String?, author: String?, date: Date, index: Long) {
        val payload = try {
            JSONObject(body ?: "")
        } catch (e: Exception) {
            JSONObject().put("content", body)
        }
        val localId = payload.optInt("local_id", 0)
        if (localId != 0 && messages.any { it is EndUserTextMessage && it.localId == localId }) return
        val content = payload.optString("content", "")
        if (content.isEmpty()) return
        messages.add(TextMessage(messages.size + 1, sid, date, true, content, 0))
        onMessagesChanged?.invoke()
    }

    override fun onTokenRefreshed(token: ChatToken) = Logger.debug("Chat token refreshed")

    override fun onDisconnected() = Logger.debug("Chat service disconnected")

    override fun onConnectionStateChanged(connected: Boolean) = Logger.debug("Chat service connected: %s", connected)

    override fun onParticipantJoined(identity: String?) = Logger.debug("%s joined the chat", identity)

    override fun onParticipantLeft(identity: String?) = Logger.debug("%s left the chat", identity)

    override fun onTypingStarted(identity: String) = Unit

    override fun onTypingEnded(identity: String) = Unit

    /** The backend's view of a chat: its status, its channel at the chat service, the end user's id. */
    class ChatState {
        @JvmField @JsonField("id") var id: Int = 0
        @JvmField @JsonField("status") var status: String? = null
        @JvmField @JsonField("status_text") var statusText: String? = null
        @JvmField @JsonField("agent") var agent: Agent? = null
        @JvmField @JsonField("channel_sid") var channelSid: String? = null
        @JvmField @JsonField("end_user_id") var endUserId: Int = 0
    }

    class ChatEndBody {
        @JvmField @JsonField("status") var status: String = "finished"
        @JvmField @JsonField("finished_reason") var finishedReason: String? = null
    }

    class ChatStatusBody {
        @JvmField @JsonField("status") var status: String? = null
        @JvmField @JsonField("escalation_id") var escalationId: Int? = null
    }

    class ChatCreateBody {
        @JvmField @JsonField("menu_id") var menuId: Int = 0
    }

    class ChatCreated {
        @JvmField @JsonField("id") var id: Int = 0
    }

    companion object {
        const val EXTRA_MENU_ID = "menu_id"

        /** The service while its chat runs: the chat's notification opens support, which shows this chat (UjetActivity). */
        @JvmStatic var ongoing: UjetChatService? = null
            private set

        @JvmStatic
        fun start(context: Context, menuId: Int) {
            context.startService(Intent(context, UjetChatService::class.java).putExtra(EXTRA_MENU_ID, menuId))
        }
    }
}
