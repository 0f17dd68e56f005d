/*
 * Function object that, when invoked, pops the given fragment's navigation stack back to the vault
 * landing screen and keeps that screen.
 */
package com.aldania.core.features.vaults

import androidx.navigation.fragment.findNavController
import com.aldania.amazon.flex.R

class VaultCreateConfirmBackAction(private val fragment : VaultCreateConfirmFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack(
            R.id.vault_landing_fragment,
            false
        )
    }
}
