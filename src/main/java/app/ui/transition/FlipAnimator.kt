/*
 * Flips a view about its X axis in two halves of duration ms each. In the first half it rotates
 * from 0 to ±90 degrees while scaleX shrinks to 0.94. In the second half it rotates from the
 * opposite ±90 back to 0 while scaleX returns to 1. At the halfway point a SwapVisibilityRunnable
 * built from back and front is posted on the view.
 */
package app.ui.transition

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object FlipAnimator {
    @JvmOverloads
    fun flip(view: View, front: View, back: View, direction: Int, duration: Int = 500) {
        // Guard direction
        var currentDirection = direction
        // Any direction other than 1 or -1, including 0, is treated as 1.
        if(direction != 1 && direction != -1) {
            // Default direction
            currentDirection = 1
        }

        // Camera distance scaled by screen density
        view.cameraDistance = 16000f * view.resources.displayMetrics.density

        val animSet = AnimatorSet()
        val start1 = ObjectAnimator()
        start1.duration = duration.toLong()
        start1.setPropertyName("rotationX")
        start1.setFloatValues(0f, -currentDirection*90f)

        val start2 = ObjectAnimator()
        start2.duration = duration.toLong()
        start2.setPropertyName("rotationX")
        start2.setFloatValues(currentDirection*90f, 0f)
        // All four animators are played together, so only this delay makes the second half start
        // after the first half ends.
        start2.startDelay = duration.toLong()

        val begin1 = ObjectAnimator()
        begin1.duration = duration.toLong()
        begin1.setPropertyName("scaleX")
        begin1.setFloatValues(1f, 0.94f)

        val begin2 = ObjectAnimator()
        begin2.duration = duration.toLong()
        begin2.setPropertyName("scaleX")
        begin2.setFloatValues(0.94f, 1f)
        begin2.startDelay = duration.toLong()

        animSet.setTarget(view)
        start1.setTarget(view)
        start2.setTarget(view)
        begin1.setTarget(view)
        begin2.setTarget(view)

        animSet.playTogether(start1, start2, begin1, begin2)

        animSet.start()
        view.postDelayed(SwapVisibilityRunnable(back, front), duration.toLong())
    }
}
