/*
 * Finishes hiding a tooltip when its exit animation ends: it clears the tooltip's content,
 * detaches it from its parent, clears isAnimating, and then notifies the delegate, if there is
 * one.
 */
package app.theme.listeners

import android.view.ViewGroup
import android.view.animation.Animation
import com.aldania.baseuilib.extension.GDToolTip

class TooltipAnimationListener(private val tooltip: GDToolTip) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        tooltip.tooltipContainer!!.removeAllViews()
        tooltip.removeAllViews()
        val parentView = tooltip.parent as ViewGroup?
        parentView?.removeView(tooltip)
        tooltip.isAnimating = false

        tooltip.delegate?.onTooltipHidden(tooltip)
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
