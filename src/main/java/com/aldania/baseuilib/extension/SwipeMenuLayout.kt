package com.aldania.baseuilib.extension

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

/**
 * A list row whose first child is the content and whose second child is a menu kept off the right
 * edge. Swiping left reveals the menu and swiping right hides it; on release the row snaps to
 * whichever state is nearer.
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    enum class MenuState {
        OPEN,
        CLOSE
    }

    private var canLeftSwipe = true
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    fun setCanLeftSwipe(canLeftSwipe: Boolean) {
        this.canLeftSwipe = canLeftSwipe
        if (!canLeftSwipe) applyMenuState(MenuState.CLOSE)
    }

    private val menuWidth: Int
        get() = if (childCount > 1) getChildAt(1).measuredWidth else 0

    fun applyMenuState(state: MenuState) {
        scrollTo(if (state == MenuState.OPEN) menuWidth else 0, 0)
    }

    /** A row leaving its list closes its menu (a recycled row came back showing another message's menu open). */
    override fun onDetachedFromWindow() {
        applyMenuState(MenuState.CLOSE)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        var width = 0
        if (childCount > 0) {
            val content = getChildAt(0)
            measureChild(content, widthMeasureSpec, heightMeasureSpec)
            height = content.measuredHeight
            width = content.measuredWidth
        }
        for (i in 1 until childCount) {
            getChildAt(i).measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val w = if (i == 0) r - l else child.measuredWidth
            child.layout(left, 0, left + w, b - t)
            left += w
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (canLeftSwipe && abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> if (canLeftSwipe) {
                val target = (scrollX + (lastX - ev.x)).toInt().coerceIn(0, menuWidth)
                scrollTo(target, 0)
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                applyMenuState(if (scrollX > menuWidth / 2) MenuState.OPEN else MenuState.CLOSE)
                dragging = false
            }
        }
        return true
    }
}
