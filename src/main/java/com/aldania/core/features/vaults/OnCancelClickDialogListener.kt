/*
 * Handles the cancel confirmation dialog: confirming closes the dialog and returns to the vault
 * landing screen.
 */
package com.aldania.core.features.vaults

import androidx.navigation.fragment.findNavController

import com.aldania.amazon.flex.R
import com.aldania.core.theme.utils.StandardThemedModal

internal class OnCancelClickDialogListener(private val fragment: VaultGeneralScheduleConfirmFragment) : StandardThemedModal.DialogFinishedListener {
    /**
     * Declining does nothing, so the user stays on the confirm screen with the dialog left to its
     * own handling.
     */
    override fun onNegativeClick() { }

    override fun onPositiveClick(dialog: StandardThemedModal, string: String) {
        dialog.dismiss()
        // Non-inclusive pop keeps the landing screen on top.
        fragment.findNavController().popBackStack(R.id.vault_landing_fragment, false)
    }

    override fun onCancelled() {
    }
}
