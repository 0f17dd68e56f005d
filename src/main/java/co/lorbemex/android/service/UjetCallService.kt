package co.lorbemex.android.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.content.IntentFilter
import android.os.SystemClock
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.CallAudioController
import co.lorbemex.android.CallNotification
import co.lorbemex.android.CallFactory
import co.lorbemex.android.CallFailReason
import co.lorbemex.android.CallInfo
import co.lorbemex.android.CallListener
import co.lorbemex.android.CallRef
import co.lorbemex.android.CallRecord
import co.lorbemex.android.CallServiceBinder
import co.lorbemex.android.CallStatus
import co.lorbemex.android.InCallState
import co.lorbemex.android.InstantCallListener
import co.lorbemex.android.Injection
import co.lorbemex.android.Logger
import co.lorbemex.android.MediaUploader
import co.lorbemex.android.NotificationHelper
import co.lorbemex.android.InternalDataPreferences
import co.lorbemex.android.OngoingCallController
import co.lorbemex.android.PushReceiver
import co.lorbemex.android.R
import co.lorbemex.android.SmartActionController
import co.lorbemex.android.UjetPushHandler
import co.lorbemex.android.VoipCallManager
import co.lorbemex.android.app.call.incall.UjetCallActivity
import co.lorbemex.android.data.LocalRepository

/**
 * Keeps a support call going while its screens come and go: started with the menu and the reason
 * the user gave, it creates the call at the backend (`POST calls`), keeps its id and connects it
 * through the VoIP provider the backend names. The in-call screen it opens binds to it: the service
 * keeps the call's state, follows the call at the backend (OngoingCallController) and the VoIP line
 * (VoipCallManager), and tells the bound screen ([callListener]) of each change.
 */
