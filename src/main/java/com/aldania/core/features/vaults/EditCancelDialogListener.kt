/*
 * Handles the confirm dialog for the schedule screen: a positive click pops the back stack to
 * vault_landing_fragment and keeps that destination, while a negative click or a cancel does
 * nothing.
 */
package com.aldania.core.features.vaults

import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.core.theme.utils.StandardThemedModal

class EditCancelDialogListener(val fragment: VaultCreateGeneralScheduleFragment) :
    StandardThemedModal.DialogFinishedListener {
    override fun onPositiveClick(dialog: StandardThemedModal, string: String) {
        NavHostFragment.findNavController(fragment).popBackStack(R.id.vault_landing_fragment, false)
    }

    override fun onNegativeClick() {}

    override fun onCancelled() {}

}
