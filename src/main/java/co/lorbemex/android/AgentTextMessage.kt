/*
 * Agent text message that keeps the optional agent. At construction it copies the agent's avatar
 * URL and display name into mutable fields, leaving both null without an agent, and currentAgent
 * returns the kept agent.
 */
package co.lorbemex.android

import java.util.Date

class AgentTextMessage(
    id: Int,
    uuid: String,
    date: Date,
    attachment: Attachment,
    agent: Agent?,
    timestamp: Long
) : AgentMessage(id, uuid, date, attachment, timestamp) {
    val agent: Agent?
    var agentAvatarUrl: String? = null
    var agentDisplayName: String? = null

    init {
        this.agent = agent
        this.agentAvatarUrl = agent?.avatarUrl
        this.agentDisplayName = agent?.displayName
    }
    companion object {}

    override fun currentAgent(): Agent? {
        return agent
    }
}
