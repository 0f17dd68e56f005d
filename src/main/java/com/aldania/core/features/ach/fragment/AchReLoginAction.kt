/*
 * Runs when the success page's action fires. It pops that page, then uses the confirm screen's nav
 * controller to open the ACH web view with the public token, the confirm screen's bank account,
 * the migration flag and a pop-flow value of 3.
 */
package com.aldania.core.features.ach.fragment

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R

class AchReLoginAction(
    private val fragment: AchConfirmFragment,
    private val publicToken: String,
    private val migration: Boolean
) :
    (AchCommonSuccessFragment) -> Unit {
    override fun invoke(sfrfragment: AchCommonSuccessFragment) {
        NavHostFragment.findNavController(sfrfragment).popBackStack()
        NavHostFragment.findNavController(fragment).navigate(
            R.id.ach_pull_confirm_fragment_to_ach_web_view,
            bundleOf(
                "intent_ach_pull_out_relogin_public_token" to publicToken,
                "intent_ach_pull_out_relogin_bank_account" to fragment.bankAccount,
                "migration" to migration,
                "intent_ach_pull_out_pop_flow" to 3
            ),
            null
        )
    }
}
