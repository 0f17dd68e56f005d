/*
 * Modal listener for the goal confirmation screen. A positive click dismisses the dialog and pops
 * back to the vault landing screen, which stays on the stack. Negative and cancel do nothing.
 */
package com.aldania.core.features.vaults

import androidx.navigation.fragment.findNavController
import com.aldania.amazon.flex.R
import com.aldania.core.theme.utils.StandardThemedModal

class CreateGoalConfirmDialogListener(private val fragment : CreateGoalConfirmFragment) : StandardThemedModal.DialogFinishedListener {
    override fun onPositiveClick(dialog: StandardThemedModal, password: String) {
        dialog.dismiss()
        fragment.findNavController().popBackStack(R.id.vault_landing_fragment, false)
    }

    override fun onNegativeClick() {

    }

    override fun onCancelled() {

    }

}
