package co.lorbemex.android

import android.content.Context
import co.lorbemex.android.data.LocalRepository

/** What the scheduled-call dialog asks of its presenter. */
interface ScheduledCallPresenter {
    fun start()

    fun onPositiveClick()

    fun onNegativeClick()

    fun onConnectCall(callId: Int)
}

/**
 * Shows the call the user scheduled (the one kept in the local repository) as the backend has it
 * now ([ScheduledCallStatusCallback]). The user keeps it (positive) or cancels it at the backend
 * (negative); once it connects the dialog closes, and a call that can no longer take place is
 * forgotten.
 */
class ScheduledCallPresenterImpl(
    @JvmField val context: Context,
    @JvmField val view: ScheduledCallView,
    private val localRepository: LocalRepository,
    private val apiManager: ApiManager
) : ScheduledCallPresenter {

    /** The scheduled call as the backend described it last. */
    class CallHolder {
        var call: CallInfo? = null
    }

    @JvmField
    val callHolder = CallHolder()

    override fun start() {
        val call = localRepository.call
        if (call == null || call.id == 0) {
            onCallUnavailable()
        } else {
            fetchStatus(call.id)
        }
    }

    override fun onPositiveClick() {
        // The call stays scheduled.
        view.closeDialog()
    }

    override fun onNegativeClick() {
        val callId = callHolder.call?.id ?: return onCallUnavailable()
        apiManager.updateCall(callId, CallUpdateRequest(CallStatus.Failed, CallFailReason.EndUserCanceled, null),
            object : ApiCallback<CallRecord> {
                override fun onResponse(request: HttpRequest, response: HttpResponse<CallRecord>) {
                    if (!response.isSuccessful) {
                        Logger.warn("Scheduled call %d not canceled: %d", callId, response.statusCode)
                        return
                    }
                    forgetCall()
                    if (view.isAttached()) view.onCancelCall()
                }

                override fun onFailure(request: HttpRequest, throwable: Throwable) {
                    Logger.warn("Scheduled call %d not canceled: %s", callId, throwable.message)
                }
            })
    }

    /** The backend connects the call: its status, fetched again, closes the dialog. */
    override fun onConnectCall(callId: Int) {
        if (callId == localRepository.call?.id) {
            view.clearCallNotification()
            fetchStatus(callId)
        }
    }

    /** The call is gone (ended, failed, unknown) or its status can't be had. */
    fun onCallUnavailable() {
        forgetCall()
        if (view.isAttached()) view.onScheduledCallFinished()
    }

    private fun forgetCall() {
        localRepository.call = null
        view.clearCallNotification()
    }

    private fun fetchStatus(callId: Int) {
        apiManager.send(HttpMethod.Get, "calls/$callId", null, CallInfo::class.java, ScheduledCallStatusCallback(this))
    }
}
