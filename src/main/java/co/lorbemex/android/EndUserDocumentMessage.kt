package co.lorbemex.android

import java.util.Date

/** A document the end user sent. */
class EndUserDocumentMessage(
    localId: Int,
    sid: String?,
    timestamp: Date,
    attachment: Attachment,
    cursor: Long
) : AgentMessage(localId, sid, timestamp, attachment, cursor)
