/*
 * Lays out a row of tabs as a weighted horizontal ConstraintLayout chain, widening the selected
 * tab and keeping it in step with an optional ViewPager. createTabs sizes the bar from the theme's
 * tab bar ratios, adds one TabBarItemContainer per config and routes each click either to the
 * pager or to setSelected. Page changes from the pager and direct setSelected calls both end in
 * expandSelection. That method rebuilds the chain weights, animates the change and notifies the
 * OnChangeListener. A selection only shows once setupViewPager has been called, tabs exist and
 * selectedPosition is not -1.
 */
package com.aldania.theme.ui.widgets.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import com.aldania.theme.ui.databinding.TabBarLayoutContainerBinding
import com.aldania.themelib.Theme

class TabBarLayout : ConstraintLayout {

    lateinit var binding: TabBarLayoutContainerBinding
    lateinit var constraintLayout: ConstraintLayout
    /**
     * Set by createTabs; expandSelection reads xScaleRatio from it only after createTabs has also
     * set tabBars.
     */
    lateinit var tabLayoutConfig: TabLayoutConfig
    var tabBars: List<TabBarItemContainer>? = null
    var viewPager: ViewPager? = null
    private var onChangeListener: OnChangeListener? = null
    /**
     * Stops a page change that arrives while one is being handled from starting a second
     * setSelected; setSelected clears it again.
     */
    private var isPageSelected: Boolean = false
    var selectedTabBar: TabBarItemContainer? = null
    /**
     * -1 means no tab is selected, and expandSelection then does nothing.
     */
    var selectedPosition: Int = -1

