/*
 * Animation that shrinks a view's layout height linearly from startHeight toward zero, then sets
 * the view to GONE on the final frame.
 */
package app.ui.transition

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseHeightAnimation(private val view: View, private val startHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // With startHeight 200 and interpolatedTime 0.25 the height becomes 200 - 50 = 150.
            view.layoutParams.height = startHeight - (startHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }
}
