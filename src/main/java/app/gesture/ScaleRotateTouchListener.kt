package app.gesture

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Hands every touch on its view to [touchCallback], so one touch surface can drive the move,
 * zoom and rotate of other views (GestureImageView.handleTouch).
 */
class ScaleRotateTouchListener : View.OnTouchListener {

    var touchCallback: ((MotionEvent) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!v.isEnabled) return false
        touchCallback?.invoke(event)
        return true
    }
}
