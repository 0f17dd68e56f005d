/*
 * Runs as the end page's completion callback: it closes that page, signals a balance refresh, then
 * unwinds the transfer flow.
 */
package com.aldania.core.features.vaults

import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import com.aldania.amazon.flex.R
import com.aldania.core.features.common.CommonEndPageFragment

class ShowSuccessPageParam(private val fragment: VaultsTransferConfirmFragment) : (CommonEndPageFragment) -> Unit {
    override fun invoke(endPageFragment: CommonEndPageFragment) {
        endPageFragment.findNavController().popBackStack()
        // An empty bundle is sent, so listeners react to the request key alone.
        fragment.setFragmentResult("request_key_refresh_balance", bundleOf())
        // An inclusive pop also removes the transfer-money destination itself.
        fragment.findNavController().popBackStack(R.id.vault_transfer_money_fragment, true)
    }
}
