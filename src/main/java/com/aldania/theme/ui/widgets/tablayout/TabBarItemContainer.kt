/*
 * Stacks a full-width background image under a tab item view and switches both between the
 * selected and unselected parts of a config. setItemConfig stores the config, and collapse or
 * expand set the selected flag; each of the three then calls show, which resizes the background,
 * swaps its drawable and passes the same part to the item view. show forces the config's height
 * non-null, so it expects setItemConfig to have run before collapse or expand.
 */
package com.aldania.theme.ui.widgets.tablayout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldania.theme.ui.widgets.imageview.ImageView

class TabBarItemContainer : ConstraintLayout {
    private var tabSelected = false
    private var background: ImageView? = null
    private var tabBarItem: TabBarItemView? = null
    private var configBar: TabBarItemContainerConfig? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        val backgroundLayoutParam = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            leftToLeft = 0
            rightToRight = 0
            bottomToBottom = 0
        }

        // Added first, so it is drawn beneath the item view added next; its height is later
        // replaced by the config's height.
        background = ImageView(context).apply {
            this@TabBarItemContainer.addView(this, backgroundLayoutParam)
        }

        val viewViewLayoutParam = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            leftToLeft = 0
            topToTop = 0
            rightToRight = 0
            bottomToBottom = 0
        }

        tabBarItem = TabBarItemView(context).apply {
            this@TabBarItemContainer.addView(this, viewViewLayoutParam)
        }
    }

    fun collapse() {
        tabSelected = false
        show()
    }

    fun expand() {
        tabSelected = true
        show()
    }

    fun setItemConfig(configBar: TabBarItemContainerConfig) {
        this.configBar = configBar
        show()
    }

    fun show() {

        // The selected flag alone chooses which half of the stored config is used.
        val configItem = if (tabSelected) { configBar?.selected } else { configBar?.unselected }

        val layoutParams = background?.layoutParams
        // Reassigning the params after changing the height makes the background pick up the new
        // size.
        layoutParams?.height = configItem?.height!!
        background?.layoutParams = layoutParams

        background?.setDrawable(configItem!!.background)

        tabBarItem?.show(configItem)

        requestLayout()
    }
}
