/*
 * Chat message from an agent that carries an attachment. In init it copies the optional agent's
 * display name and avatar URL into mutable fields, which stay null when there is no agent.
 */
package co.lorbemex.android

import co.lorbemex.android.data.chat.message.base.ChatMessage
import java.util.Date

class AgentChatMessage(
    id: Int,
    uuid: String,
    date: Date,
    val attachment: Attachment,
    val agent: Agent?,
    timestamp: Long
) : ChatMessage(id, uuid, date, timestamp) {
    var agentDisplayName: String? = null
    var agentAvatarUrl: String? = null
    init {
        agentDisplayName = agent?.displayName
        agentAvatarUrl = agent?.avatarUrl
    }
    companion object {}

    override fun currentAgent(): Agent? {
        return agent
    }
}
