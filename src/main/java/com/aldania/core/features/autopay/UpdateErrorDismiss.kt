/*
 * When invoked, dismisses the given dialog, then navigates the edit fragment up, the same steps as
 * DeleteErrorDismiss.
 */
package com.aldania.core.features.autopay

import app.theme.listeners.ActionDialogFragment

class UpdateErrorDismiss(private val actionDialog: ActionDialogFragment,
                         private val fragment: AutoPayEditFragment):
    () -> Unit{
    override fun invoke(){
        actionDialog.dismiss()
        fragment.navigateUp()
    }
}
