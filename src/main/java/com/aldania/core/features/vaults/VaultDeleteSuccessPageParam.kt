/*
 * A callback run by CommonEndPageFragment after a vault is deleted. It posts an empty
 * refresh-balance result under the delete fragment, then pops the back stack to the vault landing
 * page. The false flag keeps the landing page on the stack.
 */
package com.aldania.core.features.vaults

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import com.aldania.amazon.flex.R
import com.aldania.core.features.common.CommonEndPageFragment

class VaultDeleteSuccessPageParam(private val vaultDeleteFragment: VaultDeleteFragment) : (CommonEndPageFragment) -> Unit {
    override fun invoke(fragment: CommonEndPageFragment) {
        // The bundle is empty, so a listener on this key gets only a signal to reload the balance,
        // with no data.
        vaultDeleteFragment.setFragmentResult("request_key_refresh_balance", bundleOf())

        // Back to the vault landing page
        fragment.findNavController().popBackStack(R.id.vault_landing_fragment, false)
    }
}
