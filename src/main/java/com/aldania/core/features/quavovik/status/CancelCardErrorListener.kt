/*
 * Handles the error dialog's buttons: a positive click leaves the status screen for the landing
 * screen, but only when the status fragment is the current destination, and then dismisses the
 * held dialog. Negative clicks and cancel do nothing.
 */
package com.aldania.core.features.quavovik.status

import androidx.navigation.NavController

import com.aldania.amazon.flex.R
import com.aldania.core.theme.utils.StandardThemedModal

import kotlin.jvm.internal.Ref

class CancelCardErrorListener(
    val navController: NavController,
    val dialogHolder: Ref.ObjectRef<StandardThemedModal> //a hack to allow delayed initialization of a dialog
):
        StandardThemedModal.DialogFinishedListener {
    override fun onPositiveClick(dialog: StandardThemedModal, string: String) {
        navController.run {
            currentDestination?.run {
                if (id == R.id.go_bank_shop_status_fragment)
                    navigate(R.id.action_go_bank_status_to_landing)
            }
        }
        // The holder's element must be set before any positive click, or !! throws.
        dialogHolder.element!!.dismiss()
    }

    override fun onNegativeClick() { /* ignored */ }

    override fun onCancelled() { /* ignored */ }

}
