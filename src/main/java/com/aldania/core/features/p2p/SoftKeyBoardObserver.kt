package com.aldania.core.features.p2p

import android.view.View
import android.view.ViewTreeObserver

class SoftKeyBoardObserver {
    // Private Fields
    private var rootView: View? = null
    private var listener: OnSoftKeyBoardChangeListener? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var visibleHeight = 0

    // Nested Classes
    interface OnSoftKeyBoardChangeListener {
        fun onKeyboardShown()
        fun onKeyboardHidden()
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
