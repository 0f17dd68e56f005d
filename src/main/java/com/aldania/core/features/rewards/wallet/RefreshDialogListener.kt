package com.aldania.core.features.rewards.wallet

import com.aldania.core.theme.utils.StandardThemedModal

/**
 * Every dialog outcome is a no-op, and the modal is left as it is.
 */
class RefreshDialogListener : StandardThemedModal.DialogFinishedListener {
    override fun onCancelled() {
        // No action needed when cancelled
    }

    override fun onPositiveClick(modal: StandardThemedModal, tag: String) {
    }

    override fun onNegativeClick() {
        // No action needed on negative click
    }
}
