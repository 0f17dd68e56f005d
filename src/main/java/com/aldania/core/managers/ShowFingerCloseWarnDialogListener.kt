/*
 * Implements the modal's finish listener with every callback left empty, so no dialog outcome
 * triggers anything.
 */
package com.aldania.core.managers

import com.aldania.core.theme.utils.StandardThemedModal

class ShowFingerCloseWarnDialogListener : StandardThemedModal.DialogFinishedListener {
    override fun onPositiveClick(dialog: StandardThemedModal, tag: String) {
    }

    override fun onNegativeClick() {
    }

    override fun onCancelled() {
    }
}
