package co.lorbemex.android

import co.lorbemex.android.data.chat.message.base.ChatMessage
import java.util.Date

/** A text a human agent wrote into the chat. */
class HumanAgentTextMessage(
    localId: Int,
    sid: String?,
    timestamp: Date,
    val text: String?,
    val agent: Agent?,
    cursor: Long
) : ChatMessage(localId, sid, timestamp, cursor) {
    val agentName: String? = agent?.displayName
    val agentAvatarUrl: String? = agent?.avatarUrl

    override fun currentAgent(): Agent? = agent
}
