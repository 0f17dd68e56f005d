/*
 * Spins an image view by posting a RotateRunnable while the view is attached and visible. The view
 * cancels the pending post and clears any running animation when it is detached or hidden. The
 * runnable reaches the view through WeakRefRunnable and owns one 1.2-second linear full turn about
 * the view's centre.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.theme.listeners.WeakRefRunnable

class GDRotateImageView(
    context: Context,
    attrs: AttributeSet
) : ImageView(context, attrs, 0) {

    /**
     * The same instance is posted and removed each time, so removeCallbacks can match and cancel
     * it.
     */
    private val rotateRunnable = RotateRunnable(this)
    var rotateHandler: Handler? = null

    class RotateRunnable(view: GDRotateImageView) : WeakRefRunnable<GDRotateImageView>(view) {
        val animation: RotateAnimation =
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

        init {
            val interpolator = LinearInterpolator()
            animation.duration = 1200L
            animation.interpolator = interpolator
            // A repeatCount of 0 plays the turn once each time the animation is started.
            animation.repeatCount = 0
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new Handler is made on every attach and bound to the calling thread's Looper.
        rotateHandler = Handler()
        rotateHandler!!.post(rotateRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rotateHandler!!.removeCallbacks(rotateRunnable)
        // clearAnimation stops a turn that has already started; removeCallbacks only drops a post
        // still waiting.
        clearAnimation()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // rotateHandler is null until the first attach, and visibility changes can arrive before that.
        if (rotateHandler != null) {
            // 0 is View.VISIBLE, so both INVISIBLE and GONE cancel the runnable and clear the
            // animation.
            if (visibility == 0) {
                rotateHandler!!.post(rotateRunnable)
            } else {
                rotateHandler!!.removeCallbacks(rotateRunnable)
                clearAnimation()
            }
        }
    }
}
