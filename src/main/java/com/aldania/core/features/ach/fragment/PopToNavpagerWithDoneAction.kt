/*
 * Pops back to the nav pager and keeps it, using the confirm screen's nav controller; the success
 * page passed in is ignored.
 */
package com.aldania.core.features.ach.fragment

import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R

class PopToNavpagerWithDoneAction(private val fragment: AchConfirmFragment) : (AchCommonSuccessFragment) -> Unit {
    override fun invoke(p1: AchCommonSuccessFragment) {
        NavHostFragment.findNavController(fragment).popBackStack(R.id.navpager_fragment, false)
    }
}
