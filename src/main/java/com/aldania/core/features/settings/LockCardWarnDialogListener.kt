/*
 * Handles the answer to the lock-card warning: confirming shows a processing dialog, asks the
 * fragment's view model to lock the card and then closes the dialog.
 */
package com.aldania.core.features.settings

import android.widget.CheckBox
import com.aldania.amazon.flex.R
import com.aldania.core.theme.utils.StandardThemedModal

class LockCardWarnDialogListener(private val fragment: ManageCardFragment) :
    StandardThemedModal.DialogFinishedListener {
    override fun onPositiveClick(
        dialog: StandardThemedModal,
        string: String
    ) {
        fragment.showProgressDialog(R.string.processing)
        ManageCardFragment.viewModelOf(fragment).updateLockCardStatus(true)
        dialog.dismiss()
    }

    override fun onNegativeClick() {
        // Declining and cancelling both invert the lock switch's checked state and request no
        // lock.
        val lockableSwitch = fragment.requireView().findViewById<CheckBox>(R.id.switch_button_lock_card)
        lockableSwitch.isChecked = !lockableSwitch.isChecked
    }

    override fun onCancelled() {
        val lockableSwitch = fragment.requireView().findViewById<CheckBox>(R.id.switch_button_lock_card)
        lockableSwitch.isChecked = !lockableSwitch.isChecked
    }
}
