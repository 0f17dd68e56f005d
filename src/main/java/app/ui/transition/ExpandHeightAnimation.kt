/*
 * Animation that grows a view's layout height linearly from zero toward targetHeight, then
 * switches it to WRAP_CONTENT on the final frame so the view takes its natural size.
 */
package app.ui.transition

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandHeightAnimation(private val view: View, private val targetHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (interpolatedTime == 1f) {
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // With targetHeight 300 and interpolatedTime 0.5 the height becomes 150.
            view.layoutParams.height = (targetHeight * interpolatedTime).toInt()
        }
        view.requestLayout()
    }
}
