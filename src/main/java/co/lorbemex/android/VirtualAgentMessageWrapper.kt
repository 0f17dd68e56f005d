package co.lorbemex.android

import co.lorbemex.android.data.chat.message.base.ChatMessage
import java.util.Date

/** A virtual agent's reply built from an event payload: shown as the text message it carries. */
class VirtualAgentMessageWrapper(
    localId: Int,
    sid: String?,
    timestamp: Date,
    text: String?,
    avatarUrl: String?,
    cursor: Long
) : ChatMessage(localId, sid, timestamp, cursor) {
    val message: VirtualAgentMessage =
        VirtualAgentMessage(localId, sid, timestamp, text, VirtualAgent().also { it.avatarUrl = avatarUrl }, cursor)
}
