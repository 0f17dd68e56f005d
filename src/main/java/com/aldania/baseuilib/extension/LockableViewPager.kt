package com.aldania.baseuilib.extension

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be switched off; pages can still be changed in code.
 */
open class LockableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var isSwipeLocked: Boolean = false

    fun setPagingEnabled(enabled: Boolean) {
        isSwipeLocked = !enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        !isSwipeLocked && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        !isSwipeLocked && super.onTouchEvent(ev)
}
