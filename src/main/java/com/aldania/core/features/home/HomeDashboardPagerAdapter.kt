/*
 * Serves view pager pages from a mutable fragment list and lets only the visible fragment reach
 * resumed; page count and pages come straight from that list.
 */
package com.aldania.core.features.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

@Suppress("DEPRECATION")
class HomeDashboardPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var fragmentList = ArrayList<Fragment>()

    /**
     * The title is just the index, e.g. position 2 gives "Page 2".
     */
    override fun getPageTitle(position: Int) = "Page $position"

    override fun getCount() = fragmentList.size

    override fun getItem(position: Int): Fragment = fragmentList[position]
}
