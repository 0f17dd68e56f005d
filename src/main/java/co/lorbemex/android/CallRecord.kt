package co.lorbemex.android

/** A call as the backend describes it (`POST calls`, `GET calls/{id}`). */
open class CallRecord {
    @JvmField @JsonField("id") var id: Int = 0
    @JvmField @JsonField("type") var type: String? = null
    @JvmField @JsonField("status") var status: String? = null
    @JvmField @JsonField("menu_id") var menuId: Int = 0
    @JvmField @JsonField("phone_number") var phoneNumber: String? = null
    @JvmField @JsonField("scheduled_at") var scheduledAt: String? = null
    @JvmField @JsonField("fail_reason") var failReason: String? = null

    fun isQueued(): Boolean = CallStatus.fromValue(status) == CallStatus.Queued

    fun isEnded(): Boolean = CallStatus.fromValue(status)?.isTerminal == true

    fun isVoicemail(): Boolean = (CallStatus.fromValue(status)?.code ?: 0) >= CallStatus.Voicemail.code
}

/** The kinds of call the backend knows, by their wire names. */
enum class Type(val value: String) {
    Voip("voip"),
    Scheduled("scheduled"),
    InAppIvr("in_app_ivr");

    companion object {
        @JvmStatic
        fun fromString(value: String?): Type? = values().firstOrNull { it.value == value }
    }
}
