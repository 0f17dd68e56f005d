/*
 * Sends an empty fragment result under the refresh-balance key, then pops back to the vault
 * landing screen.
 */
package com.aldania.core.features.vaults

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

internal class InitObserverRefreshNavigation(private val fragment: VaultGeneralScheduleConfirmFragment) : () -> Unit {
    override fun invoke() {
        // The result is set before navigating away, so a listener for this key gets it when the
        // landing screen resumes.
        fragment.setFragmentResult("request_key_refresh_balance", bundleOf())
        fragment.findNavController().popBackStack(com.aldania.amazon.flex.R.id.vault_landing_fragment, false)
    }
}
