/*
 * Pops the confirm fragment's back stack to the vault landing screen, which stays on top, with no
 * result sent.
 */
package com.aldania.core.features.vaults

import androidx.navigation.fragment.findNavController

internal class InitObserverLandingNavigationOnFailure(private val fragment: VaultGeneralScheduleConfirmFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack(com.aldania.amazon.flex.R.id.vault_landing_fragment, false)
    }
}
