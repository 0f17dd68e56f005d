package com.aldania.core.features.autopay

import app.theme.listeners.ActionDialogFragment

/**
 * Closes the no-vault dialog. A user who picked SAVE here stays on the screen and can choose
 * again.
 */
class NoActiveVaultDismissAction(
    private val actionDialog: ActionDialogFragment,
    private val fragment: AutoPayAddFragment
) : (() -> Unit) {
    override fun invoke() {
        actionDialog.dismiss()
        // Only leave the screen when the transfer type was passed in
        if (fragment.transferType != null) {
            fragment.navigateUp()
        }
    }
}
