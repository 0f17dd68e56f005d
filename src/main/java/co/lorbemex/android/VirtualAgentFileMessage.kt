package co.lorbemex.android

import java.util.Date

/** A file a virtual agent sent. */
class VirtualAgentFileMessage(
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
