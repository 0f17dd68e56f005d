package co.lorbemex.android

/** The scheduled-call dialog as its presenter ([ScheduledCallPresenterImpl]) drives it. */
interface ScheduledCallView {
    fun setDescription(description: String?)

    fun showButtons(show: Boolean)

    fun closeDialog()

    fun onScheduledCallFinished()

    fun onCancelCall()

    fun finish()

    fun isAttached(): Boolean

    fun openTimePicker()

    fun clearCallNotification()
}
