package app.common.theme.scroll

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * The Scroller a ViewPager settles pages with, with the given easing; when [scrollDuration] is
 * above 0, every settle takes that many milliseconds instead of the pager's own duration.
 */
class ViewPagerScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {

    var scrollDuration: Int = 0

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, if (scrollDuration > 0) scrollDuration else duration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        startScroll(startX, startY, dx, dy, 250)
    }
}
