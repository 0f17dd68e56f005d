/*
 * Callback for the ACH success screen: it pops that screen off the navigation stack and makes the
 * shared flow view model reload linked accounts.
 */
package com.aldania.core.features.ach.fragment

import androidx.navigation.fragment.findNavController

class SuccessPageParam(private val fragment: AchSelectCardFragment) :
    Function1< AchCommonSuccessFragment, Unit> {
    override fun invoke(achSuccess: AchCommonSuccessFragment) {
        val navController = achSuccess.findNavController()
        navController.navigateUp()
        fragment.achFlowViewModel.loadAchAccountList(true)
    }
}
