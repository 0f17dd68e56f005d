/*
 * Lets rows of a RecyclerView that are GDSwipeItemLayout views be dragged sideways while other
 * gestures still reach the list. onInterceptTouchEvent does most of the work. On down it picks the
 * row under the finger and closes any other open row. On move it uses touch slop and direction to
 * decide whether the row or the list owns the gesture. On up it flings the row with the measured
 * horizontal speed. onTouchEvent keeps moving and flinging once this listener has claimed the
 * stream. Both methods share swipeLayout, the delta origin, the active pointer and a
 * VelocityTracker.
 */
package app.theme.listeners

import android.content.Context
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.aldania.baseuilib.extension.GDSwipeItemLayout

internal class SwipeTouchListener(context: Context) : RecyclerView.OnItemTouchListener {
    /**
     * The row that owns the current or last gesture; it survives between gestures, so the next
     * down can tell whether the same row was touched again or whether an open one must be closed.
     */
    private var swipeLayout: GDSwipeItemLayout? = null
    /**
     * Origin for horizontal deltas; it advances after each applied step, so moveBy receives
     * increments rather than totals.
     */
    private var downX = 0f
    private var downY = 0f
    private var velocityTracker: VelocityTracker? = null
    private var touchSlop = 0
    private var maxFlingVelocity = 0
    private var activePointerId = -1
    /**
     * True once the RecyclerView itself has claimed the gesture; from then on, the row stops
     * following the finger.
     */
    private var swiping = false
    /**
     * Guards re-entry: the RecyclerView's onInterceptTouchEvent dispatches to its item touch
     * listeners, so while this listener asks the list, the nested call returns false at once
     * instead of recursing.
     */
    private var intercepting = false

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, ev: MotionEvent): Boolean {
        if (intercepting) {
            return false
        }
        var intercept = false
        val action = ev.actionMasked
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(ev)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)
                downX = ev.x
                downY = ev.y
                // needResetLayout stays false only when the finger lands on the same
                // GDSwipeItemLayout that owned the previous gesture.
                val child = GDSwipeItemLayout.findChildViewUnder(rv, downX.toInt(), downY.toInt())
                var needResetLayout = true
                if (child is GDSwipeItemLayout) {
                    needResetLayout = false
                    if (swipeLayout == null || swipeLayout != child) {
                        needResetLayout = true
                    }
                }
                val hasScrolled: Boolean
                // Same row touched again: a row in touch mode 1 is set to mode 0 and the down is
                // claimed; otherwise the row enters mode 2, and the parent is told not to
                // intercept only if the row is open.
                if (!needResetLayout) {
                    val disallowParentIntercept: Boolean
                    if (swipeLayout!!.touchMode == 1) {
                        swipeLayout!!.touchMode = 0
                        hasScrolled = true
                        disallowParentIntercept = true
                    } else {
                        swipeLayout!!.touchMode = 2
                        hasScrolled = false
                        disallowParentIntercept = swipeLayout!!.isOpen
                    }
                    if (disallowParentIntercept) {
                        val parent = rv.parent
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    // A different row or empty space was touched: an open previous row is animated
                    // shut, and hasScrolled makes this listener take the tap instead of the list.
                    if (swipeLayout != null && swipeLayout!!.isOpen) {
                        swipeLayout!!.setOffsetAnimated(0)
                        swipeLayout = null
                        hasScrolled = true
                    } else {
                        hasScrolled = false
                    }
                    if (child is GDSwipeItemLayout) {
                        swipeLayout = child
                        swipeLayout!!.touchMode = 2
                    } else {
                        swipeLayout = null
                    }
                }
                // Asks the list whether it wants the down itself; if it does, swiping is set and
                // the row's claim is dropped.
                intercepting = true
                swiping = rv.onInterceptTouchEvent(ev)
                intercepting = false
                if (!swiping) {
                    intercept = hasScrolled
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (swiping) { //交由列表处理
                    if (swipeLayout != null && swipeLayout!!.isOpen) {
                        swipeLayout!!.setOffsetAnimated(0)
                    }
                } else {
                    val x = (ev.getX(pointerIndex) + 0.5f).toInt()
                    val y = (ev.getY(pointerIndex).toInt() + 0.5f).toInt()
                    var dx = (x - downX).toInt()
                    val dy = (y - downY).toInt()
                    val adx = Math.abs(dx)
                    val ady = Math.abs(dy)
                    if (swipeLayout != null && !swiping) {
                        if (swipeLayout!!.touchMode == 2) {
                            // The drag counts as horizontal only past the slop and when wider than
                            // tall; e.g. with slop 16, dx 30 and dy 10, the row enters mode 0 and
                            // moves 14 rather than jumping by the dead zone.
                            if (adx > touchSlop && adx > ady) {
                                swipeLayout!!.touchMode = 0
                                val parent = rv.parent
                                parent.requestDisallowInterceptTouchEvent(true)
                                if (dx > 0) {
                                    dx -= touchSlop
                                } else {
                                    dx += touchSlop
                                }
                            } else {
                                // Not horizontal yet: the list decides, and if it claims the move,
                                // the row is closed and later moves belong to the list.
                                intercepting = true
                                val intercept0 = rv.onInterceptTouchEvent(ev)
                                intercepting = false
                                if (intercept0) {
                                    swiping = true
                                    swipeLayout!!.setOffsetAnimated(0)
                                }
                            }
                        }
                        //处理滑动Scrolling状态
                        if (swipeLayout!!.touchMode == 0) {
                            // Returning true sends the rest of the gesture to onTouchEvent; the
                            // origin advances, so the next delta is incremental.
                            intercept = true
                            downX = x.toFloat()
                            downY = y.toFloat()
                            swipeLayout!!.moveBy(dx)
                        }
                    }
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = ev.actionIndex
                activePointerId = ev.getPointerId(actionIndex)
                downX = ev.getX(actionIndex)
                downY = ev.getY(actionIndex)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val actionIndex = ev.actionIndex
                val pointerId = ev.getPointerId(actionIndex)
                if (pointerId == activePointerId) { // This was our active pointer going up. Choose
// a new
// active pointer and adjust accordingly.
                    val newPointerIndex = if (actionIndex == 0) 1 else 0
                    // Resetting the origin to the remaining finger keeps the next delta from
                    // jumping by the distance between the two fingers.
                    activePointerId = ev.getPointerId(newPointerIndex)
                    downX = ev.getX(newPointerIndex)
                    downY = ev.getY(newPointerIndex)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (swipeLayout != null && swipeLayout!!.touchMode == 0) {
                    // Velocity in pixels per second, capped at the system's maximum fling speed,
                    // goes to the row only if it was being dragged in mode 0; intercept keeps the
                    // list from handling this up.
                    velocityTracker!!.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    val upXVel = velocityTracker!!.getXVelocity(activePointerId).toInt()
                    swipeLayout!!.fling(upXVel)
                    intercept = true
                } // Clear the active pointer.
                resetTouch()
            }
            MotionEvent.ACTION_CANCEL -> {
                if (swipeLayout != null) {
                    swipeLayout!!.resetPosition()
                }
                resetTouch()
            }
        }
        return intercept
    }

    /**
     * Handles the rest of a gesture once onInterceptTouchEvent has returned true; no slop is
     * applied here, because the row already owns the drag.
     */
    override fun onTouchEvent(rv: RecyclerView, ev: MotionEvent) {
        val action = ev.actionMasked
        val actionIndex = ev.actionIndex
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(ev)
        when (action) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                activePointerId = ev.getPointerId(actionIndex)
                downX = ev.getX(actionIndex)
                downY = ev.getY(actionIndex)
            }
            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = ev.findPointerIndex(activePointerId)
                val x = ev.getX(pointerIndex)
                val y = ev.getY(pointerIndex)
                val yi = y.toInt()
                val dx = (x - downX).toInt()
                if (swipeLayout != null && swipeLayout!!.touchMode == 0) {
                    downX = x
                    downY = yi.toFloat()
                    swipeLayout!!.moveBy(dx)
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val pointerId = ev.getPointerId(actionIndex)
                if (pointerId == activePointerId) { // This was our active pointer going up. Choose
// a new
// active pointer and adjust accordingly.
                    val newPointerIndex = if (actionIndex == 0) 1 else 0
                    activePointerId = ev.getPointerId(newPointerIndex)
                    downX = ev.getX(newPointerIndex)
                    downY = ev.getY(newPointerIndex)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (swipeLayout != null && swipeLayout!!.touchMode == 0) {
                    velocityTracker!!.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    val upXVel = velocityTracker!!.getXVelocity(activePointerId).toInt()
                    swipeLayout!!.fling(upXVel)
                } // Clear the active pointer.
                resetTouch()
            }
            MotionEvent.ACTION_CANCEL -> {
                if (swipeLayout != null) {
                    swipeLayout!!.resetPosition()
                }
                resetTouch()
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    /**
     * Ends a gesture but keeps swipeLayout, so the next down can compare against the same row; the
     * tracker is recycled and is created again on the next event.
     */
    private fun resetTouch() {
        swiping = false
        activePointerId = -1
        if (velocityTracker != null) {
            velocityTracker!!.recycle()
            velocityTracker = null
        }
    }
}
