/*
 * Links one chat to a Twilio Conversations conversation and forwards its events to a
 * ChatClient.ChatListener. requestChatToken fetches a token, then either creates the Conversations
 * client or updates its token. Once the client has synchronized, the conversation whose sid is
 * channelSid is fetched, and joinConversation joins it or loads its recent messages. finish tears
 * everything down a single time and clears active, and most callbacks check active so that nothing
 * reaches the listener afterwards.
 */
package co.lorbemex.android

import android.content.Context
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ConversationsClientListener
import com.twilio.conversations.ErrorInfo
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import com.twilio.conversations.User
import java.net.HttpURLConnection
import java.util.Date

class TwilioChatClient(
    val context: Context,
    val apiManager: ApiManager,
    val chatId: Int,
    val userId: Int,
    val channelSid: String
) : ChatClient,
    ConversationsClientListener,
    ConversationListener {

    /**
     * Stays true until finish runs; the callbacks and send paths that check it do nothing once it
     * is false.
     */
    var active = true

    /**
     * Nothing in this class assigns the client. requestChatToken uses whether it is null to decide
     * between creating a client and updating the token of the existing one.
     */
    var client: ConversationsClient? = null
    var conversation: Conversation? = null
    @JvmField
    var listener: ChatClient.ChatListener? = null

    init {
        // setLogLevel is static on ConversationsClient, so each construction resets the log level
        // for every client in the process.
        ConversationsClient.setLogLevel(ConversationsClient.LogLevel.fromInt(6))
    }

    override val isConnecting: Boolean
        get() {
            // A null client gives false, because null never equals CONNECTING.
            return client?.connectionState == ConversationsClient.ConnectionState.CONNECTING
        }

    override fun isConnected(): Boolean {
        return client?.connectionState == ConversationsClient.ConnectionState.CONNECTED
    }

    override fun setListener(listener: ChatClient.ChatListener?) {
        this.listener = listener
    }

    /**
     * The active check makes repeated calls harmless. The conversation is left before its
     * listeners are removed and the client is shut down, so the leave request still goes through a
     * live client.
     */
    override fun finish() {
        if (!active) {
            Logger.debug("Twilio Conversations Client was already finished")
            return
        }

        Logger.debug("Finish Twilio Conversations Client")

        conversation?.leave(
            ActionCallback(
                "Succeeded in leaving conversation",
                "Failed to leave conversation because "
            )
        )
        conversation?.removeAllListeners()
        conversation = null
        Logger.debug("Cleaned the conversation")

        client?.removeListener(this)
        client?.shutdown()
        client = null

        Logger.debug("Cleaned the Conversations client")

        active = false
    }

    override fun refreshToken() {
        requestChatToken()
    }

    override fun sendMessage(chatMessage: BaseChatMessage) {
        if (!active) {
            return
        }

        // A local copy keeps one stable reference, so the null check and the send both use the
        // same conversation.
        val conversation = conversation

        if (conversation == null) {
            Logger.warn("Conversation is not initialized yet")
            return
        }
        // When the client is not connected, nothing is sent and the listener gets no callback;
        // only the debug log below runs.
        if (isConnected()) {
            // The body sent to Twilio is the chat message's sid.
            val messageOptions = Message.options().withBody(chatMessage.sid)
            conversation?.sendMessage(
                messageOptions,
                object : CallbackListener<Message> {
                    override fun onError(errorInfo: ErrorInfo) {
                        Logger.warn(
                            "Failed to send a message with error %d %s",
                            errorInfo.code,
                            errorInfo.message
                        )
                        listener?.onMessageSendFailed(chatMessage)
                    }

                    override fun onSuccess(message: Message) {
                        Logger.info(
                            "Success to send a message with sid: %s, timestamp: %s",
                            message.sid,
                            message.dateCreated
                        )

                        dispatchMessageSendSuccess(chatMessage, message)
                    }
                }
            )
        }
        Logger.debug("Started to send a message: %s", chatMessage)
    }

    override fun sendTypingIndicator() {
        if (active) {
            conversation?.typing()
        }
    }

    /**
     * finish may run before the send completes, so a late success is dropped once active is false.
     */
    private fun dispatchMessageSendSuccess(chatMessage: BaseChatMessage, message: Message) {
        if (active) {
            listener?.onMessageSent(chatMessage, message.sid)
        }
    }

    /**
     * Posts userId to chats/{chatId}/tokens. It is called from refreshToken and from both
     * token-expiry callbacks.
     */
    fun requestChatToken() {
        val requestBody = ChatTokenBody(userId)
        val callback = object : ApiCallback<ChatToken> {
            override fun onResponse(
                request: HttpRequest,
                response: HttpResponse<ChatToken>
            ) {
                // A response that arrives after finish must not create or update a client.
                if (!active) {
                    Logger.verbose(
                        "Ignore created chat token because already finished, response [%d] %s",
                        response.statusCode,
                        response.errorMessage
                    )
                    return
                }

                val body = response.body
                val code = response.statusCode
                if (code == HttpURLConnection.HTTP_OK && body != null) {
                    val token = body.token
                    if (token != null) {
                        // If a client exists, only its token is updated. Otherwise a new client is
                        // created, and TokenCreateCallback receives the result.
                        client?.let {
                            if (active) {
                                it.updateToken(
                                    token,
                                    ActionCallback(
                                        "Updated the token of ipMessagingClient",
                                        "Failed to update the token of ipMessagingClient because "
                                    )
                                )
                            }
                        } ?: run {
                            ConversationsClient.create(
                                context,
                                token,
                                ConversationsClient.Properties.newBuilder()
                                    .createProperties(),
                                TokenCreateCallback(this@TwilioChatClient, token)
                            )
                            Logger.trace("Created Twilio Conversations client")
                        }
                    }

                    // Runs on any HTTP 200 with a body, even when the token inside it is null.
                    listener?.onTokenRefreshed(body)
                } else {
                    Logger.warn(
                        "Failed to refresh the access token with [%d] %s",
                        code,
                        response.errorMessage
                    )
                }
            }

            // A transport failure is only logged; there is no retry and the listener is not told.
            override fun onFailure(request: HttpRequest, throwable: Throwable) {
                Logger.debugException(throwable, "Failed to refresh the access token")
            }
        }
        val request = HttpRequest.ApiRequestBuilder(apiManager.baseUrl, "chats/{chatId}/tokens", HttpMethod.Post)
            .pathParam("chatId", chatId)
            .body(apiManager.serializer.toJson(requestBody))
            .build()
        apiManager.httpClient.enqueue(request, ChatToken::class.java, callback)
    }

    override fun onAddedToConversationNotification(conversationSid: String) {
        Logger.debug("onAddedToConversationNotification channelSid: [%s]", channelSid)
    }

    /**
     * Looks up the conversation of [channelSid] once the client synchronization has completed.
     */
    override fun onClientSynchronization(synchronizationStatus: ConversationsClient.SynchronizationStatus) {
        if (!active) {
            return
        }

        Logger.debug("Received onClientSynchronization callback with status $synchronizationStatus")
        // Statuses other than COMPLETED are logged and ignored.
        if (synchronizationStatus === ConversationsClient.SynchronizationStatus.COMPLETED) {
            var found = false

            val myConversations = client?.myConversations
            // The client's own conversations are scanned for channelSid, and the conversation is
            // fetched only if it is among them; an empty or null list counts as not found.
            if (myConversations?.isNotEmpty() == true) {
                for (conversation in myConversations) {
                    if (conversation.sid == channelSid) {
                        found = true
                        break
                    }
                }
            }

            if (found) {
                Logger.debug("Found the conversation with sid: %s", channelSid)
                client?.getConversation(channelSid, ConversationCallback(this))
            } else {
                Logger.warn("Not found conversation with sid: %s", channelSid)
            }
        }
    }

    override fun onConnectionStateChange(connectionState: ConversationsClient.ConnectionState) {
        Logger.debug("onConnectionStateChange %s", connectionState.name)
        // A disconnect produces two listener calls: onDisconnected, then
        // onConnectionStateChanged(false). Every state except CONNECTED reports false.
        if (connectionState === ConversationsClient.ConnectionState.DISCONNECTED) {
            listener?.onDisconnected()
        }
        listener?.onConnectionStateChanged(connectionState === ConversationsClient.ConnectionState.CONNECTED)
    }

    override fun onConversationUpdated(conversation: Conversation, updateReason: Conversation.UpdateReason) {
        Logger.info("onConversationUpdated %s by %s", conversation.sid, updateReason)
    }

    override fun onConversationAdded(conversation: Conversation) {
        Logger.info("onConversationAdded %s", conversation.sid)
    }

    override fun onConversationDeleted(conversation: Conversation) {
        Logger.info("onConversationDeleted %s", conversation.sid)
    }

    override fun onConversationSynchronizationChange(conversation: Conversation) {
        if (!active) {
            return
        }

        val sb = StringBuilder()
        sb.append("Received onConversationSynchronizationChange callback ")
            .append(conversation.friendlyName)
            .append(" : ")
            .append(conversation.sid)
            .append(" : ")
            .append(conversation.synchronizationStatus)
        Logger.debug(sb.toString())
        // Only the conversation for this chat triggers a join, and each synchronization change for
        // it calls joinConversation again.
        if (conversation.sid == channelSid) {
            joinConversation(conversation)
        }
    }

    override fun onError(errorInfo: ErrorInfo) {
        Logger.debug("onError [%d] %s", errorInfo.code, errorInfo.message)
    }

    override fun onMessageAdded(message: Message) {
        if (!active) {
            return
        }

        Logger.debug("onMessageAdded with sid: %s, timestamp: %s", message.sid, message.dateCreated)

        // Each added message goes to the listener through dispatchMessage.
        dispatchMessage(message)
    }

    override fun onMessageDeleted(message: Message) {
        if (!active) {
            return
        }
        Logger.debug("onMessageDeleted %s", message.sid)
    }

    override fun onMessageUpdated(message: Message, updateReason: Message.UpdateReason) {
        if (!active) {
            return
        }
        Logger.debug(
            "onMessageUpdated with sid: %s by %s",
            message.sid,
            updateReason
        )
    }

    override fun onNewMessageNotification(
        channelSid: String,
        messageSid: String,
        messageIndex: Long
    ) {
        Logger.debug(
            "onNewMessageNotification channelSid: [%s] messageSid: [%s]",
            channelSid,
            messageSid
        )
    }

    override fun onNotificationFailed(errorInfo: ErrorInfo) {
        Logger.debug(
            "onNotificationFailed [%d] %s",
            errorInfo.code,
            errorInfo.message
        )
    }

    override fun onNotificationSubscribed() {
        Logger.debug("onNotificationSubscribed")
    }

    override fun onParticipantAdded(participant: Participant) {
        if (!active) {
            return
        }
        Logger.debug("onParticipantAdded %s", participant.identity)
        listener?.onParticipantJoined(participant.identity)
    }

    override fun onParticipantDeleted(participant: Participant) {
        if (!active) {
            return
        }
        Logger.debug("onParticipantDeleted %s", participant.identity)
        listener?.onParticipantLeft(participant.identity)
    }

    override fun onParticipantUpdated(participant: Participant, reason: Participant.UpdateReason) {
        if (!active) {
            return
        }
        Logger.debug(
            "onParticipantUpdated %s by %s",
            participant.identity,
            reason
        )
    }

    override fun onRemovedFromConversationNotification(conversationSid: String) {
        Logger.debug("onRemovedFromConversationNotification channelSid: [%s]", channelSid)
    }

    override fun onSynchronizationChanged(conversation: Conversation) {
        Logger.info("onSynchronizationChanged")
    }

    override fun onTokenAboutToExpire() {
        Logger.warn("Twilio chat access token is about to expire")
        // Because the client already exists, the new token updates it instead of creating another
        // client.
        requestChatToken()
    }

    override fun onTokenExpired() {
        Logger.warn("Twilio chat access token was expired")
        requestChatToken()
    }

    override fun onTypingEnded(conversation: Conversation, participant: Participant) {
        if (active) {
            // Participants with a null identity produce no typing callback.
            participant.identity?.let { identity ->
                listener?.onTypingEnded(identity)
            }
        }
    }

    override fun onTypingStarted(conversation: Conversation, participant: Participant) {
        if (active) {
            participant.identity?.let { identity ->
                listener?.onTypingStarted(identity)
            }
        }
    }

    override fun onUserSubscribed(user: User) {
        Logger.debug("onUserSubscribed %s", user.identity)
    }

    override fun onUserUnsubscribed(user: User) {
        Logger.debug("onUserUnsubscribed %s", user.identity)
    }

    override fun onUserUpdated(user: User, updateReason: User.UpdateReason) {
        Logger.debug(
            "onUserUpdated %s by %s",
            user.identity,
            updateReason
        )
    }

    /**
     * Joins the conversation if needed and fetches the last messages when
     * the synchronization status is [Conversation.SynchronizationStatus.ALL]
     */
    fun joinConversation(conversation: Conversation) {
        // Conversations other than channelSid, and any call after finish, are ignored.
        if (conversation.sid != channelSid || !active) {
            return
        }

        // The previous conversation stops delivering events here. When the same conversation is
        // passed again, its listener is removed and then re-added, so callbacks are not doubled.
        this.conversation?.removeListener(this)
        try {
            conversation.addListener(this)
            if (conversation.status === Conversation.ConversationStatus.JOINED) {
                val messageLoader = MessageLoader(this)
                if (active) {
                    // Up to 100 recent messages are fetched only when synchronization is ALL. A
                    // partially synchronized conversation loads nothing here and relies on a later
                    // synchronization change calling this method again.
                    if (conversation.synchronizationStatus ===
                        Conversation.SynchronizationStatus.ALL
                    ) {
                        conversation.getLastMessages(
                            100,
                            LastMessagesCallback(this, messageLoader)
                        )
                    }
                }
            } else {
                conversation.join(
                    JoinCallback(
                        this,
                        conversation,
                        "Succeeded to join the conversation",
                        "Failed to join the conversation because "
                    )
                )
            }
        } catch (e: IllegalStateException) {
            // If any step in the try block throws IllegalStateException, the conversation is
            // joined instead.
            conversation.join(
                JoinCallback(
                    this,
                    conversation,
                    "Succeeded to join the conversation",
                    "Failed to join the conversation because "
                )
            )
        }
        // The conversation is stored on every path, including the join paths, so sendMessage and
        // sendTypingIndicator target it right away.
        this.conversation = conversation
    }

    fun dispatchMessage(message: Message) {
        if (active) {
            listener?.onMessageReceived(
                message.sid,
                message.messageBody,
                message.author,
                message.dateCreatedAsDate ?: Date(),
                message.messageIndex
            )
        }
    }
}
