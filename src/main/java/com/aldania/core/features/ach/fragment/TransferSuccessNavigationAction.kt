/*
 * Returns to the nav pager, opens a new transfer screen on top of it, and then asks the shared
 * flow view model to reload the ACH account list.
 */
package com.aldania.core.features.ach.fragment

import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R

class TransferSuccessNavigationAction(private val fragment: AchConfirmFragment) : (AchCommonSuccessFragment) -> Unit {
    override fun invoke(p1: AchCommonSuccessFragment) {
        NavHostFragment.findNavController(p1).popBackStack(R.id.navpager_fragment, false)
        NavHostFragment.findNavController(p1).navigate(R.id.ach_make_transfer_fragment, null)
        fragment.achFlowViewModel.loadAchAccountList(false)
    }
}
