package com.aldania.baseuilib.extension

import android.content.Context
import android.util.AttributeSet

/**
 * A TextInputField without its top label: the hint inside the input is the only caption.
 */
open class LabelGoneTextInputField(context: Context, attrs: AttributeSet?) : TextInputField(context, attrs) {

    init {
        hideTopLabel()
    }

    override fun setText(content: String) {
        super.setText(content)
        hideTopLabel()
    }
}
