/*
 * A callback that pops the back stack to the vault landing screen, which stays on top.
 */
package com.aldania.core.features.vaults

import androidx.navigation.fragment.findNavController
import com.aldania.amazon.flex.R

class VaultLandingNavigation1(private val fragment: VaultsTransferConfirmFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack(R.id.vault_landing_fragment, false)
    }
}
