package co.lorbemex.android

import android.content.Context
import co.lorbemex.android.data.LocalRepository
import java.util.Date

/**
 * Creates calls at the backend (`POST calls`) for the phone number screens and keeps the call it
 * created in the local repository.
 */
class CallRequester(
    @JvmField val context: Context,
    @JvmField val ujetContext: UjetContext,
    @JvmField val apiManager: ApiManager,
    @JvmField val chooseLanguage: ChooseLanguage,
    @JvmField val useCaseHandler: UseCaseHandler,
    @JvmField val localRepository: LocalRepository
) {
    /** Hears the created call's id, or the backend's error. */
    fun interface Callback {
        fun onResult(callId: Int, error: String?)
    }

    class CallBody {
        @JvmField @JsonField("menu_id") var menuId: Int = 0
        @JvmField @JsonField("call_type") var callType: String? = null
        @JvmField @JsonField("phone_number") var phoneNumber: String? = null
        @JvmField @JsonField("scheduled_at") var scheduledAt: String? = null
        @JvmField @JsonField("recording_permission") var recordingPermission: String? = null
        @JvmField @JsonField("lang") var language: String? = null
    }

    fun execute(task: Runnable) {
        task.run()
    }

    fun createCall(body: CallBody, callback: Callback) {
        body.language = localRepository.getUserPreferredLanguage()
        apiManager.send(HttpMethod.Post, "calls", body, CallRecord::class.java, object : ApiCallback<CallRecord> {
            override fun onResponse(request: HttpRequest, response: HttpResponse<CallRecord>) {
                val call = response.body
                if (call == null || call.id == 0) {
                    callback.onResult(0, response.errorMessage ?: "The call could not be created")
                    return
                }
                call.type = call.type ?: body.callType
                localRepository.setCall(call)
                callback.onResult(call.id, null)
            }

            override fun onFailure(request: HttpRequest, throwable: Throwable) {
                callback.onResult(0, throwable.message ?: "The call could not be created")
            }
        })
    }
}

/** Schedules a call back for the picked time slot. */
class CreateScheduledCallTask(
    private val callRequester: CallRequester,
    private val menuId: Int,
    private val scheduledDate: Date,
    private val phoneNumber: String?,
    private val recordingPermission: String?,
    private val callback: CallRequester.Callback
) : Runnable {
    override fun run() {
        val body = CallRequester.CallBody().also {
            it.menuId = menuId
            it.callType = Type.Scheduled.value
            it.phoneNumber = phoneNumber
            it.scheduledAt = synchronized(DateFormatter.dateFormat) { DateFormatter.dateFormat.format(scheduledDate) }
            it.recordingPermission = recordingPermission
        }
        callRequester.createCall(body, callback)
    }
}

/** A scheduled call was created: the user is told and the scheduled time is forgotten. */
class CreateCallCallback(private val creator: CallCreator) : CallRequester.Callback {
    override fun onResult(callId: Int, error: String?) {
        val view = creator.view
        if (!view.isAttached()) return
        if (callId == 0) {
            view.showError(null, error ?: creator.context.getString(R.string.ujet_error_call_create_fail_android), null)
        } else {
            view.showScheduleConfirm(callId, null)
        }
    }
}
