package com.aldania.core.features.p2p

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class SoftKeyBoardObserver {
    // Private Fields
    lateinit var rootView: View
    @JvmField var listener: OnSoftKeyBoardChangeListener? = null
    var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    @JvmField var visibleHeight = 0

    // Nested Classes
    interface OnSoftKeyBoardChangeListener {
        fun onKeyboardShown()
        fun onKeyboardHidden()
    }

    /**
     * Watches the window's visible height under view: a drop of more than a fifth of the root's
     * height means the keyboard came up, a rise back means it went away.
     */
    fun registerListener(view: View, onChange: OnSoftKeyBoardChangeListener) {
        if (::rootView.isInitialized) {
            globalLayoutListener?.let { rootView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        }
        rootView = view
        listener = onChange
        visibleHeight = 0
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val frame = Rect()
            view.getWindowVisibleDisplayFrame(frame)
            val height = frame.height()
            val threshold = view.rootView.height / 5
            if (visibleHeight == 0) {
                visibleHeight = height
            } else if (visibleHeight - height > threshold) {
                visibleHeight = height
                listener?.onKeyboardShown()
            } else if (height - visibleHeight > threshold) {
                visibleHeight = height
                listener?.onKeyboardHidden()
            }
        }
        globalLayoutListener = layoutListener
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    // Companion Objects
    companion object {
        /**
         * One shared instance, made on first access; SYNCHRONIZED ensures threads racing on that
         * access never create two.
         */
        val instance: SoftKeyBoardObserver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SoftKeyBoardObserver() }
    }
}
