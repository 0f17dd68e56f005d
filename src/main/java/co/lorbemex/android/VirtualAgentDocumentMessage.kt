package co.lorbemex.android

import java.util.Date

/** A document a virtual agent sent. */
class VirtualAgentDocumentMessage(
    localId: Int,
    sid: String?,
    timestamp: Date,
    attachment: Attachment,
    val agent: VirtualAgent?,
    cursor: Long
) : AgentMessage(localId, sid, timestamp, attachment, cursor) {
    val agentDisplayName: String? = agent?.displayName

    override fun currentAgent(): Agent? = agent
}
