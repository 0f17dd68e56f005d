/*
 * Handles the error dialog's buttons: a positive click dismisses the fragment's dialogError, which
 * must already be set, and then navigates up. Negative clicks and cancellation do nothing.
 */
package com.aldania.core.features.autopay

import com.aldania.core.theme.utils.StandardThemedModal

class DisplayErrorDialogListener(private val fragment: AutoPayAddFragment): StandardThemedModal.DialogFinishedListener {
    override fun onPositiveClick(dialog: StandardThemedModal, string: String) {
        fragment.dialogError.dismiss()
        fragment.navigateUp()
    }

    override fun onNegativeClick() {
        // no-op
    }

    override fun onCancelled() {
        // no-op
    }
}
