package com.aldania.core.features.autopay

import androidx.navigation.fragment.NavHostFragment
import app.theme.listeners.ActionDialogFragment

/**
 * Same as SuccessDialogPositiveNavigateUp: dismiss the dialog, then call the fragment's nav controller.
 */
class SuccessDialogNegativeNavigateUp(private val actionDialog: ActionDialogFragment,
                               private val fragment: AutoPayAddFragment): (() -> Unit) {
    override fun invoke() {
        actionDialog.dismiss()
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
