package co.lorbemex.android

import co.lorbemex.android.data.chat.message.base.ChatMessage
import java.util.Date

/** A text a virtual agent wrote into the chat. */
open class VirtualAgentMessage(
    localId: Int,
    sid: String?,
    timestamp: Date,
    val text: String?,
    val agent: VirtualAgent?,
    cursor: Long
) : ChatMessage(localId, sid, timestamp, cursor) {
    val agentDisplayName: String? = agent?.displayName

    override fun currentAgent(): Agent? = agent
}
