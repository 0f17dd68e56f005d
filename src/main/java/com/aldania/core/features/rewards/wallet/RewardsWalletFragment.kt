/*
 * Hosts the rewards wallet by inflating its binding, wiring the two-page adapter to a sliding tab
 * layout and handling RewardsItemActionListener callbacks that update the tab titles. The fields
 * binding, tabLayout and viewPagerAdapter are lateinit, so onCreateView must run before any
 * callback or setFullScreenMode. onEgiftAdded appends a card directly to the archive page's lists
 * and layout, then moves one unit from the active count to the archive count. setFullScreenMode
 * switches between a hidden toolbar with paging locked and a visible toolbar with a density-scaled
 * top margin.
 */
package com.aldania.core.features.rewards.wallet

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.LockableViewPager
import com.aldania.baseuilib.extension.SlidingTabLayout
import com.aldania.core.databinding.FragmentRewardsWalletBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.networkcorelib.connections.rewards.data.Egift
import app.theme.getTertiaryColor

class RewardsWalletFragment : BaseDetailFragment(), RewardsItemActionListener {
    lateinit var binding: FragmentRewardsWalletBinding
    lateinit var tabLayout: SlidingTabLayout
    lateinit var viewPager: LockableViewPager
    lateinit var viewPagerAdapter: RewardWalletViewPagerAdapter
    /**
     * These counts mirror the numbers shown in the tab titles, and onEgiftAdded adjusts them from
     * their current values.
     */
    var activeCount = 0
    var archiveCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentRewardsWalletBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.theme = getCurrentTheme()

        tabLayout = binding.toolbarWithTabsBinding.tabLayout

        viewPager = binding.viewPager

        getCurrentTheme()?.getTertiaryColor()?.let {
            tabLayout.setSelectedIndicatorColors(it.toInt())
        }

        context?.let {
            // The child fragment manager nests the pages in this fragment's lifecycle.
            viewPagerAdapter = RewardWalletViewPagerAdapter(childFragmentManager, it)
        }
        viewPager.adapter = viewPagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                tabLayout.updateTabStyles()
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        tabLayout.setDistributeEvenly(true)
        tabLayout.tabViewLayoutId = R.layout.layout_tab
        tabLayout.tabViewTextViewId = R.id.txt_tab_title
        TestIdGenerator.generateTagsForTree(binding.root)
        // This is called after the tab layout and text ids are assigned, so the tabs it builds can
        // use them.
        tabLayout.setViewPager(viewPager)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Here requireView is valid because the view was just created; the header text and back
        // button are looked up in the inflated tree.
        requireView().findViewById<TextView>(R.id.header_text).text = getString(R.string.rewards_wallet_toolbar_title)
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener { activity?.onBackPressed() }
    }

    companion object {
        /**
         * Used as the left margin of the pager in full-screen mode.
         */
        const val defaultValue6 = 0
    }

    override fun onActiveCountChanged(count: Int) {
        val activeTabTitle = requireContext().getString(R.string.active_card_header_count, count)
        // Tab 0 matches the active page, which the adapter adds first.
        tabLayout.setTabTitle(0, activeTabTitle)
        activeCount = count
    }

    override fun onArchiveCountChanged(count: Int) {
        val archiveTabTitle = requireContext().getString(R.string.archive_card_header_count, count)
        // Tab 1 matches the archive page, which the adapter adds second.
        tabLayout.setTabTitle(1, archiveTabTitle)
        archiveCount = count
    }

    override fun onEgiftAdded(eGift: Egift) {
        // Index 1 is the archive page, following the order in which the adapter adds its pages.
        val archiveFrag = viewPagerAdapter.fragments[1]
        // load item into next position
        archiveFrag.displayItems.add(RewardsWalletActiveFragment.RewardWalletDisplayItem(archiveFrag.displayItems.size, eGift))
        val binding = archiveFrag.fragmentRewardsWalletActiveBinding
        val archiveLinearLayout = binding.linearLayout
        // Both branches add the newest item at index size - 1 and differ only in the second
        // argument, which is 0 for the first card and -14 after that; with two earlier items, the
        // size becomes 3 and card 2 is built from displayItems[2].
        if (archiveFrag.displayItems.size == 1) {
            val newCard = archiveFrag.createCardView(
                archiveFrag.displayItems.size - 1,
                0,
                archiveFrag.displayItems[0],
                false
            )
            archiveFrag.cardLayouts.add(newCard)
            archiveLinearLayout.addView(newCard)
        } else {
            val newCard = archiveFrag.createCardView(
                archiveFrag.displayItems.size - 1,
                -14,
                archiveFrag.displayItems[archiveFrag.displayItems.size - 1],
                false
            )
            archiveFrag.cardLayouts.add(newCard)
            archiveLinearLayout.addView(newCard)
        }
        // One gift moves from active to archive, so counts of 5 and 2 become 4 and 3, and each tab
        // title is refreshed through its listener method.
        activeCount--
        onActiveCountChanged(activeCount)
        archiveCount++
        onArchiveCountChanged(archiveCount)
    }

    fun setFullScreenMode(fullScreen: Boolean) {
        // This local hides the viewPager field and reads the pager from the binding.
        val viewPager = binding.viewPager
        // The cast requires the pager's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        val viewPagerParams = viewPager.layoutParams as LinearLayout.LayoutParams
        if (fullScreen) {
            // Checking activity first stops requireActivity from throwing when the fragment is
            // detached.
            if (activity != null && requireActivity().window != null) {
                requireActivity().window.statusBarColor = Color.parseColor("#E600A8E1")
            }
            binding.toolbarWithTabsBinding.rootLayout.visibility = View.GONE
            val newTopMargin = 0
            viewPagerParams.setMargins(defaultValue6, newTopMargin, 0, 0)
            // With paging disabled, swiping cannot switch tabs while the toolbar is hidden.
            binding.viewPager.setPagingEnabled(false)
        } else {
            if (activity != null && requireActivity().window != null) {
                requireActivity().window.statusBarColor = Color.parseColor("#000000")
            }
            binding.toolbarWithTabsBinding.rootLayout.visibility = View.VISIBLE
            val context = requireContext()
            val displayMetrics = context.resources.displayMetrics
            val density = displayMetrics.densityDpi
            val originalDpi = 160f
            // The scale is densityDpi over the 160 dpi baseline, so a 480 dpi screen gives 3.0.
            val scale = density.toFloat() / originalDpi

            // This turns 80 dp into pixels, for example 240 px at a scale of 3.0.
            val newTopMargin = (scale * 80).toInt()
            viewPagerParams.setMargins(0, newTopMargin, 0, 0)
            binding.viewPager.setPagingEnabled(true)
        }
    }
}
