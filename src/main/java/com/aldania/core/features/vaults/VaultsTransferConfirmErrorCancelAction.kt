package com.aldania.core.features.vaults

import androidx.navigation.fragment.findNavController
import com.aldania.amazon.flex.R

/**
 * Cancel action of a failed transfer's error dialog: back to the vault list.
 */
class VaultsTransferConfirmErrorCancelAction(private val fragment: VaultsTransferConfirmFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack(R.id.vault_landing_fragment, false)
    }
}
