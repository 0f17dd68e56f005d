/*
 * Sets the balance subtitle to the label of the selected page. The position indexes balanceItems
 * directly, so the pager must not have more pages than that list has entries.
 */
package com.aldania.core.features.balance

import androidx.viewpager2.widget.ViewPager2

class BalancePagerPageChangeListener(
    private val fragment: BalancePagerFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        val balanceView = fragment.fragmentBalancePagerBinding.balanceSubtitle
        val viewModel = fragment.balanceViewModel

        balanceView.text = viewModel.balanceItems[position].label
    }
}
