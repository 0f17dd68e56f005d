/*
 * Builds a tab item from an icon and a text label that are both pinned to the parent's bottom and
 * centered horizontally, and restyles them from a TabBarItemViewConfig. The views are created once
 * in init; show then updates their sizes, margins, drawable, text, typeface, size and color.
 * Because both children share the same bottom anchor, their vertical spacing comes only from the
 * config's icon and text bottom margins.
 */
package com.aldania.theme.ui.widgets.tablayout

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldania.theme.ui.widgets.imageview.ImageView

class TabBarItemView : ConstraintLayout {
    lateinit var textView: TextView
    lateinit var iconView: ImageView

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun convertDpToPixel(dp: Int, context: Context): Int {
        // Scales by the screen density over the 160 dpi baseline; at 480 dpi, 100 dp becomes 100 *
        // 3.0 = 300 px.
        return (dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val iconLayoutParam = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // A value of 0 here is the parent id, so the icon is centered horizontally and aligned
            // to the parent's bottom.
            leftToLeft = 0
            rightToRight = 0
            bottomToBottom = 0
        }

        iconView = ImageView(context).apply {
            // Fixed ids give the two children distinct identities inside this layout.
            id = 1
            this@TabBarItemView.addView(this, iconLayoutParam)
        }

        val textLayoutParam = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            leftToLeft = 0
            rightToRight = 0
            bottomToBottom = 0
        }

        textView = TextView(context).apply {
            id = 2
            // Keeps the label at least 100 dp wide, converted to pixels for the current density.
            minWidth = convertDpToPixel(100, context)
            gravity = Gravity.CENTER_HORIZONTAL
            this@TabBarItemView.addView(this, textLayoutParam)
        }
    }


    private fun showConfig(tabBarItemDisplayConfig: TabBarItemViewConfig) {
        iconView.apply {
            (layoutParams as LayoutParams).apply {
                height = tabBarItemDisplayConfig.iconHeight
                width = tabBarItemDisplayConfig.iconWidth
                bottomMargin = tabBarItemDisplayConfig.iconBottomMargin
                layoutParams = this as ViewGroup.LayoutParams?
            }
            setDrawable(tabBarItemDisplayConfig.icon)
        }

        textView.apply {
            (layoutParams as LayoutParams).apply {
                // The text's bottom margin sets how high the label sits above the shared bottom
                // edge.
                bottomMargin = tabBarItemDisplayConfig.bottomMargin
                layoutParams = this as ViewGroup.LayoutParams?
            }
            text = tabBarItemDisplayConfig.text
            typeface = tabBarItemDisplayConfig.font.typeface
            setTextSize(tabBarItemDisplayConfig.font.size)
            setTextColor(tabBarItemDisplayConfig.textColor)
        }
    }

    fun show(tabBarItemDisplayConfig: TabBarItemViewConfig?) {
        // A null config leaves the current icon and text unchanged.
        tabBarItemDisplayConfig?.let {
            showConfig(it)
        }
    }
}
