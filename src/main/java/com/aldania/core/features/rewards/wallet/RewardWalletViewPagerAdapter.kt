/*
 * Feeds a ViewPager with two RewardsWalletActiveFragment pages that are built in init. Position 0
 * is tagged ACTIVE and position 1 ARCHIVE through a "type" string argument. Page titles are
 * formatted with a count of 0, and RewardsWalletFragment later replaces them on the tab layout.
 */
package com.aldania.core.features.rewards.wallet

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.aldania.amazon.flex.R

class RewardWalletViewPagerAdapter(fm : FragmentManager, val context: Context) : FragmentPagerAdapter(fm) {
    /**
     * The order is fixed by init, and RewardsWalletFragment relies on index 1 being the archive
     * page.
     */
    var fragments: MutableList<RewardsWalletActiveFragment> = ArrayList()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Any position other than 0 gets the archive title.
        return if (position == 0) context.getString(R.string.active_card_header_count, 0) else context.getString(R.string.archive_card_header_count, 0)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    init {
        val activeFrag = RewardsWalletActiveFragment()
        val activeArgs = Bundle()
        // The enum name is stored as a string under "type", so both pages share one class and
        // differ only in this argument.
        activeArgs.putString("type", RewardsWalletActiveFragment.Companion.CardScreenType.ACTIVE.name)
        activeFrag.arguments = activeArgs
        fragments.add(activeFrag)

        val archiveFrag = RewardsWalletActiveFragment()
        val archiveArgs = Bundle()
        archiveArgs.putString("type", RewardsWalletActiveFragment.Companion.CardScreenType.ARCHIVE.name)
        archiveFrag.arguments = archiveArgs
        fragments.add(archiveFrag)
    }
}
