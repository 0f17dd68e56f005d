package co.lorbemex.android

import android.content.Context
import android.util.Patterns
import co.lorbemex.android.data.LocalRepository
import java.util.HashMap

/**
 * The e-mail form's rules: a valid address and a message are needed to send, the message is at
 * most [MAX_MESSAGE_LENGTH] characters, at most [MAX_ATTACHMENTS] files of [MAX_TOTAL_MB] MB in
 * all go with it. Once sent, the user rates the support (CSAT); leaving first asks to confirm.
 */
class EmailPresenterImpl(
    val ujetContext: UjetContext,
    var view: EmailView?,
    val useCaseHandler: UseCaseHandler,
    val getSelectedMenu: GetSelectedMenu,
    val getMenuPath: GetMenuPath,
    val getMenus: ChatConfigStore,
    val chooseLanguage: ChooseLanguage,
    val getEndUser: GetEndUser,
    val uploadRepository: UploadRepository,
    val localRepository: LocalRepository,
    val emailUseCase: EmailUseCase,
    val deflectedEventManager: DeflectedEventManager,
    val customerEmail: String?,
    val deflectionType: String?
) : EmailContract.Presenter {

    private var message = ""
    private var sent = false
    private var sending = false
    private var started = false
    /** The path of the menu the e-mail is about (EmailClickCallback). */
    @JvmField var menuPath: String? = null
    /** True when the menus the backend offers start with a leaf menu (MenuCallback). */
    @JvmField var menuState = false

    override fun start() {
        val view = view ?: return
        if (!started) {
            started = true
            useCaseHandler.execute(getEndUser, GetEndUser.Request(), object : UseCase.UseCaseCallback<GetEndUser.Response> {
                override fun onSuccess(response: GetEndUser.Response) {
                    val current = this@EmailPresenterImpl.view ?: return
                    response.endUser.name?.let { current.setEndUserName(it) }
                    response.endUser.email?.let { current.setEndUserEmail(it) }
                }

                override fun onError() {}
            })
            val eventData = HashMap<String, Any>()
            eventData["menu_id"] = localRepository.getSelectedMenuId()
            view.notifyEmailClicked(eventData)
        }
        updateAttachments()
    }

    override fun detachView() {
        view = null
    }

    override fun isEmailValid(email: String): Boolean = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    override fun onMessageChanged(message: String) {
        this.message = message
        val view = view ?: return
        if (message.length > MAX_MESSAGE_LENGTH) {
            view.showCharacterLimit(message.length, MAX_MESSAGE_LENGTH)
        } else {
            view.hideMaxLengthWarning()
        }
        view.setSendEnabled(!sending && message.isNotBlank() && message.length <= MAX_MESSAGE_LENGTH)
    }

    override fun onMessageFocusLost() {
        view?.updateMessageWarningPosition()
    }

    override fun onAddAttachmentClicked() {
        if (uploadRepository.getAll().size < MAX_ATTACHMENTS) {
            view?.showMediaSourceDialog()
        }
    }

    override fun onAttachmentsPicked() {
        updateAttachments()
    }

    override fun removeAttachment(attachment: Attachment) {
        uploadRepository.remove(attachment)
        updateAttachments()
    }

    override fun getAttachmentCount(): Int = uploadRepository.getAll().size

    override fun getAttachment(index: Int): Attachment? = uploadRepository.getAll().getOrNull(index)

    private fun updateAttachments() {
        val view = view ?: return
        val attachments = uploadRepository.getAll()
        val usedMb = attachments.sumOf { it.getFile()?.length() ?: 0L } / (1024.0 * 1024.0)
        val used = Math.round(usedMb * 100) / 100.0
        view.updateAttachmentViews()
        view.updateAttachmentLabels(Math.max(0.0, MAX_TOTAL_MB - used), used, attachments.size)
        view.setAttachmentIconVisible(attachments.size < MAX_ATTACHMENTS)
        view.setAttachmentMissingVisible(attachments.any { it.getFile()?.exists() == false })
    }

    override fun sendEmail(context: Context, email: String, message: String, name: String) {
        val view = view ?: return
        view.validateEmail()
        if (!isEmailValid(email) || message.isBlank() || message.length > MAX_MESSAGE_LENGTH || sending) {
            return
        }
        sending = true
        view.showSendingIndicator()
        val attachments = uploadRepository.getAll()
        val menuId = localRepository.getSelectedMenuId()
        val request = EmailUseCase.Request(menuId, customerEmail, name, email, message, localRepository.getUserPreferredLanguage(), attachments)
        useCaseHandler.execute(emailUseCase, request, object : UseCase.UseCaseCallback<EmailUseCase.Response> {
            override fun onSuccess(response: EmailUseCase.Response) {
                sending = false
                sent = true
                deflectedEventManager.trackEmailOnly(email, deflectionType)
                val current = this@EmailPresenterImpl.view ?: return
                current.hideSendingIndicator()
                val eventData = HashMap<String, Any>()
                eventData["email_id"] = response.emailId
                eventData["menu_id"] = menuId
                current.notifyEmailSubmitted(eventData)
                current.stopChatService()
                current.showResultAlert(false, true)
            }

            override fun onError() {
                sending = false
                val current = this@EmailPresenterImpl.view ?: return
                current.hideSendingIndicator()
                current.showResultAlert(false, false)
            }
        })
    }

    /** After the e-mail went out the user rates the support; after leaving was confirmed support closes. */
    override fun onDialogConfirmed() {
        val view = view ?: return
        uploadRepository.removeAttachments(Attachment.AttachmentStatus.Selected)
        uploadRepository.removeAttachments(Attachment.AttachmentStatus.Uploaded)
        if (sent) {
            view.openCsatScreen()
        }
        view.closeScreen(true)
    }

    override fun onExitClicked() {
        val view = view ?: return
        if (sent || (message.isEmpty() && uploadRepository.getAll().isEmpty())) {
            view.finish()
        } else {
            view.showResultAlert(true, false)
        }
    }

    override fun onBackClicked() {
        view?.closeScreen(false)
    }

    companion object {
        const val MAX_ATTACHMENTS = 5
        const val MAX_MESSAGE_LENGTH = 1000
        const val MAX_TOTAL_MB = 20.0
    }
}
