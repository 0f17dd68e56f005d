/*
 * Dialog action that dismisses the given dialog, then asks the fragment's view model to delete the
 * current rule through its delete endpoint.
 */
package com.aldania.core.features.autopay

import app.theme.listeners.ActionDialogFragment

class DeleteDialogConfirm(private val actionDialog: ActionDialogFragment,
                          private val fragment: AutoPayEditFragment):
    () -> Unit{
    override fun invoke(){
        actionDialog.dismiss()
        fragment.autoPayEditViewModel.deleteRuleEndpoint.fetch(DeleteRuleAction(fragment.autoPayEditViewModel))
    }
}
