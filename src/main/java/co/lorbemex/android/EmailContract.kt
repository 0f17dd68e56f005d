package co.lorbemex.android

import android.content.Context

/** What the e-mail form asks of its presenter. */
interface EmailContract {
    interface Presenter {
        fun start()
        fun detachView()
        fun isEmailValid(email: String): Boolean
        fun onMessageChanged(message: String)
        fun onMessageFocusLost()
        fun onAddAttachmentClicked()
        fun onAttachmentsPicked()
        fun removeAttachment(attachment: Attachment)
        fun getAttachmentCount(): Int
        fun getAttachment(index: Int): Attachment?
        fun sendEmail(context: Context, email: String, message: String, name: String)
        fun onDialogConfirmed()
        fun onExitClicked()
        fun onBackClicked()
    }
}
