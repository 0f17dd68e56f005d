/*
 * ConstraintLayout inflatable from XML through its context-and-attributes constructor, holding a
 * private AnimatorSet.
 */
package com.aldania.core.extension

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class LoginAnimationLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private var animatorSet = AnimatorSet()
}
