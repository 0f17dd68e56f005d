/*
 * Links an Animator's lifecycle to a LottieManager that may be null. End and repeat events do
 * nothing, and with a null manager every callback is a no-op.
 */
package com.aldania.core.theme

import android.animation.Animator

import com.aldania.core.managers.LottieManager

// Calls manager.cancel() when the animation starts or is cancelled
class ThemeImageDrawableListener(private val manager: LottieManager?) : Animator.AnimatorListener {
    override fun onAnimationCancel(p0: Animator?) {
        manager?.cancel()
    }

    override fun onAnimationEnd(p0: Animator?) {}

    override fun onAnimationRepeat(p0: Animator?) {}

    override fun onAnimationStart(animation: Animator?) {
        manager?.cancel()
    }
}
