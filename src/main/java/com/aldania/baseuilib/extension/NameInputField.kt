package com.aldania.baseuilib.extension

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

/**
 * A TextInputField for a person's or company's name: words start with a capital letter.
 */
class NameInputField(context: Context, attrs: AttributeSet?) : TextInputField(context, attrs) {

    init {
        setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
    }
}
