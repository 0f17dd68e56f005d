package co.lorbemex.android

import android.content.Context

/**
 * Makes a call through the in-app voice menu: tells the backend which menu the call is for
 * (the session being the number the user calls from), then leaves the support screens so the
 * user's call goes ahead.
 */
class ScheduledCallCreator(
    @JvmField val context: Context,
    private val ujetContext: UjetContext,
    private val useCaseHandler: UseCaseHandler,
    private val getCompany: GetCompany,
    private val getSelectedMenu: GetSelectedMenu,
    private val getSelectedMenuId: GetSelectedMenuId,
    private val informInAppIvrCall: SendRequestTask,
    private val chooseLanguage: ChooseLanguage,
    @JvmField val view: CallCreateView,
    private val recordingId: String?
) : CreateCallDelegate {

    /** The support number the call goes to: the company's, else the configured one ([CompanyPhoneNumberCallback]). */
    @JvmField var phoneNumber: String? = null

    /** Whether [phoneNumber] is known yet. */
    @JvmField var ready = false

    /** A call asked for before [phoneNumber] was known. */
    private var waiting: (() -> Unit)? = null

    /** Nothing is scheduled for a voice menu call, so nothing closes the screen at its start. */
    override fun finishIfScheduled() {}

    override fun start() {
        super.start()
        useCaseHandler.execute(getCompany, GetCompany.RequestValues(false), CompanyPhoneNumberCallback(this))
    }

    /** The support number is known: a call that waited for it goes ahead. */
    fun notifyListeners() {
        val call = waiting ?: return
        waiting = null
        call()
    }

    override fun createCall(phoneNumber: String?, sessionId: String?) {
        if (!ready) {
            waiting = { createCall(phoneNumber, sessionId) }
            return
        }
        // A voice menu without its own number is called at the support number.
        val session = sessionId?.takeIf { it.isNotEmpty() } ?: this.phoneNumber
        useCaseHandler.execute(getSelectedMenuId, GetSelectedMenuId.RequestValues(ujetContext.menuKey),
            object : UseCase.UseCaseCallback<GetSelectedMenuId.Response> {
                override fun onSuccess(response: GetSelectedMenuId.Response) {
                    val params = SendRequestTask.SendParams("calls", phoneNumber ?: session, response.menuId,
                        recordingId, null)
                    useCaseHandler.execute(informInAppIvrCall, params, ShowErrorCallback(this@ScheduledCallCreator))
                }

                override fun onError() {
                    view.showError(null, context.getString(R.string.ujet_error_request), null)
                }
            })
    }

    fun onRequestSucceeded() {
        if (view.isAttached()) {
            view.finish()
        }
    }
}
