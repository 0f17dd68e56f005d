/*
 * Handles the answer to the modal shown when leaving goal editing: a positive click pops the back
 * stack to the vault landing destination and keeps it, while a negative click or a cancel does
 * nothing.
 */
package com.aldania.core.features.vaults

import androidx.navigation.fragment.findNavController
import com.aldania.amazon.flex.R
import com.aldania.core.theme.utils.StandardThemedModal

class VaultsEditGoalCancelDialogListener(val fragment: VaultsEditGoalFragment) : StandardThemedModal.DialogFinishedListener {
    override fun onPositiveClick(dialog: StandardThemedModal, trackingId: String) {
        fragment.findNavController().popBackStack(R.id.vault_landing_fragment, false)
    }

    override fun onNegativeClick() {
        return
    }

    override fun onCancelled() {
        return
    }

}
