package co.lorbemex.android

import java.util.HashMap

/** The e-mail form as its presenter drives it ([EmailPresenterImpl]). */
interface EmailView {
    fun isFragmentAdded(): Boolean
    fun setEndUserName(endUserName: String)
    fun setEndUserEmail(endUserEmailId: String)
    fun setInstructionMessage(instructionMessage: String)
    fun validateEmail()
    fun hasMessageText(): Boolean
    fun updateMessageWarningPosition()
    fun showCharacterLimit(currentCount: Int, maxCount: Int)
    fun hideMaxLengthWarning()
    fun setSendEnabled(enabled: Boolean)
    fun showSendingIndicator()
    fun hideSendingIndicator()
    fun showMediaSourceDialog()
    fun updateAttachmentViews()
    fun updateAttachmentLabels(remaining: Double, used: Double, attachmentCount: Int)
    fun setAttachmentMissingVisible(visible: Boolean)
    fun setAttachmentIconVisible(visible: Boolean)
    fun showResultAlert(dismiss: Boolean, sent: Boolean)
    fun stopChatService()
    fun openCsatScreen()
    fun notifyEmailSubmitted(eventData: HashMap<String, Any>)
    fun notifyEmailClicked(eventData: HashMap<String, Any>)
    fun closeScreen(closeActivity: Boolean)
    fun finish()
}
