/*
 * A NestedScrollView that lets a drag go to its children once the drag has moved more sideways
 * than vertically, so horizontally scrolling content inside it keeps the gesture. Four floats hold
 * the state: they are reset on each ACTION_DOWN and added to on each ACTION_MOVE of the same
 * gesture.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class GDVerticalScrollView : NestedScrollView {
    /**
     * Total absolute travel on each axis since the last ACTION_DOWN. These are sums of distances,
     * not net displacement, so moving back and forth still counts.
     */
    private var totalDeltaX = 0f
    private var totalDeltaY = 0f
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    constructor(context: Context, attrs: AttributeSet, defStyleInt : Int) : super(context, attrs, defStyleInt)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    override fun onInterceptTouchEvent(event: MotionEvent) : Boolean{
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                totalDeltaX = 0f
                totalDeltaY = 0f

                lastTouchX = event.x
                lastTouchY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val currentX: Float = event.x
                val currentY: Float = event.y
                // Example: moves of (+5, +2) and then (-4, +1) give totals of 9 and 3, so the drag
                // counts as horizontal even though x moved only 1 in net.
                totalDeltaX += Math.abs(currentX - lastTouchX)
                totalDeltaY += Math.abs(currentY - lastTouchY)
                lastTouchX = currentX
                lastTouchY = currentY
                if (totalDeltaX > totalDeltaY) {
                    //mostly horizontal drag: leave it to the child views
                    return false
                }
            }
        }
        // A vertical drag, or any other action, falls through to NestedScrollView's own
        // interception logic.
        return super.onInterceptTouchEvent(event)
    }
}
