/*
 * Registers a global layout listener on the activity's first content child at construction. It
 * records that child's FrameLayout params and initial height, which the KeyboardVisibilityListener
 * it creates with this watcher can use.
 */
package app.theme.listeners

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

class ContentLayoutWatcher constructor(activity: Activity) {
    @JvmField var usableHeight = 0
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener = KeyboardVisibilityListener(this)
    @JvmField val contentChild: View
    var treeObserver: ViewTreeObserver
    @JvmField val contentParams : FrameLayout.LayoutParams
    var originalHeight: Int = 0

    init{
        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        // This must be built after setContentView; before that, the content frame has no child at
        // index 0.
        contentChild = content.getChildAt(0)
        treeObserver = contentChild.viewTreeObserver
        treeObserver.addOnGlobalLayoutListener(layoutListener)
        contentParams = contentChild.layoutParams as FrameLayout.LayoutParams
        // This is params.height, so it may be MATCH_PARENT (-1) or WRAP_CONTENT (-2) rather than a
        // pixel count.
        originalHeight = contentParams.height
    }


}
