package co.lorbemex.android

import android.text.Editable

/** What the phone number screen asks of its presenter ([PhoneNumberPresenter]). */
interface CallCreatePresenter {
    fun start()
    fun onNavigateUp()
    fun onRegionSelected(region: String)
    fun onPhoneNumberChanged(phoneNumber: Editable)
    fun submitCall()
    fun onCallCreate()
    fun onRecordingPermissionResult(allowed: Boolean)
}

/** Creates the call once the number is known: scheduled ([CallCreator]) or through the voice menu ([ScheduledCallCreator]). */
interface CreateCallDelegate {
    /** On the screen's start, a call that is already scheduled closes it. */
    fun start() {
        finishIfScheduled()
    }

    fun finishIfScheduled()

    fun createCall(phoneNumber: String?, sessionId: String?)
}
