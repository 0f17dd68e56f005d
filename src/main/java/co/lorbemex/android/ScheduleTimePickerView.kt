package co.lorbemex.android

/** The time slot screen as its presenter ([TimeSlotPresenter]) drives it. */
interface ScheduleTimePickerView {
    fun isActive(): Boolean
    fun showLoading()
    fun hideLoading()
    fun showItems(items: Array<String>, selectedIndex: Int)
    fun enableNextButton()
    fun showError()
    fun showMenuUpdatedToast()
    fun relaunchActivity()
    fun navigateToPhoneInput(callCreateType: CallCreateType)
}

/** What the time slot screen asks of its presenter. */
interface TimeSlotActions {
    fun start()
    fun setSelectedIndex(index: Int)
    fun onScheduleConfirmed()
}
