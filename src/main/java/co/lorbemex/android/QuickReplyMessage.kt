package co.lorbemex.android

import java.util.Date

/** A virtual agent's text offering inline buttons to answer with. */
class QuickReplyMessage(
    localId: Int,
    sid: String?,
    timestamp: Date,
    text: String?,
    val inlineButtons: List<InlineButton>,
    agent: VirtualAgent?,
    cursor: Long
) : VirtualAgentMessage(localId, sid, timestamp, text, agent, cursor) {
    var showInlineButtons: Boolean = true
}
