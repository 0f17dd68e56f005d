package co.lorbemex.android

import co.lorbemex.android.data.model.CallDeflection

/** The in-call screen as its presenter drives it. */
interface InCallView {
    fun isScreenUnlockConfirmPending(): Boolean
    fun isAfterHourMessagePending(): Boolean
    fun startTimer(base: Long)
    fun hideTimer()
    fun stopTimer()
    fun showToast(message: String)
    fun isAttached(): Boolean
    fun showMultipleCallers(firstAgentName: String)
    fun setAgentName(agentName: String)
    fun showVoicemailLabel()
    fun showActionContainers()
    fun setTitleVisible(visible: Boolean)
    fun showCancelButton()
    fun setMuteSelected(isMuted: Boolean)
    fun setSpeakerSelected(isSpeakerOn: Boolean)
    fun returnToApp()
    fun getRecordingPermissionStatus(): String
    fun loadAvatar(avatarUrl: String)
    fun isDeviceLocked(): Boolean
    fun showSmartActionDialog(smartActionType: SmartActionType)
    fun dismissScreenUnlockConfirm()
    fun showAfterHourMessage(afterHourMessage: String)
    fun showConnectFailError()
    fun showErrorDialog(error: String)
    fun canShowDialogs(): Boolean
    fun dismissLastDialog()
    fun showCallWaiting(enableCallback: Boolean)
    fun showEmailOverCapacity()
    fun showCallDeflection(menuId: Int, callDeflection: CallDeflection)
    fun showScheduleOverCapacity()
    fun startPhoneNumberInput(callCreateType: CallCreateType, phoneNumber: String)
    fun startSmartAction(smartActionType: SmartActionType)
    fun onVoicemailDeflected(menuId: Int, voicemailReason: String)
    fun sendEmail(email: String, menuPath: String)
    fun showInTransfer()
    fun dismissDeflectionDialog()
    fun openUjetActivity()
    fun closeAndShowCsat()
    fun finish()
    fun finishActivity()
}
