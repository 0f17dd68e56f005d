package co.lorbemex.android

import co.lorbemex.android.data.chat.message.base.ChatMessage
import java.util.Date

/** A photo a virtual agent sent. */
class VirtualAgentPhotoMessage(
    localId: Int,
    sid: String?,
    timestamp: Date,
    val attachment: Attachment,
    val agent: VirtualAgent?,
    cursor: Long
) : ChatMessage(localId, sid, timestamp, cursor) {
    val agentDisplayName: String? = agent?.displayName

    override fun currentAgent(): Agent? = agent
}
