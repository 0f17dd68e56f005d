package com.aldania.baseuilib.extension

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A tooltip bubble laid over a screen: its content sits in tooltipContainer. When its hide
 * animation ends (TooltipAnimationListener) it is taken off its parent and the delegate is told.
 */
class GDToolTip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface Delegate {
        fun onTooltipHidden(tooltip: GDToolTip)
    }

    var tooltipContainer: ViewGroup? = null
    var isAnimating = false
    var delegate: Delegate? = null
}
