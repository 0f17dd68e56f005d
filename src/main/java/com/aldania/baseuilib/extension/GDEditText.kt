/*
 * Provides an EditText that reports every selection change to an optional callback and passes keys
 * seen before the input method through its normal key dispatch.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText

class GDEditText : EditText {
    var selectionChanged: ((selStart: Int, selEnd: Int) -> Unit)? = null
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // The super call runs first, so the callback is invoked after the base view has handled
        // the new selection.
        super.onSelectionChanged(selStart, selEnd)
        selectionChanged?.invoke(
            selStart, selEnd
        )
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK){
            if (event.action == KeyEvent.ACTION_UP){
            }

        }
        // Returning true here tells the framework that the key was consumed before reaching the
        // input method.
        return dispatchKeyEvent(event)
    }
}
