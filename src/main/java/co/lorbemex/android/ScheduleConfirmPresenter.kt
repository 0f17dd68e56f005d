package co.lorbemex.android

import co.lorbemex.android.data.LocalRepository

/**
 * Shows the time of the call just scheduled (kept in the local repository) and closes the
 * confirmation when the user confirms; with no scheduled time there is nothing to confirm.
 */
class ScheduleConfirmPresenter(
    private val localRepository: LocalRepository,
    private val view: ScheduleConfirmView
) : ScheduleConfirmPresenterContract {

    override fun start() {
        if (!view.isActive()) return
        val scheduledDate = localRepository.scheduledDate
        if (scheduledDate == null) {
            view.dismissDialog()
        } else {
            view.showScheduledTime(scheduledDate)
        }
    }

    override fun onConfirm() {
        if (view.isActive()) {
            view.finish()
        }
    }
}
