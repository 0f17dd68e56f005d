package co.lorbemex.android

/** Why a call ended without being finished, by the backend's wire names. */
enum class CallFailReason(@JvmField val value: String) {
    EndUserCanceled("end_user_canceled"),
    EndUserAbandoned("end_user_abandoned");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): CallFailReason? = values().firstOrNull { it.value == value }
    }
}

/** The body of `PATCH calls/{id}`: the new status, and why the call failed when it did. */
class CallUpdateRequest(status: CallStatus, failReason: CallFailReason?, failDetails: String?) {
    @JvmField @JsonField("status") var status: String = status.value
    @JvmField @JsonField("fail_reason") var failReason: String? = failReason?.value
    @JvmField @JsonField("fail_details") var failDetails: String? = failDetails
}

/** Switches the controller to the new call once the old one is cancelled. */
class CallTask(private val controller: OngoingCallController, private val call: CallRecord) : Runnable {
    override fun run() {
        OngoingCallController.updateCallIfNewer(controller, call)
    }
}
