/*
 * Dismisses the action dialog first, then navigates up through the nav controller found from the
 * fragment.
 */
package com.aldania.core.features.autopay

import androidx.navigation.fragment.NavHostFragment
import app.theme.listeners.ActionDialogFragment

class SuccessDialogPositiveNavigateUp(private val actionDialog: ActionDialogFragment,
                               private val fragment: AutoPayAddFragment): (() -> Unit) {
    override fun invoke() {
        actionDialog.dismiss()
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
