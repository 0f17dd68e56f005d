package co.lorbemex.android

import co.lorbemex.android.data.LocalRepository

/**
 * Drives the in-call screen from the call service's state: waiting, then the connected call with
 * its timer, mute and speaker; the controls go to the service through [callServiceHolder], which
 * holds the bound service (none while unbound). When the call ends the screen closes and the
 * survey opens.
 */
class InCallPresenter(
    private val ujetContext: UjetContext,
    private val localRepository: LocalRepository,
    private val view: InCallView,
    private val apiManager: ApiManager,
    private val callServiceHolder: CallServiceCallback,
    private val useCaseHandler: UseCaseHandler,
    private val getCompany: GetCompany,
    private val getMenuPath: GetMenuPath,
    private val getMenus: ChatConfigStore,
    private val getSelectedMenu: GetSelectedMenu
) : InCallListener, CallListener {

    /** A smart action the agent asked for while the screen was locked, until the user unlocks it. */
    private var pendingSmartAction: SmartActionType? = null

    override fun start() {
        // Until the service replays the call's state, the call is waiting for an agent.
        view.showCallWaiting(false)
        view.showCancelButton()
    }

    override fun stop() {
        pendingSmartAction = null
    }

    override fun onInCallStateChanged(state: InCallState.UnmodifiableInCallState) {
        if (!view.isAttached()) return
        if (state.ended) {
            view.stopTimer()
            view.closeAndShowCsat()
            return
        }
        view.setMuteSelected(state.muted)
        view.setSpeakerSelected(state.speakerOn)
        view.showCancelButton()
        if (state.connectedAt > 0L) {
            view.setTitleVisible(false)
            // The backend names no agent for the call: the line is named by the support agent's role.
            view.setAgentName(ujetContext.appContext.getString(R.string.ujet_incall_agent))
            view.showActionContainers()
            view.startTimer(state.connectedAt)
        } else {
            view.hideTimer()
            view.showCallWaiting(false)
        }
    }

    override fun onSmartActionRequested(smartActionType: SmartActionType) {
        if (view.isDeviceLocked()) {
            pendingSmartAction = smartActionType
            view.showSmartActionDialog(smartActionType)
        } else {
            view.startSmartAction(smartActionType)
        }
    }

    override fun onMuteClicked() {
        val service = callServiceHolder.service ?: return
        service.setMuted(!service.inCallState.muted)
    }

    override fun onSpeakerClicked() {
        val service = callServiceHolder.service ?: return
        service.setSpeakerOn(!service.inCallState.speakerOn)
    }

    override fun onShowAppClicked() {
        view.finishActivity()
    }

    override fun onCancelCallClicked() {
        if (callServiceHolder.service == null) {
            view.finish()
        } else {
            callServiceHolder.cancelCall(null)
        }
    }

    override fun onDeflectionSelected(menuId: Int, deflectionType: DeflectionType, data: String?) {
        when (deflectionType) {
            DeflectionType.EMAIL -> view.showEmailOverCapacity()
            DeflectionType.PHONE -> view.startPhoneNumberInput(CallCreateType.Instant, data.orEmpty())
            DeflectionType.VOICEMAIL -> view.onVoicemailDeflected(menuId, data.orEmpty())
            DeflectionType.SCHEDULED -> view.showScheduleOverCapacity()
        }
    }

    override fun onScreenUnlocked() {
        val smartAction = pendingSmartAction ?: return
        pendingSmartAction = null
        view.startSmartAction(smartAction)
    }

    override fun onScreenUnlockCanceled() {
        pendingSmartAction = null
    }

    override fun onAfterHourMessageConfirmed() {
        view.finish()
    }

    override fun onCallServiceDisconnected() {
        // Without a running call service there is no call to show.
        if (view.isAttached()) view.finish()
    }

    override fun onDeflectionError(message: String?) {
        if (!message.isNullOrEmpty()) view.showErrorDialog(message)
    }

    override fun onCallError(message: String?, reason: String?) {
        if (!message.isNullOrEmpty()) view.showErrorDialog(message)
    }

    override fun showEmailOverCapacity() {
        view.showEmailOverCapacity()
    }
}
