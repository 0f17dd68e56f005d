package com.aldania.baseuilib.extension

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.OverScroller
import app.theme.listeners.QuinticEaseOutInterpolator

/**
 * A list row that slides sideways to show its menu: the first child is the menu at the row's end,
 * the second the row's content, moved left by up to the menu's width. SwipeTouchListener drives it
 * from the list's touches.
 */
class GDSwipeItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    class Defaults {
        val animationDuration = 300
    }

    /** 0: moved by the finger; 1: settling after a release; 2: touched, direction not known yet. */
    var touchMode = 2

    private val scroller = OverScroller(context, QuinticEaseOutInterpolator.INSTANCE)
    private var offset = 0

    private val menuWidth: Int
        get() = if (childCount > 1) getChildAt(0).width else 0

    val isOpen: Boolean
        get() = offset != 0

    fun moveBy(dx: Int) {
        setOffset(offset + dx)
    }

    fun setOffsetAnimated(target: Int) {
        touchMode = 1
        scroller.startScroll(offset, 0, target - offset, 0, DEFAULTS.animationDuration)
        postInvalidateOnAnimation()
    }

    /** A leftward fling opens the menu, a rightward one closes it; no speed keeps the nearer end. */
    fun fling(xVelocity: Int) {
        when {
            xVelocity < 0 -> setOffsetAnimated(-menuWidth)
            xVelocity > 0 -> setOffsetAnimated(0)
            else -> resetPosition()
        }
    }

    fun resetPosition() {
        setOffsetAnimated(if (offset < -menuWidth / 2) -menuWidth else 0)
    }

    private fun setOffset(value: Int) {
        offset = value.coerceIn(-menuWidth, 0)
        if (childCount > 1) {
            getChildAt(1).translationX = offset.toFloat()
        }
    }

    override fun computeScroll() {
        if (touchMode == 1) {
            if (scroller.computeScrollOffset()) {
                setOffset(scroller.currX)
                postInvalidateOnAnimation()
            } else {
                touchMode = 2
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULTS = Defaults()

        /** The topmost child of parent under the point (x, y), or null. */
        @JvmStatic
        fun findChildViewUnder(parent: ViewGroup, x: Int, y: Int): View? {
            for (i in parent.childCount - 1 downTo 0) {
                val child = parent.getChildAt(i)
                if (x >= child.left && x < child.right && y >= child.top && y < child.bottom) {
                    return child
                }
            }
            return null
        }
    }
}
