/*
 * Runs the in-call screen. onCreate builds an InCallPresenter with this fragment as its view, and
 * onResume binds to an already running UjetCallService, whose connection callback hands the
 * presenter the service state, any ongoing call and any pending smart action. The presenter then
 * updates the screen through the InCallView overrides below: the timer, the agent labels, the mute
 * and speaker buttons, dialogs, deflection flows, email and the CSAT screen. Dialog results come
 * back through onActivityResult, keyed by three request codes. serviceBound and serviceHolder
 * track the binding so that unbindCallService can be called from many paths, and two
 * pending-dialog flags survive recreation through the saved state.
 */
package co.lorbemex.android.app.call.incall

import android.app.Activity
import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.PowerManager
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import co.lorbemex.android.BaseActivity
import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.CallCreateType
import co.lorbemex.android.CallListener
import co.lorbemex.android.CallServiceBinder
import co.lorbemex.android.CallServiceCallback
import co.lorbemex.android.DateFormatter
import co.lorbemex.android.DeflectionType
import co.lorbemex.android.EmailFragment
import co.lorbemex.android.ImageRequestBuilder
import co.lorbemex.android.InCallListener
import co.lorbemex.android.InCallPresenter
import co.lorbemex.android.InCallTimerTask
import co.lorbemex.android.InCallView
import co.lorbemex.android.Injection
import co.lorbemex.android.InternalPreferences
import co.lorbemex.android.KeyguardDismissCallback
import co.lorbemex.android.Logger
import co.lorbemex.android.R
import co.lorbemex.android.SmartActionType
import co.lorbemex.android.UjetBaseFragment
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.call.deflection.CallDeflectionDialogFragment
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputFragment
import co.lorbemex.android.app.call.scheduled.timepicker.ScheduleTimePickerFragment
import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.app.error.AlertDialogFragment
import co.lorbemex.android.common.ui.CircleImageView
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.model.CallDeflection
import co.lorbemex.android.service.UjetCallService
import java.util.Timer

class InCallFragment @Keep constructor() : UjetBaseFragment(), InCallView {
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var agentNameView: TextView? = null
    private var agentAvatar: CircleImageView? = null
    private var chronometer: Chronometer? = null
    private var muteButton: Button? = null
    private var muteContainer: View? = null
    private var speakerButton: Button? = null
    private var speakerContainer: View? = null
    private var showAppContainer: View? = null
    private var cancelCallButton: ImageButton? = null
    /**
     * Assigned in onCreate only when an activity is present. Every call site uses ?., so until
     * then presenter-bound clicks and lifecycle steps do nothing.
     */
    var presenter: InCallListener? = null
    /**
     * Only the locked-device branch of REQUEST_CODE_SCREEN on pre-O devices creates it. onPause
     * cancels and clears it, so a later unlock confirmation can start a fresh one.
     */
    var voicemailTimer: Timer? = null
    private var errorReason: String? = null
    private var errorMessage: String? = null

    /**
     * Holds the isDeflectionOn flag passed to create. onResume uses it to choose between
     * onDeflectionError and onCallError.
     */
    private var errorType: Boolean = false
    /**
     * True while the smart-action unlock dialog is open. It stops showSmartActionDialog from
     * stacking a second dialog, and it is cleared when that dialog returns or when
     * dismissScreenUnlockConfirm runs.
     */
    private var screenUnlockConfirm = false
    /**
     * Set by showAfterHourMessage and cleared only when that dialog returns RESULT_OK.
     */
    private var afterHourMessagePending = false

    override fun isScreenUnlockConfirmPending(): Boolean {
        return screenUnlockConfirm
    }

    override fun isAfterHourMessagePending(): Boolean {
        return afterHourMessagePending
    }

    private var ujetCallService: UjetCallService? = null
    /**
     * Given to the presenter in onCreate. Its service field is set on connection and nulled in
     * unbindCallService, so the presenter reaches the service only while it is bound.
     */
    private val serviceHolder = CallServiceCallback()

    /**
     * The same object as presenter. It is installed as the service's listener on connect and
     * removed on unbind.
     */
    private var callListener: CallListener? = null

    /**
     * Acquired in onResume and released in onPause.
     */
    private var proximityWakeLock: PowerManager.WakeLock? = null

