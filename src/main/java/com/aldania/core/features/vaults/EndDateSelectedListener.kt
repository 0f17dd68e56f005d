/*
 * Applies a date picked in the calendar dialog to the create-goal fragment: shows its label,
 * stores the date, then recomputes the transfer preview.
 */
package com.aldania.core.features.vaults

import com.aldania.core.features.vaults.dialog.VaultCalendarChooseDialogFragment
import java.util.Date

class EndDateSelectedListener(val fragment: CreateGoalVaultFragment) :
    VaultCalendarChooseDialogFragment.OnSelectedClickListener {
    override fun onDateSelected(
        dialog: VaultCalendarChooseDialogFragment,
        selectString: String,
        calendar: Date?
    ) {
        fragment.apply {
            viewModel.endDateText.setValue(selectString)
            // A null date makes the preview mark the form invalid.
            endDate = calendar
            updateTransferPreview()
        }
    }
}
