package com.aldania.core.features.autopay

import androidx.viewpager.widget.ViewPager
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.ViewPagerIndicator

/**
 * Moves the summary carousel's indicator to the page the user swiped to.
 */
class AutoPaySummaryPageListener(private val fragment: AutoPaySummaryFragment) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        fragment.view?.findViewById<ViewPagerIndicator>(R.id.indicator)?.setSelectedIndex(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