class UjetCallService : Service(), OngoingCallController.CallListener, VoipCallManager.CallStateListener,
    PushReceiver.PushListener {

    /** The id the backend gave the call, 0 until it is created. */
    var callId: Int = 0
        private set

    /** Connects the in-app call through its VoIP provider; made on first use. */
    val voipCallManager: VoipCallManager by lazy { VoipCallManager(Injection.provideApiManager(this)).also { it.listener = this } }

    /** The in-call screen's presenter while a screen is bound. */
    var callListener: CallListener? = null

    @JvmField val inCallState = InCallState()

    /** Follows the created call at the backend; null until the call is created. */
    @JvmField var ongoingCallController: OngoingCallController? = null

    @JvmField val callAudioController = CallAudioController(this)

    @JvmField var deflectionType: String? = null

    val localRepository: LocalRepository by lazy { LocalRepository.getInstance(this, Injection.configuration) }

    val notificationHelper: NotificationHelper? by lazy { NotificationHelper(this) }

    /** The call as created, with its VoIP provider. */
    private var call: CallInfo? = null

    /** True while the backend is creating the call. */
    private var creating = false

    /** The ongoing-call notification (mute and speaker actions) while the call runs. */
    private val callNotification by lazy { CallNotification(this) }

    /** The call's pushes (UjetPushHandler) while the service runs. */
    private val pushReceiver = PushReceiver().also { it.listener = this }

    override fun onCreate() {
        super.onCreate()
        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver.receiver, IntentFilter(UjetPushHandler.CALL_PUSH))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver.receiver)
        // A created call (callId set) started the call notification, whose receiver goes with the service.
        if (callId != 0) callNotification.release()
        if (ongoing === this) ongoing = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder = CallServiceBinder(this)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val menuId = intent?.getIntExtra(EXTRA_MENU_ID, Int.MIN_VALUE) ?: Int.MIN_VALUE
        if (callId == 0 && !creating && menuId != Int.MIN_VALUE) {
            creating = true
            val api = Injection.provideApiManager(this)
            val factory = CallFactory(this, Injection.provideUjetContext(this), api,
                Injection.provideChooseLanguage(this), Injection.provideUseCaseHandler(), localRepository)
            // The call is created for the VoIP provider the backend offers (InstantCallListener);
            // the reason given is the voicemail reason.
            factory.fetchVoipProviders(InstantCallListener(factory, intent?.getStringExtra(EXTRA_REASON), menuId,
                InternalDataPreferences.accessor.getRecordingPermissionStatus(this),
                object : CallFactory.CallCreateListener {
                    override fun onSuccess(callInfo: CallInfo) {
                        callId = callInfo.id
                        ongoing = this@UjetCallService
                        Logger.debug("Call %d created for menu %d", callId, menuId)
                        val call = callInfo
                        this@UjetCallService.call = call
                        inCallState.callId = call.id
                        inCallState.status = CallStatus.fromValue(call.status)
                        // What the user did before the call (verification, photos) goes into it.
                        SmartActionController(this@UjetCallService, api, MediaUploader(api, Injection.provideUploadRepository(this@UjetCallService)),
                            null, localRepository).restoreSmartActions(CallRef("calls", call.id))
                        ongoingCallController = OngoingCallController(api, factory).also {
                            it.listener = this@UjetCallService
                            it.validateCall(call.id)
                        }
                        callNotification.startForeground(getString(R.string.ujet_incall_notification))
                        UjetCallActivity.start(this@UjetCallService)
                        if (call.provider() != null) {
                            voipCallManager.connectCall(call, this@UjetCallService, false, false)
                        }
                    }

                    override fun onFailure(code: Int, message: String?) {
                        Logger.warn("The call could not be created: %d %s", code, message)
                        creating = false
                        stopSelf()
                    }

                    override fun onSkipped() {
                        Logger.warn("The call could not be created: no VoIP provider")
                        creating = false
                        stopSelf()
                    }
                }))
        } else if (callId != 0 && menuId != Int.MIN_VALUE) UjetCallActivity.start(this) // started again during the call: its screen comes back
        return START_NOT_STICKY
    }

    /** Tells the bound screen the call's state now. */
    private fun notifyState() {
        callListener?.onInCallStateChanged(inCallState.UnmodifiableInCallState(inCallState))
    }

    /** A screen that binds again shows the call the backend has. */
    fun restoreCall(call: CallRecord) {
        inCallState.status = CallStatus.fromValue(call.status)
        notifyState()
    }

    fun setMuted(muted: Boolean) {
        voipCallManager.setMuted(muted)
        inCallState.muted = muted
        notifyState()
    }

    fun setSpeakerOn(on: Boolean) {
        callAudioController.setSpeakerOn(on)
        inCallState.speakerOn = on
        notifyState()
    }

    fun onActivated() {
        notifyState()
    }

    fun onDeactivated() {
        notifyState()
    }

    /** Ends the call: the VoIP line is hung up and the backend told why the call ended. */
    fun endCall(reason: CallFailReason?, extra: String?) {
        call?.let { voipCallManager.disconnectCall(it) }
        val controller = ongoingCallController
        if (controller?.ongoingCall != null) {
            controller.finishCall(reason, extra)
        } else {
            onCallEnded(null, reason, extra)
        }
    }

    override fun onCallError(error: String, errorCode: Int, errorString: String?) {
        Logger.warn("Call error: %s", error)
    }

    override fun onCallRefreshed(call: CallRecord) {
        restoreCall(call)
    }

    override fun onCallEnded(call: CallRecord?, failReason: CallFailReason?, extra: String?) {
        inCallState.ended = true
        ongoing = null
        inCallState.connectedAt = 0L
        callAudioController.deactivate()
        notifyState()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onCallSwitched(call: CallRecord) {
        restoreCall(call)
        // Follows the call at the backend until it ends.
        ongoingCallController?.setActive(true)
    }

    override fun onCleared() {}

    override fun onCallConnected(callId: Int) {
        inCallState.connectedAt = SystemClock.elapsedRealtime()
        callAudioController.activate()
        // The backend now has the call as connected.
        ongoingCallController?.refreshOngoingCall()
        notifyState()
    }

    override fun onCallFailed(callId: Int, state: Int) {
        Logger.warn("The VoIP line of call %d failed (%d)", callId, state)
    }

    override fun onCallDisconnected(callId: Int) {}

    override fun onCallStateChanged(callId: Int) {
        notifyState()
    }

    /** A push about this call: the call is read again from the backend. */
    private fun onPush(pushedCallId: Int) {
        if (pushedCallId == callId) ongoingCallController?.refreshOngoingCall()
    }

    override fun onCallTransferred(callId: Int) = onPush(callId)

    override fun onParticipantLeft(callId: Int, participantId: Int) = onPush(callId)

    override fun onCallStatusChanged(callId: Int, status: CallStatus) = onPush(callId)

    /** The agent asks for a smart action during this call: the in-call screen opens its request. */
    override fun onSmartAction(callId: Int, type: co.lorbemex.android.SmartActionType, message: String?) {
        if (callId == this.callId) callListener?.onSmartActionRequested(type)
    }

    override fun onCallConnect(callId: Int) = onPush(callId)

    companion object {
        const val EXTRA_MENU_ID = "menu_id"
        const val EXTRA_REASON = "reason"
        const val EXTRA_VOICEMAIL = "voicemail"

        /** The service while its call runs: the call's notification opens support, which shows this call (UjetActivity). */
        @JvmStatic var ongoing: UjetCallService? = null
            private set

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