    private val serviceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // Setting serviceBound first means a later unbindCallService still unbinds even if the
            // binder is not a CallServiceBinder and service ends up null.
            serviceBound = true
            val service = (binder as? CallServiceBinder)?.service as UjetCallService?
            service?.let {
                // This return leaves onServiceConnected itself, not just the let block. With no
                // listener, neither serviceHolder nor ujetCallService is assigned and the log line
                // is skipped.
                val listener = callListener ?: return
                it.callListener = listener
                // The listener gets the service's current state wrapped in UnmodifiableInCallState
                // before any other step, so the presenter is in sync before a call is restored.
                listener.onInCallStateChanged(it.inCallState.UnmodifiableInCallState(it.inCallState))

                // Re-attaches a call that the ongoing-call controller still holds.
                it.ongoingCallController?.ongoingCall?.also { call -> it.restoreCall(call) }

                // A smart action stored in the local repository is replayed to the listener, so a
                // request made while unbound is not lost.
                it.localRepository.ongoingSmartAction?.also { smartActionType ->
                    listener.onSmartActionRequested(smartActionType)
                }
                it.notificationHelper?.cancelNotification(100011)
                // serviceHolder is filled only after the listener setup above, which gives the
                // presenter the service once the listener is in place.
                serviceHolder.service = it
            }
            ujetCallService = service
            Logger.debug("%s is connected with UjetCallService", this@InCallFragment.javaClass.simpleName)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Logger.debug("%s is disconnected with UjetCallService", this@InCallFragment.javaClass.simpleName)
            // Clears the binding, the holder and the listener before the presenter reacts to the
            // loss.
            unbindCallService()
            presenter?.onCallServiceDisconnected()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_DEFLECTION -> if (resultCode == Activity.RESULT_OK) {
                // A missing intent and a missing extra both give menu 0.
                val menuId = data?.getIntExtra("deflection_menu", 0)
                        ?: 0
                val deflectionType = DeflectionType.fromValue(data?.getStringExtra("deflection_type"))
                // From here on, data is the deflection_data string and no longer the intent.
                val data = data?.getStringExtra("deflection_data")
                presenter?.let {
                    // If the deflection type cannot be resolved, this return leaves
                    // onActivityResult and the presenter is not called.
                    it.onDeflectionSelected(menuId, deflectionType ?: return, data)
                }
            }
            REQUEST_CODE_SCREEN -> {
                // The unlock dialog has closed, so the pending flag is cleared whatever the
                // result.
                screenUnlockConfirm = false
                if (resultCode == Activity.RESULT_OK) {
                    // Only a secure, locked keyguard needs more work. Otherwise an OK result goes
                    // straight to onScreenUnlocked.
                    if (isDeviceLocked()) {
                        // From API 26 the system is asked to dismiss the keyguard, and
                        // KeyguardDismissCallback receives the outcome. If the keyguard is already
                        // gone, the presenter hears about it at once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val activity = this.activity ?: return
                            val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
                            // With no KeyguardManager, neither onScreenUnlocked nor a cancel is
                            // reported.
                            if (keyguardManager == null) {
                                // Do nothing
                            } else if (!keyguardManager.isKeyguardLocked) {
                                presenter?.onScreenUnlocked()
                            } else {
                                keyguardManager.requestDismissKeyguard(activity, KeyguardDismissCallback(this))
                            }
                        } else if (voicemailTimer == null && isDeviceLocked()) {
                            voicemailTimer = Timer()
                            voicemailTimer?.schedule(InCallTimerTask(this), 1000, 500)
                        }
                    } else {
                        presenter?.onScreenUnlocked()
                    }
                } else {
                    presenter?.onScreenUnlockCanceled()
                }
            }
            // Only RESULT_OK confirms the message. Any other result leaves afterHourMessagePending
            // true.
            REQUEST_CODE_AFTER_HOUR -> {
                if (resultCode == Activity.RESULT_OK) {
                    afterHourMessagePending = false
                    presenter?.onAfterHourMessageConfirmed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys become empty strings and false. Without an arguments bundle the fields
            // stay null and false.
            errorReason = it.getString(KEY_ERROR_REASON, "")
            errorMessage = it.getString(KEY_ERROR_MESSAGE, "")
            errorType = it.getBoolean(KEY_ERROR_TYPE, false)
        }
        // Everything below needs an activity. Without one, presenter, callListener and the wake
        // lock all stay null.
        activity?.let {
            val ujetContext = Injection.provideUjetContext(it)
            val localRepository = LocalRepository.getInstance(it, Injection.configuration)
            val apiManager = Injection.provideApiManager(it)
            val callServiceHolder = serviceHolder
            val useCaseHandler = Injection.provideUseCaseHandler()
            val getCompany = Injection.provideGetCompany(it)
            val getMenuPath = Injection.provideGetMenuPath(it)
            val getMenus = Injection.provideGetMenus(it)
            val getSelectedMenu = Injection.provideGetSelectedMenu(it)
            // The fragment is passed as the view, so the presenter drives the InCallView overrides
            // in this class.
            val inCallPresenter = InCallPresenter(ujetContext, localRepository, this,
                    apiManager, callServiceHolder, useCaseHandler, getCompany, getMenuPath,
                    getMenus, getSelectedMenu)

            presenter = inCallPresenter
            callListener = inCallPresenter

            // The same two keys are read again in onCreateView and onViewStateRestored. With no
            // saved state, both flags become false.
            screenUnlockConfirm = savedInstanceState?.getBoolean(KEY_SCREEN_UNLOCK_CONFIRM) ?: false
            afterHourMessagePending = savedInstanceState?.getBoolean(KEY_AFTER_HOUR_MESSAGE) ?: false

            val pm = ContextCompat.getSystemService(requireContext(), PowerManager::class.java)
            // A proximity wake lock turns the screen off while something is near the sensor. If
            // PowerManager is unavailable, the lock stays null and every later use is skipped.
            proximityWakeLock = pm?.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "ujet:proximityWakeLock")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.ujet_fragment_in_call, container, false)

        UjetUtils.applyBackgroundDrawable(ujetStyle(), rootView)

        val timer = rootView.findViewById<Chronometer>(R.id.ujet_chronometer)
        timer.typeface = ujetStyle().typeface
        timer.setTextColor(ujetStyle().secondaryTextColor)
        // Stays invisible until startTimer sets a base.
        timer.visibility = View.INVISIBLE
        chronometer = timer

        val title = rootView.findViewById<TextView>(R.id.title)
        UjetUtils.applyTypeface(ujetStyle(), title)
        title.setTextColor(ujetStyle().primaryTextColor)
        titleView = title

        val agentName = rootView.findViewById<TextView>(R.id.agent_name)
        UjetUtils.applyTypeface(ujetStyle(), agentName)
        agentName.setTextColor(ujetStyle().secondaryTextColor)
        agentNameView = agentName

        val description = rootView.findViewById<TextView>(R.id.description)
        UjetUtils.applyTypeface(ujetStyle(), description)
        description.setTextColor(ujetStyle().secondaryTextColor)
        descriptionView = description

        agentAvatar = rootView.findViewById(R.id.agent_avatar)

        // The click only informs the presenter. The button's selected look changes only through
        // setMuteSelected.
        rootView.findViewById<Button>(R.id.ujet_mute_button).run {
            setBackgroundResource(R.drawable.ujet_button_mute)
            setOnClickListener {
                presenter?.onMuteClicked()
            }
            muteButton = this

            UjetUtils.applyTextTertiary(ujetStyle(), rootView.findViewById<TextView>(R.id.ujet_mute_button_text))

            // The container, not the button, is what showActionContainers makes visible.
            muteContainer = rootView.findViewById(R.id.ujet_mute_container)
        }

        rootView.findViewById<Button>(R.id.ujet_speaker_button).run {
            setBackgroundResource(R.drawable.ujet_button_speaker)
            setOnClickListener {
                presenter?.onSpeakerClicked()
            }
            speakerButton = this

            UjetUtils.applyTextTertiary(ujetStyle(), rootView.findViewById<TextView>(R.id.ujet_speaker_button_text))

            // Shown together with the other containers in showActionContainers.
            speakerContainer = rootView.findViewById(R.id.ujet_speaker_container)
        }

        rootView.findViewById<Button>(R.id.ujet_showapp_button).run {
            setBackgroundResource(R.drawable.ujet_button_hide)
            setOnClickListener {
                presenter?.onShowAppClicked()
            }

            UjetUtils.applyTextTertiary(ujetStyle(), rootView.findViewById<TextView>(R.id.ujet_showapp_button_text))

            showAppContainer = rootView.findViewById(R.id.ujet_showapp_container)
        }

        rootView.findViewById<ImageButton>(R.id.ujet_cancel_call_button).run {
            setOnClickListener {
                presenter?.onCancelCallClicked()
            }
            // Hidden until the presenter calls showCancelButton.
            visibility = View.INVISIBLE
            cancelCallButton = this
        }

        screenUnlockConfirm = savedInstanceState?.getBoolean(KEY_SCREEN_UNLOCK_CONFIRM) ?: false
        afterHourMessagePending = savedInstanceState?.getBoolean(KEY_AFTER_HOUR_MESSAGE) ?: false
        return rootView
    }

    override fun onDestroy() {
        // Unbinding here covers any bind made after the last onPause. unbindCallService does
        // nothing when nothing is bound.
        unbindCallService()
        Logger.debug("Unbind UjetCallService to %s", InCallFragment::class.java.simpleName)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dropping the view references releases the old hierarchy. View-updating methods use ?.,
        // so they skip their work while no view exists.
        chronometer = null
        titleView = null
        agentNameView = null
        descriptionView = null
        agentAvatar = null
        muteButton = null
        speakerButton = null
        cancelCallButton = null
        speakerContainer = null
        muteContainer = null
        showAppContainer = null
        super.onDestroyView()
    }

    /**
     * Set in onResume right after bindService is called, before a connection arrives.
     * unbindCallService uses it as its only guard.
     */
    private var serviceBound = false

    override fun onPause() {
        (activity as? BaseActivity)?.supportActionBar?.show()

        // Cancelling the timer first stops it from ticking into a paused fragment.
        voicemailTimer?.cancel()
        voicemailTimer = null

        unbindCallService()
        Logger.debug("Unbind UjetCallService to %s", InCallFragment::class.java.simpleName)
        // The presenter is stopped after the unbind, so it no longer has the service through
        // serviceHolder.
        presenter?.stop()

        if (proximityWakeLock?.isHeld == true) {
            // RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY keeps the screen off until the object moves away
            // from the sensor.
            proximityWakeLock?.release(PowerManager.RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY)
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not just the first. Without arguments, errorType is false and
        // onCallError gets null values.
        if (errorType) {
            presenter?.onDeflectionError(errorMessage)
        } else {
            presenter?.onCallError(errorMessage, errorReason)
        }

        (activity as? BaseActivity)?.supportActionBar?.hide()

        val context = activity
        // Flags 0 means no BIND_AUTO_CREATE, so the fragment only joins a service that is already
        // running, which isServiceRunning checks first. For example, with no active call the
        // service is not running, bound is false and the presenter gets onCallServiceDisconnected.
        val bound = if (context != null && isAdded && UjetUtils.isServiceRunning(context, UjetCallService::class.java)) {
            context.bindService(Intent(context, UjetCallService::class.java), serviceConnection, 0)
            serviceBound = true
            Logger.debug("Bind UjetCallService to %s", InCallFragment::class.java.simpleName)
            true
        } else false

        if (bound) {
            presenter?.start()
        } else {
            presenter?.onCallServiceDisconnected()
        }

        // The wake lock counts references by default. Releasing before acquiring keeps repeated
        // resumes from stacking acquisitions.
        if (proximityWakeLock?.isHeld == true) {
            proximityWakeLock?.release(PowerManager.RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY)
        }

        proximityWakeLock?.acquire()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These are the only two fields carried across recreation. The error fields come back from
        // the arguments instead.
        outState.putBoolean(KEY_SCREEN_UNLOCK_CONFIRM, screenUnlockConfirm)
        outState.putBoolean(KEY_AFTER_HOUR_MESSAGE, afterHourMessagePending)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // With a null bundle, such as on first creation, both flags are reset to false.
        screenUnlockConfirm = savedInstanceState?.getBoolean(KEY_SCREEN_UNLOCK_CONFIRM) ?: false
        afterHourMessagePending = savedInstanceState?.getBoolean(KEY_AFTER_HOUR_MESSAGE) ?: false
        super.onViewStateRestored(savedInstanceState)
    }

    override fun startTimer(base: Long) {
        // base is an elapsedRealtime value. The chronometer shows the current elapsedRealtime
        // minus base, so a base taken when the call connected shows the call's length.
        chronometer?.base = base
        chronometer?.visibility = View.VISIBLE
        chronometer?.start()
    }

    override fun hideTimer() {
        chronometer?.visibility = View.INVISIBLE
    }

    override fun stopTimer() {
        // Stops the counting but leaves the last value visible. hideTimer is separate.
        chronometer?.stop()
    }

    override fun showToast(message: String) {
        // Toasts need a context, so detached fragments skip them.
        if (!isAdded) return
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_LONG).show()
        }
    }

    override fun isAttached(): Boolean {
        return isAdded
    }

    override fun showMultipleCallers(firstAgentName: String) {
        if (!isAdded) return

        // A trailing three-dot ellipsis is cut off. For example, "Ann and others..." is shown as
        // "Ann and others".
        var result = getString(R.string.ujet_incall_multiple_callers, firstAgentName)
        if (result.endsWith("...")) {
            // Remove ellipsize character
            result = result.substring(0, result.length - 3)
        }
        agentNameView?.text = result
    }

    override fun setAgentName(agentName: String) {
        agentNameView?.text = agentName
        agentNameView?.visibility = View.VISIBLE
        // The agent name takes the description's place, and INVISIBLE keeps the layout space.
        descriptionView?.visibility = View.INVISIBLE
    }

    override fun showVoicemailLabel() {
        titleView?.visibility = View.VISIBLE
        titleView?.setText(R.string.ujet_incall_voicemail)
        // The voicemail title replaces the agent name.
        agentNameView?.visibility = View.INVISIBLE
    }

    override fun showActionContainers() {
        muteContainer?.visibility = View.VISIBLE
        speakerContainer?.visibility = View.VISIBLE
        showAppContainer?.visibility = View.VISIBLE
    }

    override fun setTitleVisible(visible: Boolean) {
        // GONE removes the title's space from the layout, whereas the other hide calls keep it.
        titleView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showCancelButton() {
        cancelCallButton?.visibility = View.VISIBLE
    }

    override fun setMuteSelected(isMuted: Boolean) {
        muteButton?.isSelected = isMuted
    }

    override fun setSpeakerSelected(isSpeakerOn: Boolean) {
        speakerButton?.isSelected = isSpeakerOn
    }

    override fun returnToApp() {
        val activity = this.activity ?: return
        // Only triggers an alert that follows the device ringer mode. No navigation happens here.
        UjetUtils.alertByRingerMode(activity)
    }

    override fun getRecordingPermissionStatus(): String {
        val activity = this.activity
        // When detached, it reports the not-asked status instead of reading preferences.
        return if (activity == null || !isAdded) {
            "recording_permission_not_asked"
        } else {
            InternalPreferences.getRecordingPermissionStatus(activity.applicationContext)
        }
    }

    override fun loadAvatar(avatarUrl: String) {
        val activity = this.activity ?: return
        if (!isAdded) return

        // The placeholder shows until the image at avatarUrl loads.
        val request = ImageRequestBuilder.create(activity)
                .setPath(avatarUrl)
                .setPlaceholder(R.drawable.ujet_agent_sample)

        agentAvatar?.let {
            request.into(it)
        }
    }

    override fun isDeviceLocked(): Boolean {
        val activity = this.activity
        val keyguardManager = activity?.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        // True only when the keyguard is both showing and secure, meaning a PIN, pattern or
        // password lock. A swipe-only lock counts as unlocked.
        return keyguardManager != null && keyguardManager.isKeyguardLocked && keyguardManager.isKeyguardSecure
    }

    override fun showSmartActionDialog(smartActionType: SmartActionType) {
        // The flag is set before the dialog is shown, so a second request arriving meanwhile is
        // ignored.
        if (isAdded && !screenUnlockConfirm) {
            screenUnlockConfirm = true

            // Request text by the position of the smart action type
            val request = when (smartActionType.ordinal) {
                // Ordinals not listed here give null, and the dialog then shows only the unlock
                // prompt.
                0 -> getString(R.string.ujet_push_photo_request)
                3 -> getString(R.string.ujet_push_screenshot_request)
                4 -> getString(R.string.ujet_push_text_request)
                5 -> getString(R.string.ujet_push_video_request)
                7 -> getString(R.string.ujet_push_verify)
                else -> null
            }

            val message = when {
                request == null -> getString(R.string.ujet_common_unlock_phone)
                // Before API 26, the request and the unlock prompt are joined as "request.
                // unlock". From 26 on, only the request text is shown, because keyguard dismissal
                // follows through requestDismissKeyguard.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O ->
                    String.format("%s. %s", request, getString(R.string.ujet_common_unlock_phone))
                else -> request
            }

            // The dialog targets this fragment with REQUEST_CODE_SCREEN, so its result arrives in
            // onActivityResult.
            val dialog = AlertDialogFragment.factory.newInstance(this, REQUEST_CODE_SCREEN, null, message, false)
            fragmentManager?.let { dialog.show(it, "AlertDialogFragment") }
        }
    }

    override fun dismissScreenUnlockConfirm() {
        if (isAdded && screenUnlockConfirm) {
            screenUnlockConfirm = false
            // Only the last fragment in the manager is examined. If it is not an
            // AlertDialogFragment, nothing is dismissed, although the flag has already been
            // cleared.
            fragmentManager?.fragments?.let { list ->
                if (list.isEmpty()) return

                val last = list[list.size - 1] as? AlertDialogFragment
                // Allowing state loss lets the dismissal run even after onSaveInstanceState.
                last?.dismissAllowingStateLoss()
            }
        }
    }

    override fun showAfterHourMessage(afterHourMessage: String) {
        if (!isAdded) return

        // Stays true until the dialog returns RESULT_OK, and it is saved in onSaveInstanceState.
        afterHourMessagePending = true
        val dialog = AlertDialogFragment.factory.newInstance(this, REQUEST_CODE_AFTER_HOUR, null, afterHourMessage, false)
        fragmentManager?.let { dialog.show(it, "AlertDialogFragment") }
    }

    override fun showConnectFailError() {
        var message = getString(R.string.ujet_error_call_connect_fail_android)
        showToast(message)
    }

    override fun showErrorDialog(error: String) {
        // Showing a DialogFragment after the state is saved throws, so the error is dropped
        // instead.
        if (!isAdded || isStateSaved) return

        val dialog = AlertDialogFragment.factory.newErrorInstance(error)
        fragmentManager?.let { dialog.show(it, "AlertDialogFragment") }
    }

    override fun canShowDialogs(): Boolean {
        // The presenter asks this before opening a dialog, so only one dialog is open at a time.
        return !UjetUtils.hasUjetDialogFragment(this)
    }

    override fun dismissLastDialog() {
        // Nothing happens unless a dialog is currently present.
        if (!isAdded || !UjetUtils.hasUjetDialogFragment(this)) return
        val manager = this.fragmentManager
        val fragmentList = manager?.fragments ?: return
        if (fragmentList.isEmpty()) return
        val lastFragment = fragmentList[fragmentList.size - 1]
        // Only the topmost fragment is considered, and it must also be a BaseDialogFragment to be
        // dismissed.
        if (UjetUtils.isDialogFragment(lastFragment)) {
            (lastFragment as? BaseDialogFragment)?.dismissAllowingStateLoss()
        }
    }

    fun isVoiceMailReasonEmpty(): Boolean {
        val activity = this.activity
        // A stored value of null counts as empty. The method also returns false when detached.
        return if (isAdded && activity != null && InternalPreferences.getPreferences(activity).getString("voice_mail_reason", null) == null)
            true
        else false
    }

    fun isRecordingMessageStatus(): Boolean {
        val activity = this.activity
        // Defaults to false when the key is absent or the fragment is detached.
        return isAdded && activity != null && InternalPreferences.getPreferences(activity).getBoolean("recording_message_status", false)
    }

    override fun showCallWaiting(enableCallback: Boolean) {
        val activity = this.activity ?: return
        if (!isAdded) return

        // The waiting text appears only when no voicemail reason is stored and no recording
        // message is active. Otherwise the title and description collapse with GONE.
        if (isVoiceMailReasonEmpty() && !isRecordingMessageStatus()) {
            val localRepository = LocalRepository.getInstance(activity, Injection.configuration)
            val callRepository = localRepository.callRepository
            val waitingTime = callRepository.getWaitTime()
            val timeText = DateFormatter.formatTime(activity, waitingTime)
            // fromHtml followed by toString strips the template's markup, leaving plain text with
            // the formatted wait time.
            val text = Html.fromHtml(getString(R.string.ujet_call_waiting_content, timeText)).toString()
            titleView?.text = text
            titleView?.visibility = View.VISIBLE

            // enableCallback only controls whether the callback description is shown.
            if (enableCallback) {
                descriptionView?.setText(R.string.ujet_call_waiting_description)
                descriptionView?.visibility = View.VISIBLE
            } else {
                descriptionView?.visibility = View.INVISIBLE
            }
        } else {
            titleView?.visibility = View.GONE
            descriptionView?.visibility = View.GONE
        }
        agentNameView?.visibility = View.INVISIBLE

        // When the style defines a background drawable, it replaces the avatar's background and
        // image while the call waits.
        ujetStyle().backgroundDrawable?.let { drawable ->
            agentAvatar?.also {
                it.background = null
            }
            agentAvatar?.setImageResource(android.R.color.transparent)
            agentAvatar?.setImageDrawable(drawable)
        }
    }

    override fun showEmailOverCapacity() {
        // The deflection is reported before the fragment is replaced by EmailFragment.
        reportDeflection("email", null)
        UjetUtils.replaceFragmentWithAnimation(this, EmailFragment.factory.create(null, "over_capacity"), "EmailFragment")
    }

    override fun showCallDeflection(menuId: Int, callDeflection: CallDeflection) {
        // A dialog cannot be shown after the state is saved, so the deflection is skipped.
        if (isStateSaved) {
            return
        }

        val args = Bundle()
        args.putInt("args_menu_id", menuId)
        args.putParcelable("args_deflections", callDeflection)
        val dialog = CallDeflectionDialogFragment()
        dialog.arguments = args
        // The target fragment routes the dialog's result to onActivityResult under
        // REQUEST_CODE_DEFLECTION.
        dialog.setTargetFragment(this, REQUEST_CODE_DEFLECTION)
        fragmentManager?.let { dialog.show(it, "CallDeflectionDialogFragment") }
    }

    override fun showScheduleOverCapacity() {
        // The service is unbound before this fragment is replaced, so the listener is detached
        // while the fragment is still attached.
        unbindCallService()
        reportDeflection("scheduled_call", null)
        UjetUtils.replaceFragmentPopBackStack(this, ScheduleTimePickerFragment.newInstance("over_capacity"), "ScheduleTimePickerFragment")
    }

    override fun startPhoneNumberInput(callCreateType: CallCreateType, phoneNumber: String) {
        unbindCallService()
        // The phone number is tracked as extra data because it is non-empty here.
        reportDeflection("phone", phoneNumber)
        UjetUtils.replaceFragmentPopBackStack(this, PhoneNumberInputFragment.newInstance(callCreateType, phoneNumber, false, "over_capacity"), "PhoneNumberInputFragment")
    }

    override fun startSmartAction(smartActionType: SmartActionType) {
        UjetUtils.showDialog(this, smartActionType)
    }

    override fun onVoicemailDeflected(menuId: Int, voicemailReason: String) {
        val activity = this.activity ?: return
        if (!isAdded) {
            return
        }

        // The order matters. The service is stopped through the holder while it is still bound,
        // then unbound, and the activity reference stays usable for tracking and notifyVoicemail.
        activity.finishAndRemoveTask()

        serviceHolder.service?.stopSelf()
        unbindCallService()

        // Only a non-empty reason is tracked. The notify call runs either way.
        if (!TextUtils.isEmpty(voicemailReason)) {
            Injection.provideEventTracker(activity).track("deflected", voicemailReason, "voicemail")
        }
        UjetCallService.notifyVoicemail(activity, menuId, voicemailReason)
    }

    override fun sendEmail(email: String, menuPath: String) {
        val activity = this.activity ?: return
        // An empty address ends the screen without opening any email app.
        if (TextUtils.isEmpty(email)) {
            // Email address should not be empty
            this.finish()
            return
        }

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "message/rfc822"
        // Checks whether any app handles ACTION_SEND for message/rfc822. If none does, a toast is
        // shown and the screen stays open.
        val resInfo = activity.packageManager
                .queryIntentActivities(intent, 0)

        if (resInfo.isNotEmpty()) {
            // menuPath is wrapped in brackets, so "Billing" becomes "[Billing]" inside the
            // ujet_email_subject template.
            val subject = activity.getString(R.string.ujet_email_subject,
                    java.lang.String.format("[%s]", menuPath))
            UjetUtils.sendEmail(activity, email, subject)
            this.finish()
            return
        }

        Toast.makeText(activity, R.string.ujet_error_no_email_client, Toast.LENGTH_LONG).show()
    }

    override fun showInTransfer() {
        agentNameView?.setText(R.string.ujet_call_in_transfer)
    }

    override fun dismissDeflectionDialog() {
        // Dismiss Deflection dialog if it is shown
        val callDeflectionDialogFragment = fragmentManager?.findFragmentByTag("CallDeflectionDialogFragment") as? CallDeflectionDialogFragment
        // A dialog that is not showing is simply not found, and nothing happens.
        callDeflectionDialogFragment?.dismiss()
    }

    override fun openUjetActivity() {
        if (!isAdded) return

        activity?.let {
            UjetActivity.open(it, true)
        }
    }

    override fun closeAndShowCsat() {
        val activity = this.activity ?: return
        if (!isAdded) return

        // The activity reference stays valid after finishAndRemoveTask, so it can still start the
        // CSAT screen.
        activity.finishAndRemoveTask()
        unbindCallService()
        UjetCsatActivity.start(activity)
    }

    override fun finish() {
        // The unbind below runs even when the fragment is detached.
        if (isAdded) {
            val activity = this.activity ?: return
            activity.finishAndRemoveTask()
        }
        unbindCallService()
    }

    override fun finishActivity() {
        val activity = this.activity ?: return
        activity.finish()
    }

    fun unbindCallService() {
        // serviceBound makes repeated calls harmless, since only the first one after a bind does
        // any work.
        if (serviceBound) {
            try {
                // unbindService throws a RuntimeException subclass when the connection is not
                // registered. The exception is logged and the cleanup below continues.
                activity?.unbindService(serviceConnection)
            } catch (e: RuntimeException) {
                Logger.warn("Failed to unbind UjetCallService")
            }

            serviceHolder.service = null

            ujetCallService?.let {
                val listener = callListener ?: return
                // The listener is cleared only if the service still holds this exact object, so a
                // listener installed by another screen is left in place.
                if (it.callListener === listener) {
                    it.callListener = null
                }
            }

            ujetCallService = null
            serviceBound = false
        }
    }

    fun reportDeflection(type: String, data: String?) {
        val activity = this.activity ?: return
        if (!isAdded) return

        // TextUtils.isEmpty treats null as empty, so data is non-null in the else branch.
        if (TextUtils.isEmpty(data)) {
            Injection.provideEventTracker(activity).track("deflected", "over_capacity", type)
        } else {
            Injection.provideEventTracker(activity).track("deflected", "over_capacity", type, data!!)
        }
    }

    companion object {
        private const val KEY_ERROR_REASON = "error_reason"
        private const val KEY_ERROR_MESSAGE = "error_message"
        private const val KEY_ERROR_TYPE = "error_type"

        /**
         * These codes distinguish the dialogs whose results reach onActivityResult.
         */
        private const val REQUEST_CODE_DEFLECTION = 1
        private const val REQUEST_CODE_SCREEN = 2
        private const val REQUEST_CODE_AFTER_HOUR = 3

        private const val KEY_SCREEN_UNLOCK_CONFIRM = "screen_unlock_confirm"

        private const val KEY_AFTER_HOUR_MESSAGE = "after_hour_message_pending"

        /**
         * Stores the error state in the arguments so it survives recreation. onResume reports it
         * through onDeflectionError when isDeflectionOn is true and through onCallError otherwise.
         */
        fun create(callError: String?, message: String?, isDeflectionOn: Boolean): InCallFragment {
            val fragment = InCallFragment()
            val args = Bundle()
            args.putString(KEY_ERROR_REASON, callError)
            args.putString(KEY_ERROR_MESSAGE, message)
            args.putBoolean(KEY_ERROR_TYPE, isDeflectionOn)
            fragment.arguments = args
            return fragment
        }
    }
}
