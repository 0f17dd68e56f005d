package co.lorbemex.android

import android.text.TextUtils
import co.lorbemex.android.common.TaskCallback
import java.util.Locale

/**
 * Tracks at most one ongoing call plus one awaited call id. Server callbacks change this state
 * asynchronously.
 */
class OngoingCallController(
    private val apiManager: ApiManager,
    @JvmField val callFactory: CallFactory
) {
    var listener: CallListener? = null
    @JvmField var ongoingCall: CallRecord? = null
    /**
     * 0 means no call is awaited; onCallFinished treats only values above 0 as pending.
     */
    private var pendingCallId = 0
    private var menuId = 0
    private var voicemailReason: String? = null
    private var refreshPending = false
    private var retryCount = 0
    private var active = false

    /**
     * Checks if the given parameters match with what has been set to current call.
     * @param menuId          The menu id.
     * @param voicemailReason The voicemail reason; only its emptiness is compared.
     */
    fun matchesCall(menuId: Int, voicemailReason: String?): Boolean {
        // Only the reason's emptiness is compared. Null and "" match each other, and any two
        // non-empty reasons match.
        return this@OngoingCallController.menuId == menuId && TextUtils.isEmpty(this@OngoingCallController.voicemailReason) == TextUtils.isEmpty(voicemailReason)
    }

    /**
     * Validates the given call. If it's the same call as ongoing, it follows the changes.
     * If it's a new call, but a better (means newer) call than the selected one, it switches.
     *
     * @param callId Call id
     */
    fun validateCall(callId: Int) {
        Logger.debug("Validating the call %d, current: %d, concerned: %d", callId, if (ongoingCall != null) ongoingCall!!.id else 0, pendingCallId)
        val call = ongoingCall
        // With no current call, updateCallIfNewer compares against 0, so any fetched call with id
        // 0 or more is adopted.
        if (call == null) {
            pendingCallId = callId
            apiManager.getCallById(callId, object : TaskCallback<Any?> {
                override fun onTaskSuccess(result: Any?) {
                    val newCall = result as CallRecord
                    updateCallIfNewer(this@OngoingCallController, newCall)
                }

                override fun onTaskFailure() {
                    pendingCallId = 0
                    listener?.let {
                        val msg = String.format(Locale.US, "Call %d doesn't exists", callId)
                        it.onCallError(msg, 0, null)
                    }
                }
            })
        } else if (call.id == callId) {
            refreshOngoingCall()
        } else {
            pendingCallId = callId
            apiManager.getCallById(callId, object : TaskCallback<Any?> {
                override fun onTaskSuccess(result: Any?) {
                    val newCall = result as CallRecord
                    // A queued or ended call never replaces a different current call.
                    if (newCall.isQueued() || newCall.isEnded()) {
                        pendingCallId = 0
                        Logger.debug("Skip the call %d because %s", newCall.id, CallStatus.fromValue(newCall.status)!!.name)
                        return
                    }
                    // A current call that is not queued is cancelled first. The task is run once
                    // the cancel completes or fails.
                    if (ongoingCall == null || !ongoingCall!!.isQueued()) {
                        val task = CallTask(this@OngoingCallController, newCall)
                        cancelOngoingCall(null, null, task)
                    } else {
                        updateCallIfNewer(this@OngoingCallController, newCall)
                    }
                }

                override fun onTaskFailure() {
                    // It is not a new call we can process
                    pendingCallId = 0
                    // An end is reported only when no call is current.
                    if (ongoingCall == null) {
                        listener?.onCallEnded(null, null, null)
                    }
                    Logger.warn("Ignore the new call %d because not exists", callId)
                }
            })
        }
    }

    /**
     * Refreshes the ongoing call record.
     */
    fun refreshOngoingCall() {
        // Does nothing when there is no current call.
        val call = ongoingCall ?: return
        apiManager.getCallById(call.id, object : TaskCallback<Any?> {
            override fun onTaskSuccess(result: Any?) {
                val newCall = result as CallRecord
                updateOngoingCall(this@OngoingCallController, newCall)
            }

            override fun onTaskFailure() {
                listener?.onCallError("Failed to get the ongoing call", 0, null)
            }
        })
    }

    /**
     * Finishes the ongoing call with the given reason.
     * @param reason Fail reason of the call
     * @param extra  Extra attributes to the call
     */
    fun finishCall(reason: CallFailReason?, extra: String?) {
        if (ongoingCall == null) return
        cancelOngoingCall(reason, extra, null)
    }

    fun setActive(active: Boolean) {
        this.active = active
        if (active) {
            scheduleRefresh()
        }
    }

    private fun scheduleRefresh() {
        if (!active) {
            return
        }
        val status: CallStatus? = ongoingCall?.let { CallStatus.fromValue(it.status) }
        val code = status?.code ?: -1
        // Before Connected, or with no call (code -1), the next refresh runs after 5 s. From
        // Connected on it runs after 30 s.
        val delay: Long = if (code < CallStatus.Connected.code) {
            5000
        } else {
            30 * 1000L
        }

        UjetUtils.runOnMainThreadDelayed(
                {
                    // The controller may have been deactivated during the delay.
                    if (!active) {
                        return@runOnMainThreadDelayed
                    }
                    val tempCall = ongoingCall
                    tempCall?.let {
                        apiManager.getCallById(it.id, object : TaskCallback<Any?> {
                            override fun onTaskSuccess(result: Any?) {
                                val newCall = result as CallRecord
                                if (!active) {
                                    return
                                }

                                updateOngoingCall(this@OngoingCallController, newCall)
                                // The next refresh is scheduled only after a success, so a failed
                                // fetch ends the polling.
                                scheduleRefresh()
                            }

                            override fun onTaskFailure() {
                                if (active) {
                                    listener?.onCallError("Failed to get the ongoing call", 0, null)
                                }
                            }
                        })
                    }
                },
                delay
        )
    }

    /**
     * Cancels the ongoing call.
     * @param failReason  Fail reason for the call
     * @param message     Call status message
     * @param onCompleted Task to run after the call is cancelled
     */
    private fun cancelOngoingCall(
        failReason: CallFailReason?, message: String?, onCompleted: Runnable?) {
        val call = ongoingCall
        // onCompleted still runs, so a pending switch goes ahead even when there is nothing to
        // cancel.
        if (call == null || call.isEnded()) {
            onCompleted?.run()
            return
        }

        retryCount = 0
        val id = if (ongoingCall != null) ongoingCall!!.id else null
        Logger.debug("Finish the ongoing call %d", id)
        val callback: ApiCallback<CallRecord> = object : ApiCallback<CallRecord> {
            override fun onResponse(httpRequest: HttpRequest, response: HttpResponse<CallRecord?>) {
                val rec = response.body
                if (rec != null) {
                    listener?.onCallRefreshed(rec)
                    val status = CallStatus.fromValue(rec.status)
                    if (status == CallStatus.Finished || status == CallStatus.Failed) {
                        onCompleted?.run()
                    } else if (retryCount++ < 3) {
                        // Passing this callback means each retry's response goes through the same
                        // handling.
                        updateCallStatus(failReason, message, rec.id, CallStatus.fromValue(rec.status)!!, this)
                    } else {
                        onCompleted?.run()
                    }
                } else {
                    Logger.warn("Failed to cancel the call %d by %s", id, response.errorMessage)
                    onCompleted?.run()
                }
                UjetUtils.notifyResponseCallbackFinished()
            }

            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                Logger.error(throwable, "Failed to cancel the call %d", id)
                onCompleted?.run()
            }
        }
        val c = ongoingCall
        c?.let { callRecord ->
            CallStatus.fromValue(callRecord.status)?.let { status ->
                updateCallStatus(failReason, message, callRecord.id, status, callback)

                // Local state is finished right away, without waiting for the server's answer.
                ongoingCall?.let { cancelledCall ->
                    onCallFinished(cancelledCall, failReason, message)
                }

            }
        }
    }

    /**
     * Sends the final status of the call, chosen from its current status and the fail reason.
     */
    private fun updateCallStatus(
        failReason: CallFailReason?,
        message: String?,
        callId: Int,
        status: CallStatus,
        callback: ApiCallback<CallRecord>
    ) {
        // Mapping: Queued or Assigned becomes Failed as abandoned. Connected becomes Finished. Any
        // other status takes the given reason, else canceled if cancelable, else Finished.
        if (status == CallStatus.Queued || status == CallStatus.Assigned) {
            apiManager.updateCall(callId, CallUpdateRequest(CallStatus.Failed, CallFailReason.EndUserAbandoned, message), callback)
        } else if (status == CallStatus.Connected) {
            apiManager.updateCall(callId, CallUpdateRequest(CallStatus.Finished, null, null), callback)
        } else if (failReason != null) {
            apiManager.updateCall(callId, CallUpdateRequest(CallStatus.Failed, failReason, message), callback)
        } else if (status.isCancelable()) {
            apiManager.updateCall(callId, CallUpdateRequest(CallStatus.Failed, CallFailReason.EndUserCanceled, null), callback)
        } else {
            apiManager.updateCall(callId, CallUpdateRequest(CallStatus.Finished, null, null), callback)
        }
    }

    private fun onCallFinished(
        rec: CallRecord,
        reason: CallFailReason?,
        extra: String?
    ) {
        if (pendingCallId > 0) {
            Logger.debug("Call %d finished, next call %d", rec.id, pendingCallId)
        } else if (menuId > 0) {
            Logger.debug("Call %d finished, creating next call with menu %d, voicemail %s", rec.id, menuId, voicemailReason)
        } else {
            Logger.debug("Call %d finished as %s", rec.id, CallStatus.fromValue(rec.status)!!.value, rec.failReason)
        }
        active = false
        // The end is reported only when no follow-up call is awaited and no menu is set.
        if (pendingCallId == 0 && menuId == 0) {
            listener?.onCallEnded(ongoingCall, reason, extra)
        }
        // Cleared after notifying, so the listener still receives the finished record.
        ongoingCall = null
    }

    interface CallListener {
        /**
         * Warns when a failure occurs.
         *
         * @param error error message
         * @param errorCode error code
         * @param errorString error string
         */
        fun onCallError(error: String, errorCode: Int, errorString: String?)

        /**
         * Notifies when the ongoing call gets updated.
         *
         * @param call call record that is refreshed
         */
        fun onCallRefreshed(call: CallRecord)

        /**
         * Notifies when the ongoing call no more exists.
         *
         * @param call       the call that is finished
         * @param failReason the fail reason of the call
         * @param extra      the extra of the call
         */
        fun onCallEnded(call: CallRecord?, failReason: CallFailReason?, extra: String?)

        /**
         * Notifies that the ongoing call is switched.
         * The switching call cannot be an older call than the current one.
         *
         * @param call call record that is switched to
         */
        fun onCallSwitched(call: CallRecord)

        /**
         * Notifies that the controller is cleared.
         */
        fun onCleared()
    }

    companion object {
        /**
         * Updates the given call record if it is same as the existing one.
         * @param call Call record to compare and update
         */
        private fun updateOngoingCall(ao: OngoingCallController, call: CallRecord) {
            val tempCall = ao.ongoingCall
            // A response for a different call id, such as after a switch, is ignored.
            if (tempCall != null && tempCall.id == call.id) {
                ao.ongoingCall = call
                ao.listener?.onCallRefreshed(call)
                if (call.isEnded()) {
                    ao.onCallFinished(call, CallFailReason.fromValue(call.failReason), null)
                }
            }
        }

        /**
         * Updates the given call record if it is a newer call that is recorded.
         * @param call Call record to compare and update
         */
        fun updateCallIfNewer(ao: OngoingCallController, call: CallRecord) {
            // A lower id than the current call's is dropped, and an equal id replaces the record.
            // For example, with current 12, call 11 is ignored and call 15 is adopted.
            if (call.id >= (ao.ongoingCall?.id ?: 0)) {
                ao.ongoingCall = call
                // Pending is cleared only when this is the awaited call.
                if (call.id == ao.pendingCallId) {
                    ao.pendingCallId = 0
                }
                ao.listener?.onCallSwitched(call)
                if (call.isEnded()) {
                    ao.onCallFinished(call, CallFailReason.fromValue(call.failReason), null)
                }
            }
        }
    }
}
