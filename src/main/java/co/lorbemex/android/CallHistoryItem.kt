/*
 * A call-history message that keeps an optional agent, copies its name and id into editable
 * fields, and returns that agent from currentAgent().
 */
package co.lorbemex.android

import java.util.Date

class CallHistoryItem(
        id: Int,
        mid: String?,
        date: Date?,
        attachment: Attachment?,
        details: Agent?,
        callDuration: Long
) : AgentMessage(id, mid, date, attachment, callDuration) {
    private val details: Agent? = details
    var providerName: String? = details?.name
    var providerId: String? = details?.id

    override fun currentAgent(): Agent? {
        return details
    }

    companion object
}
