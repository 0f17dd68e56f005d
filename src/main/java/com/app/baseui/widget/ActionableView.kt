package com.app.baseui.widget

import android.view.View

/**
 * A view that runs its own action on request (bindViewAction); the listener hears when it has.
 */
interface ActionableView {

    interface OnActionListener {
        fun onAction(view: View)
    }

    fun performAction(listener: OnActionListener?)
}
