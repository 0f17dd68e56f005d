// Part of the stub gateway server: the support backend's running chats (a chat's state, its
// conversation token, its end) and the chat service behind the Twilio Conversations stand-in
// (run property twilio.conversations.url = gateway url + "twilio/conversations/"): each chat has
// one conversation, the user and the agent are its participants, and what one of them posts
// the other reads.
package stubs.gateway

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object ChatHandlers {
    const val CONVERSATIONS = "twilio/conversations"

    class ChatMessage(val sid: String, val index: Long, val author: String, val body: String, val date: Date)

    class Conversation(val sid: String, val chatId: Int, val identity: String) {
        var status = "assigned"
        val messages = mutableListOf<ChatMessage>()
    }

    /** Conversations by sid; conversation tokens to their conversation. */
    val conversations = LinkedHashMap<String, Conversation>()
    private val tokens = HashMap<String, Conversation>()
    /** The backend's numeric id of each end user. */
    private val endUserIds = HashMap<String, Int>()

    /** The conversation of a chat, or null while no token was issued for it. */
    fun conversationOf(chatId: Int): Conversation? = synchronized(this) { conversations["CH$chatId"] }

    /** The agent side posts a text into the chat's conversation. */
    fun agentSays(chatId: Int, text: String) = post(conversationOf(chatId)!!, "agent",
        GatewayServer.GSON.toJson(mapOf("type" to "text", "content" to text)))

    private fun post(conversation: Conversation, author: String, body: String): ChatMessage = synchronized(this) {
        val index = conversation.messages.size.toLong()
        ChatMessage("IM${conversation.sid}-$index", index, author, body, Date()).also { conversation.messages.add(it) }
    }

    private fun json(m: ChatMessage) = mapOf("sid" to m.sid, "index" to m.index, "author" to m.author, "body" to m.body,
        "date_created" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(m.date))

    fun install(server: GatewayServer) {
        synchronized(this) { conversations.clear(); tokens.clear(); endUserIds.clear() }
        val prefix = SupportHandlers.PREFIX
        fun chat(req: Request): SupportHandlers.Session? {
            val userId = SupportHandlers.store.sdkTokens[req.token] ?: return null
            return SupportHandlers.store.sessions.firstOrNull { it.kind == "chats" && it.id.toString() == req.path["id"] && it.userId == userId }
        }
        fun noChat() = Reply(404, mapOf("message" to "No such chat"))

        // The chat's state; its channel is the conversation its token opens. The agent (the
        // conversation's "agent" participant) is assigned when the chat is created.
        server.route("GET", "$prefix/chats/{id}") { req ->
            val chat = chat(req) ?: return@route noChat()
            val status = conversationOf(chat.id)?.status ?: "assigned"
            Reply.ok(mapOf("id" to chat.id, "status" to status, "channel_sid" to "CH${chat.id}",
                "status_text" to (if (status == "assigned") "Support agent is on the chat" else "The chat is $status"),
                "agent" to (if (status == "assigned") mapOf("id" to "agent", "name" to "agent", "display_name" to "Support agent") else null),
                "end_user_id" to endUserIds.getOrPut(chat.userId) { SupportHandlers.store.id() }))
        }
        // A token for the chat's conversation, which the user and the agent then share.
        server.route("POST", "$prefix/chats/{id}/tokens") { req ->
            val chat = chat(req) ?: return@route noChat()
            val token = SupportHandlers.jwt(mapOf("chat_id" to chat.id, "identity" to chat.userId, "user_id" to req.json.get("user_id")?.asInt,
                "iss" to "conversations", "jti" to SupportHandlers.store.id()))
            synchronized(this) {
                val conversation = conversations.getOrPut("CH${chat.id}") { Conversation("CH${chat.id}", chat.id, chat.userId) }
                tokens[token] = conversation
            }
            chat.items.add("tokens" to req.json.toString())
            Reply.ok(mapOf("token" to token))
        }
        // The user ends the chat.
        server.route("PUT", "$prefix/chats/{id}") { req ->
            val chat = chat(req) ?: return@route noChat()
            chat.items.add("update" to req.json.toString())
            req.string("status")?.let { status -> conversationOf(chat.id)?.status = status }
            Reply.ok(mapOf("id" to chat.id, "status" to (conversationOf(chat.id)?.status ?: "queued")))
        }

        // The chat service: the conversations a token opens, their messages after an index, a new message.
        fun conversation(req: Request): Conversation? = synchronized(this) { tokens[req.token] }
        fun refused() = Reply(401, mapOf("message" to "Not a conversation token"))
        server.route("GET", CONVERSATIONS) { req ->
            val conversation = conversation(req) ?: return@route refused()
            Reply.ok(listOf(mapOf("sid" to conversation.sid, "friendly_name" to "Chat ${conversation.chatId}")))
        }
        server.route("GET", "$CONVERSATIONS/{sid}/messages") { req ->
            val conversation = conversation(req)?.takeIf { it.sid == req.path["sid"] } ?: return@route refused()
            val after = req.query["after"]?.toLongOrNull() ?: -1
            Reply.ok(synchronized(this) { conversation.messages.filter { it.index > after }.map(::json) })
        }
        server.route("POST", "$CONVERSATIONS/{sid}/messages") { req ->
            val conversation = conversation(req)?.takeIf { it.sid == req.path["sid"] } ?: return@route refused()
            val body = req.string("body") ?: return@route Reply(400, mapOf("message" to "A message needs a body"))
            Reply.ok(json(post(conversation, conversation.identity, body)))
        }
    }
}
