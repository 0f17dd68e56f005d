package com.aldania.core.features.rewards.wallet

import com.aldania.core.theme.utils.StandardThemedModal

/**
 * The dialog's only button (Got it / OK) closes it; the other outcomes are no-ops.
 */
class RefreshDialogListener : StandardThemedModal.DialogFinishedListener {
    override fun onCancelled() {
        // No action needed when cancelled
    }

    override fun onPositiveClick(modal: StandardThemedModal, tag: String) {
        modal.dismiss()
    }

    override fun onNegativeClick() {
        // No action needed on negative click
    }
}
