/*
 * Function object that, when invoked, switches the main activity to its Home tab and pops the back
 * stack to the ach_select_card_fragment destination.
 */
package com.aldania.core.features.auth

import androidx.navigation.fragment.NavHostFragment

import com.aldania.amazon.flex.R
import com.aldania.core.app.MainActivity
import com.aldania.core.utils.AppTabBarSelection

class AchSelectCardNavigation(private val fragment: LoginVerifyCodeFragment) : () -> Unit {
    override fun invoke() {
        val mainActivity = (fragment.activity as MainActivity)
        mainActivity.tabSelection.selectTab(AppTabBarSelection.TabType.Home)
        // Passing false leaves that destination on top.
        NavHostFragment.findNavController(fragment).popBackStack(R.id.ach_select_card_fragment, false)
    }
}
