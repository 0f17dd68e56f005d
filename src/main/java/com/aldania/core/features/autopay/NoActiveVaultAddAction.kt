/*
 * Positive action for the no-vault dialog. It dismisses that dialog, then finds the fragment's nav
 * controller and goes to the vault destination through navigateWithEligibility, passing the
 * fragment's child fragment manager and null.
 */
package com.aldania.core.features.autopay

import androidx.navigation.fragment.NavHostFragment
import app.theme.listeners.ActionDialogFragment
import com.aldania.amazon.flex.R
import com.aldania.core.extension.navigateWithEligibility

class NoActiveVaultAddAction(
    private val actionDialog: ActionDialogFragment,
    private val fragment: AutoPayAddFragment) : (() -> Unit) {
    override fun invoke() {
        actionDialog.dismiss()
        val navController = NavHostFragment.findNavController(fragment)
        navController.navigateWithEligibility(navController, R.id.action_auto_pay_to_vault,
            fragment.childFragmentManager, null)
    }
}
