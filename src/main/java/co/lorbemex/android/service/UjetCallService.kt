package co.lorbemex.android.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import co.lorbemex.android.ApiCallback
import co.lorbemex.android.CallInfo
import co.lorbemex.android.CallServiceBinder
import co.lorbemex.android.HttpMethod
import co.lorbemex.android.HttpRequest
import co.lorbemex.android.HttpResponse
import co.lorbemex.android.Injection
import co.lorbemex.android.JsonField
import co.lorbemex.android.Logger
import co.lorbemex.android.NotificationHelper2
import co.lorbemex.android.VoipCallManager

/**
 * Keeps a support call going while its screens come and go: started with the menu and the reason
 * the user gave, it creates the call at the backend (`POST calls`), keeps its id and connects it
 * through the VoIP provider the backend names.
 */
class UjetCallService : Service() {

    /** The id the backend gave the call, 0 until it is created. */
    var callId: Int = 0
        private set

    /** Connects the in-app call through its VoIP provider; made on first use. */
    val voipCallManager: VoipCallManager by lazy { VoipCallManager(Injection.provideApiManager(this)) }

    override fun onBind(intent: Intent?): IBinder = CallServiceBinder(this)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val menuId = intent?.getIntExtra(EXTRA_MENU_ID, Int.MIN_VALUE) ?: Int.MIN_VALUE
        if (callId == 0 && menuId != Int.MIN_VALUE) {
            val body = CallCreateBody().also {
                it.menuId = menuId
                it.reason = intent?.getStringExtra(EXTRA_REASON)
                it.voicemail = intent?.getBooleanExtra(EXTRA_VOICEMAIL, false) ?: false
                it.recordingPermission = NotificationHelper2.accessor.getRecordingPermissionStatus(this)
            }
            Injection.provideApiManager(this).send(HttpMethod.Post, "calls", body, CallInfo::class.java,
                object : ApiCallback<CallInfo> {
                    override fun onResponse(request: HttpRequest, response: HttpResponse<CallInfo>) {
                        callId = response.body?.id ?: 0
                        Logger.debug("Call %d created for menu %d", callId, menuId)
                        val call = response.body
                        if (call?.provider() != null) {
                            voipCallManager.connectCall(call, this@UjetCallService, false, false)
                        }
                    }

                    override fun onFailure(request: HttpRequest, throwable: Throwable) {
                        Logger.warn("The call could not be created: %s", throwable.message)
                        stopSelf()
                    }
                })
        }
        return START_NOT_STICKY
    }

    class CallCreateBody {
        @JvmField @JsonField("menu_id") var menuId: Int = 0
        @JvmField @JsonField("reason") var reason: String? = null
        @JvmField @JsonField("voicemail") var voicemail: Boolean = false
        @JvmField @JsonField("recording_permission") var recordingPermission: String? = null
    }

    companion object {
        const val EXTRA_MENU_ID = "menu_id"
        const val EXTRA_REASON = "reason"
        const val EXTRA_VOICEMAIL = "voicemail"

        @JvmStatic
        fun start(context: Context, menuId: Int, reason: String?) {
            context.startService(Intent(context, UjetCallService::class.java)
                .putExtra(EXTRA_MENU_ID, menuId).putExtra(EXTRA_REASON, reason))
        }

        /** Leaves a voicemail for the menu instead of waiting for an agent. */
        @JvmStatic
        fun notifyVoicemail(context: Context, menuId: Int, reason: String?) {
            context.startService(Intent(context, UjetCallService::class.java)
                .putExtra(EXTRA_MENU_ID, menuId).putExtra(EXTRA_REASON, reason).putExtra(EXTRA_VOICEMAIL, true))
        }
    }
}
