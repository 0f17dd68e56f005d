/*
 * Pops back to the nav pager and keeps it, using the nav controller of the success page it
 * receives.
 */
package com.aldania.core.features.ach.fragment

import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R

object ReLoginPopToNavpagerAction : (AchCommonSuccessFragment) -> Unit {
    override fun invoke(p1: AchCommonSuccessFragment) {
        NavHostFragment.findNavController(p1).popBackStack(R.id.navpager_fragment, false)
    }
}
