package co.lorbemex.android

/** What the scheduled-call confirmation asks of its presenter. */
interface ScheduleConfirmPresenterContract {
    /** Shows the time the call was scheduled for. */
    fun start()

    /** The user took note of the time: the confirmation closes. */
    fun onConfirm()
}
