/*
 * Base fragment that hosts a paged walkthrough. onCreateView inflates a themed layout.
 * onViewCreated then finds the pager, indicator, skip text and start button, sets the adapter from
 * createPagerAdapter and routes clicks to the abstract skip and start handlers. A page-change
 * listener swaps the skip text for the start button on the last page. viewPager is assigned only
 * in onViewCreated, so reading it earlier throws.
 */
package com.aldania.core.features.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.CirclePageIndicator
import com.aldania.baseuilib.extension.themeButton.ThemeButton
import com.aldania.core.databinding.FragmentAbstractWalkThroughBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

abstract class AbstractWalkThroughFragment : BaseDetailFragment() {

    private val cachedViews = mutableMapOf<Int, View>()

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPager: ViewPager

    abstract fun createPagerAdapter(): PagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAbstractWalkThroughBinding.inflate(
            inflater,
            container,
            false
        )

        val theme: Theme? = ThemeProvider.current.value
        binding.theme = theme

        return binding.root
    }

    /**
     * Subclasses can override this to change the start button label.
     */
    open fun getStartButtonText(): String = getString(R.string.pre_login_get_started)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewPager = requireView().findViewById(R.id.view_pager_vault_introduction)
        // A new adapter is created each time the view is created, and it is set before the
        // indicator is linked to the pager.
        viewPager.adapter = createPagerAdapter()

        val indicator = requireView().findViewById<CirclePageIndicator>(R.id.indicator_vault_introduction)
        indicator.setViewPager(viewPager)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Positions start at zero, so with three pages only position 2 shows the start button.
            // If there is no adapter, the count is null and the skip text stays visible.
            override fun onPageSelected(position: Int) {

                // skip -> get started
                if (position + 1 == viewPager.adapter?.count) {
                    // INVISIBLE keeps each view's space in the layout, so swapping the two views
                    // does not shift the layout.
                    requireView().findViewById<TextView>(R.id.text_vault_introduction_skip).visibility = View.INVISIBLE
                    requireView().findViewById<ThemeButton>(R.id.button_vault_introduction_start).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.text_vault_introduction_skip).visibility = View.VISIBLE
                    requireView().findViewById<ThemeButton>(R.id.button_vault_introduction_start).visibility = View.INVISIBLE
                }
            }
        })

        // The listener runs only on page changes, so until the first swipe the initial visibility
        // comes from the layout.
        requireView().findViewById<ThemeButton>(R.id.button_vault_introduction_start).text = getStartButtonText()
        requireView().findViewById<TextView>(R.id.text_vault_introduction_skip).setOnClickListener { onSkipClicked() }
        requireView().findViewById<ThemeButton>(R.id.button_vault_introduction_start).setOnClickListener { onStartClicked() }
    }

    abstract fun onSkipClicked()
    abstract fun onStartClicked()

    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews.clear()
    }

    /**
     * Reports home-as-up as disabled for walkthrough screens.
     */
    override fun isHomeAsUpEnabled(): Boolean {
        return false
    }
}
