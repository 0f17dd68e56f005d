/*
 * When invoked, dismisses the given dialog first, then navigates the edit fragment up and away
 * from the screen.
 */
package com.aldania.core.features.autopay

import app.theme.listeners.ActionDialogFragment

class DeleteErrorDismiss(private val actionDialog: ActionDialogFragment,
                         private val fragment: AutoPayEditFragment):
    () -> Unit{
    override fun invoke(){
        actionDialog.dismiss()
        fragment.navigateUp()
    }
}
