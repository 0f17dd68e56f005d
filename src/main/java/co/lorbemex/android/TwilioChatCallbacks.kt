package co.lorbemex.android

import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ErrorInfo
import com.twilio.conversations.Message
import com.twilio.conversations.StatusListener

/** Logs how a chat service action ended. */
class ActionCallback(val successMessage: String, val failurePrefix: String) : StatusListener {
    override fun onSuccess() = Logger.debug(successMessage)

    override fun onError(errorInfo: ErrorInfo) = Logger.warn(failurePrefix + errorInfo.message)
}

/** Takes the created Conversations client into the chat client, which then listens to it. */
class TokenCreateCallback(val chatClient: TwilioChatClient, val token: String) : CallbackListener<ConversationsClient> {
    override fun onSuccess(result: ConversationsClient) {
        if (!chatClient.active) {
            result.shutdown()
            return
        }
        chatClient.client = result
        result.addListener(chatClient)
    }

    override fun onError(errorInfo: ErrorInfo) = Logger.warn("Failed to create the Conversations client because %s", errorInfo.message)
}

/** Joins the conversation found for the chat. */
class ConversationCallback(val chatClient: TwilioChatClient) : CallbackListener<Conversation> {
    override fun onSuccess(result: Conversation) = chatClient.joinConversation(result)

    override fun onError(errorInfo: ErrorInfo) = Logger.warn("Failed to get the conversation because %s", errorInfo.message)
}

/** Hands loaded messages to the chat client's listener, oldest first. */
class MessageLoader(val chatClient: TwilioChatClient) {
    fun load(messages: List<Message>) = messages.forEach(chatClient::dispatchMessage)
}

class LastMessagesCallback(val chatClient: TwilioChatClient, val messageLoader: MessageLoader) : CallbackListener<List<Message>> {
    override fun onSuccess(result: List<Message>) = messageLoader.load(result)

    override fun onError(errorInfo: ErrorInfo) = Logger.warn("Failed to load the last messages because %s", errorInfo.message)
}

class JoinCallback(val chatClient: TwilioChatClient, val conversation: Conversation, val successMessage: String, val failurePrefix: String) :
    StatusListener {
    override fun onSuccess() = Logger.debug(successMessage)

    override fun onError(errorInfo: ErrorInfo) = Logger.warn(failurePrefix + errorInfo.message)
}