    constructor(context: Context) : super(context) { init(context, null, 0, 0) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context, attrs, 0, 0) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) { init(context, attrs, defStyleAttr, 0) }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated container to this view; tabs go into its inner ConstraintLayout,
        // not into this view directly.
        binding = TabBarLayoutContainerBinding.inflate(inflater, this, true)
        constraintLayout = binding.tabBarLayoutContainer
    }

    fun createTabs(theme: Theme, tabBarItems: List<TabBarItemContainerConfig>) {
        // Without a tab bar section in the theme nothing is rebuilt and any earlier tabs stay.
        val themeTabBar = theme.tabBar ?: return
        val xScale = themeTabBar.xScaleRatio!!.toFloat()
        val yScale = themeTabBar.yScaleRatio!!.toFloat()
        val widthByHeightRatio = themeTabBar.widthByHeightRatio!!.toFloat()
        tabLayoutConfig = TabLayoutConfig(xScale, yScale, widthByHeightRatio)
        val tabs = mutableListOf<TabBarItemContainer>()
        // Bar height is yScaleRatio times screen width over widthByHeightRatio, e.g. 1080 px / 4 =
        // 270, times 1.5 gives 405 px.
        val widthDp = resources.displayMetrics.widthPixels.toFloat() / themeTabBar.widthByHeightRatio!!
        val height = (themeTabBar.yScaleRatio!! * widthDp).toInt()
        // Width 0 lets the chain built in expandSelection decide each tab's width.
        val layoutParams = ViewGroup.LayoutParams(
            0, height
        )

        // Clears tabs from an earlier call so the new ids and chain refer only to the new set.
        constraintLayout.removeAllViews()
        tabBarItems.forEachIndexed { index, tabItemConfig ->
            val tabBarView = TabBarItemContainer(context!!)
            // Ids run 100, 101, ... by index; the ConstraintSet chain addresses tabs by these ids.
            val tabId = index + 100
            tabBarView.id = tabId
            tabs.add(tabBarView)
            tabBarView.setItemConfig(tabItemConfig)
            constraintLayout.addView(tabBarView, layoutParams)
            tabBarView.setOnClickListener {
                val tabPos = tabs.indexOf(tabBarView)
                // A different page goes through the pager, whose onPageSelected then calls
                // setSelected.
                if (viewPager != null && tabPos != viewPager!!.currentItem) {
                    viewPager?.currentItem = tabPos
                } else {
                    // With no pager or adapter the count is 0, so the else branch runs, and it
                    // does nothing when viewPager is null.
                    if (tabPos < (viewPager?.adapter?.count ?: 0)) {
                        setSelected(tabPos)
                    } else {
                        viewPager?.currentItem = tabPos
                    }
                }
            }
        }
        tabBars = tabs
        // Reapplies the stored selectedPosition to the new tabs.
        expandSelection()
    }

    private fun expandSelection() {
        if (viewPager == null) {
            return
        }
        val optionTabs = tabBars ?: return
        if (selectedPosition == -1) {
            return
        }
        selectedTabBar?.collapse()
        TransitionManager.beginDelayedTransition(constraintLayout, null)
        val weights = mutableListOf<Float>()
        // The selected tab weighs xScaleRatio and the others 1, e.g. four tabs with ratio 2 give
        // 1, 2, 1, 1, so the selected tab takes 2/5 of the width.
        optionTabs.forEachIndexed { index, view ->
            if (index == selectedPosition) {
                weights.add(tabLayoutConfig.xScaleRatio)
                view.expand()
            } else {
                weights.add(1f)
                view.collapse()
            }
        }
        val set = ConstraintSet()
        set.clone(constraintLayout)

        // Horizontal spread chain across the parent, weighted toward the selected tab
        val chain = optionTabs.map { it.id }.toIntArray()
        val weightFloats = weights.toFloatArray()
        // An empty tab list throws here; a single tab spans the whole bar.
        if (chain.isEmpty()) {
            throw IllegalArgumentException("must have 1 or more widgets in a chain")
        }
        if (weightFloats.size != chain.size) {
            throw IllegalArgumentException("must have 2 or more widgets in a chain")
        }
        // The first tab anchors the chain to the parent's left edge and carries the spread style.
        set.getConstraint(chain[0]).layout.horizontalWeight = weightFloats[0]
        set.getConstraint(chain[0]).layout.horizontalChainStyle = ConstraintSet.CHAIN_SPREAD
        set.connect(
            chain[0],
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            ConstraintSet.UNSET
        )
        // Each later tab is linked both ways to its left neighbour, as a chain needs.
        for (i in 1 until chain.size) {
            set.connect(
                chain[i],
                ConstraintSet.LEFT,
                chain[i - 1],
                ConstraintSet.RIGHT,
                ConstraintSet.UNSET
            )
            set.connect(
                chain[i - 1],
                ConstraintSet.RIGHT,
                chain[i],
                ConstraintSet.LEFT,
                ConstraintSet.UNSET
            )
            set.getConstraint(chain[i]).layout.horizontalWeight = weightFloats[i]
        }
        val lastViewId = chain[chain.size - 1]
        // Tying the last tab to the parent's right edge closes the chain.
        set.connect(
            lastViewId,
            ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            ConstraintSet.UNSET
        )
        // Applied after beginDelayedTransition so the width change animates.
        set.applyTo(constraintLayout)

        this.onChangeListener?.onChanged(selectedPosition)
    }

    fun setupViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        // If this runs after createTabs, the selection shows only on the next setSelected or
        // createTabs, since expandSelection returns early without a pager.
        viewPager.addOnPageChangeListener(this.onPageChangeListener)
    }

    private val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (!isPageSelected) {
                isPageSelected = true
                setSelected(position)
            }
        }
    }

    /**
     * Stores the position even when the tabs cannot be expanded yet, so a later createTabs applies
     * it.
     */
    fun setSelected(position: Int) {
        selectedPosition = position
        expandSelection()
        isPageSelected = false
    }

    fun setTabChangeListener(listener: OnChangeListener?) {
        this.onChangeListener = listener
    }

    /**
     * Float copies of the theme ratios; only xScaleRatio is read here, as the selected tab's chain
     * weight.
     */
    data class TabLayoutConfig (
        val xScaleRatio: Float,
        val yScaleRatio: Float,
        val widthByHeightRatio: Float
        )

    /**
     * Called with selectedPosition after each expansion that reaches the end of expandSelection.
     */
    interface OnChangeListener {
        fun onChanged(position: Int)
    }
}
