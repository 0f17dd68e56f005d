/*
 * Responds to the logout confirmation dialog: a positive click asks the fragment's main activity
 * to log out with a logout-button source, then dismisses the dialog.
 */
package com.aldania.core.features.settings

import com.aldania.core.theme.utils.StandardThemedModal

class LogoutConfirmDialogListener(parentFragment: AccountDashboardFragment) : StandardThemedModal.DialogFinishedListener {
    private val fragment = parentFragment

    override fun onCancelled() { /* no-op */ }

    override fun onPositiveClick(dialog: StandardThemedModal, string: String){
        // If the main activity is null, the logout is skipped but the dialog is still dismissed.
        fragment.getMainActivity()?.logOut("intent_extra_login_source_logout_button")
        dialog.dismiss()
    }

    override fun onNegativeClick() { /* no-op */ }

}
