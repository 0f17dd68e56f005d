/*
 * Takes the end date picked in the calendar dialog back to the schedule fragment: the label goes
 * to errorText and the Date to endDate, recurrence is turned on if it was off, and a UI refresh is
 * queued.
 */
package com.aldania.core.features.vaults

import com.aldania.core.features.vaults.dialog.VaultCalendarChooseDialogFragment
import java.util.Date

class SelectEndDateListener(val fragment: VaultCreateGeneralScheduleFragment) :
    VaultCalendarChooseDialogFragment.OnSelectedClickListener {
    override fun onDateSelected(
        dialog: VaultCalendarChooseDialogFragment,
        selectString: String,
        date: Date?
    ) {
        VaultCreateGeneralScheduleFragment.viewModelOf(fragment).errorText.setValue(selectString)
        fragment.endDate = date
        // Only an explicit false is flipped, so a null value stays unset.
        if (VaultCreateGeneralScheduleFragment.viewModelOf(fragment).isRecurring.value == false)
            VaultCreateGeneralScheduleFragment.viewModelOf(fragment).isRecurring.postValue(true)
        fragment.refreshUi()
    }
}
