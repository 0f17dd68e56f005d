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

    /** Nothing is scheduled for a voice menu call, so nothing closes the screen at its start. */
    override fun finishIfScheduled() {}

    override fun createCall(phoneNumber: String?, sessionId: String?) {
        useCaseHandler.execute(getSelectedMenuId, GetSelectedMenuId.RequestValues(ujetContext.menuKey),
            object : UseCase.UseCaseCallback<GetSelectedMenuId.Response> {
                override fun onSuccess(response: GetSelectedMenuId.Response) {
                    val params = SendRequestTask.SendParams("calls", phoneNumber ?: sessionId, response.menuId,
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
