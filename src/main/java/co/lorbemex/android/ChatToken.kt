package co.lorbemex.android

/** The chat service token the backend issues for a chat (`POST chats/{id}/tokens`). */
class ChatToken {
    @JvmField @JsonField("token") var token: String? = null
}

/** What a chat token is asked for with: the end user's id. */
class ChatTokenBody(@JvmField @JsonField("user_id") val userId: Int)
