/*
 * Handles the cancel-transfer dialog's buttons. Confirming returns to the vault landing screen,
 * which is kept on the stack. Dismissing or cancelling does nothing, so the confirm screen stays
 * open.
 */
package com.aldania.core.features.vaults

import androidx.navigation.fragment.findNavController
import com.aldania.amazon.flex.R
import com.aldania.core.theme.utils.StandardThemedModal

class VaultsTransferCancelDialogListener(private val fragment: VaultsTransferConfirmFragment) : StandardThemedModal.DialogFinishedListener {
    override fun onPositiveClick(dialog: StandardThemedModal, password: String) {
        fragment.findNavController().popBackStack(R.id.vault_landing_fragment, false)
    }

    override fun onNegativeClick() {}

    override fun onCancelled() {}
}
