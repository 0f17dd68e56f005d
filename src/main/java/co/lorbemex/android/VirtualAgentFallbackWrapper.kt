package co.lorbemex.android

import co.lorbemex.android.data.chat.message.base.ChatMessage
import java.util.Date

/** A virtual agent event the app cannot show as such: shown as a notification text. */
class VirtualAgentFallbackWrapper(
    localId: Int,
    sid: String?,
    timestamp: Date,
    val text: String,
    cursor: Long
) : ChatMessage(localId, sid, timestamp, cursor)
