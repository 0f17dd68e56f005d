/*
 * Completion callback for the delete success end page: it sends an empty refresh-balance result
 * from the deleting fragment, then returns to vault landing.
 */
package com.aldania.core.features.vaults

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.aldania.amazon.flex.R
import com.aldania.core.features.common.CommonEndPageFragment

class VaultsDeleteSuccessPageParam(private val owner: VaultsDeleteWithBalanceFragment): (CommonEndPageFragment) -> Unit {

    override fun invoke(fragment: CommonEndPageFragment) {
        owner.setFragmentResult("request_key_refresh_balance", bundleOf())
        val navController = fragment.findNavController()
        // False keeps the landing destination itself on the stack.
        navController.popBackStack(R.id.vault_landing_fragment, false)

    }
}
