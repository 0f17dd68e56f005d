/*
 * Creates a call once the selected menu is known. It first asks a use case for the menu id. It
 * then builds a CallFactory and, when a scheduled date is stored, fetches VoIP providers through a
 * ScheduledCallListener. Results are reported through a CallCreateListener built on this instance.
 */
package co.lorbemex.android

import android.content.Context
import co.lorbemex.android.data.LocalRepository

class CallCreator(
    @JvmField val context: Context,
    private val ujetContext: UjetContext,
    private val apiManager: ApiManager,
    private val localRepository: LocalRepository,
    @JvmField val view: CallCreateView,
    private val useCaseHandler: UseCaseHandler,
    private val chooseLanguage: ChooseLanguage,
    private val selectedMenuId: GetSelectedMenuId,
    @JvmField val recordingId: String?
) : CreateCallDelegate {
  override fun finishIfScheduled() {
    val call = localRepository.call
    // Finishes the view only when a call is stored and its type string parses as Scheduled.
    if (call != null && Type.fromString(call.type) == Type.Scheduled) {
      view.finish()
    }
  }

  override fun createCall(number: String?, reason: String?) {
    useCaseHandler.execute(selectedMenuId,
        GetSelectedMenuId.RequestValues(ujetContext.menuKey),
        object : UseCase.UseCaseCallback<GetSelectedMenuId.Response> {
          override fun onSuccess(response: GetSelectedMenuId.Response) {
            val menuId = response.menuId
            val recordingPermission = InternalDataPreferences.accessor.getRecordingPermissionStatus(
                context.applicationContext)
            val callRequester = CallFactory(context, ujetContext, apiManager, chooseLanguage,
                useCaseHandler, localRepository)
            val callback: CallFactory.CallCreateListener = CallCreateListener(this@CallCreator)
            val scheduledDate = callRequester.localRepository.scheduledDate
            // Without a stored scheduled date no provider fetch is made, and the listener gets a
            // failure with 0 and null instead.
            if (scheduledDate == null) {
              callback.onFailure(0, null)
            } else {
              callRequester.fetchVoipProviders(ScheduledCallListener(callRequester, menuId, scheduledDate,
                  number, recordingPermission, callback))
            }
          }

          // A failed menu lookup shows the call-creation error on the view and never reaches the
          // call listener.
          override fun onError() {
            view.showError(null,
                context.getString(R.string.ujet_error_call_create_fail_android), null)
          }
        })
  }
}
