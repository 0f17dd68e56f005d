package com.aldania.core.features.vaults

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.aldania.amazon.flex.R
import com.aldania.core.features.common.CommonEndPageFragment

/**
 * Done on the transfer's end page: asks the vault screens to reload the balances and returns to
 * the vault list.
 */
class VaultsTransferConfirmSuccessAction(private val owner: VaultsTransferConfirmFragment) : (CommonEndPageFragment) -> Unit {
    override fun invoke(fragment: CommonEndPageFragment) {
        owner.setFragmentResult("request_key_refresh_balance", bundleOf())
        fragment.findNavController().popBackStack(R.id.vault_landing_fragment, false)
    }
}
