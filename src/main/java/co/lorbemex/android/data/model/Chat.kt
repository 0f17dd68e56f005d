/*
 * Models a chat record read from named JSON fields, turning its raw status string into a
 * ChatStatus. Equality is decided by id, resolved status, channel SID and agent.
 */
package co.lorbemex.android.data.model

import androidx.annotation.Keep
import co.lorbemex.android.BaseEntity
import co.lorbemex.android.ChatStatus
import co.lorbemex.android.JsonField

class Chat @Keep constructor(
    @JsonField("status") var status: String? = null,
    @JsonField("status_text") val statusText: String? = null,
    @JsonField("channel_sid") val channelSid: String? = null,
    @JsonField("timeout_at") val timeoutAt: String? = null
) : BaseEntity() {

    /** The language the chat runs in, when the backend names it. */
    @JvmField
    @JsonField("lang")
    var language: String? = null

    /**
     * Matches the raw status against each ChatStatus key. A null or unknown status falls back to
     * Queued, so two different unrecognised strings resolve to the same value.
     */
    val statusValue: ChatStatus
        get() = ChatStatus.values().firstOrNull { it.key == status } ?: ChatStatus.Queued

    fun hasTimeoutAt(): Boolean = !timeoutAt.isNullOrEmpty()

    /*
     * Checks for channelSids equality, if both values are null
     * or empty, they are assumed equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Chat) {
            return false
        }

        // A null channel SID and an empty one count as the same absent value, while a present SID
        // must match exactly.
        val channelEquals =
            channelSid.isNullOrEmpty() &&
            other.channelSid.isNullOrEmpty() ||
            !channelSid.isNullOrEmpty() &&
            channelSid == other.channelSid
        val agentEquals =
            agent == null && other.agent == null ||
            (agent == other.agent)

        return (id == other.id &&
            (statusValue == other.statusValue) &&
            channelEquals &&
        agentEquals)
    }

    override fun hashCode(): Int {
        // Hashes only the resolved status and the channel SID, both of which equals also compares.
        var result = statusValue.hashCode()
        result = 31 * result + (channelSid?.hashCode() ?: 0)

        return result
    }

    override val endpoint: String
        get() = "chats"

    override fun toString(): String {
        return "Chat(status=$status, statusText=$statusText, channelSid=$channelSid, timeoutAt=$timeoutAt)"
    }
}
