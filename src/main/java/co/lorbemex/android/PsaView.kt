package co.lorbemex.android

import android.net.Uri

/** The pre-session screen (smart actions before a call, chat or e-mail) as its presenter drives it. */
interface PsaView {
    fun isActive(): Boolean
    fun showSmartActions(smartActionTypes: List<SmartActionType>)
    fun updateSmartActionCompleted(smartActionType: SmartActionType, completed: Boolean)
    fun setNextButtonEnabled(enabled: Boolean)
    fun setHeader(title: String?, description: String?)
    fun handleNextAction(emailEnhancementEnabled: Boolean)
    fun sendEmail(content: ArrayList<Uri>, messageBody: String)
    fun showRecordingPermissionDialog()
    fun showRecordingPermission(recordingPermission: String)
    fun showNotification(menuId: Int, voiceMailReason: String?)
    fun deflectFromPreferences()
    fun deflectToCall(menuId: Int, reason: String?)
}

/** A presenter that starts with its screen. */
interface BasePresenter {
    fun start()
}

/** What the user did with the smart actions: text typed, verified, media picked, actions changed. */
interface ChatInteractions {
    fun onTextEntered(value: String)
    fun onVerified()
    fun onMediaTypeSelected(mediaType: Attachment.AttachmentType)
    fun onSmartActionsUpdated()
}

/** Hears the answer to a request of the support backend. */
interface HttpCallback<T> {
    fun onSuccess(request: HttpRequest, response: HttpResponse<T>)
    fun onError(request: HttpRequest, throwable: Throwable)
}
