package com.aldania.baseuilib.extension

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet

/**
 * A TextInputField for a percentage from 0 to 100, whole or, with [hasDecimal], with up to two
 * decimals. Input that would leave that range is taken back; each accepted change is reported to
 * the change listener.
 */
class PercentInputField(context: Context, attrs: AttributeSet?) : TextInputField(context, attrs) {

    interface OnPercentChangeListener {
        fun onPercentChanged(text: String)
    }

    var hasDecimal: Boolean = false
        set(value) {
            field = value
            setInputType(
                if (value) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                else InputType.TYPE_CLASS_NUMBER
            )
        }

    private var onChangeListener: OnPercentChangeListener? = null
    private var lastValid = ""

    /** The entered percentage without a percent sign, for example "12.5". */
    val percentString: String
        get() = originEditText.text.toString().replace("%", "").trim()

    init {
        setInputType(InputType.TYPE_CLASS_NUMBER)
    }

    /** Applies the input type for [hasDecimal] and takes the text already shown as the last valid value. */
    fun initialize() {
        hasDecimal = hasDecimal
        lastValid = percentString
    }

    fun setOnChangeListenerField(listener: OnPercentChangeListener) {
        onChangeListener = listener
    }

    fun setFocusChangeListener(listener: OnFocusChangeListener) {
        originEditText.onFocusChangeListener = listener
    }

    private fun isValid(text: String): Boolean {
        if (text.isEmpty()) return true
        val pattern = if (hasDecimal) Regex("^\\d{0,3}(\\.\\d{0,2})?$") else Regex("^\\d{0,3}$")
        if (!pattern.matches(text)) return false
        val value = text.toDoubleOrNull() ?: return text == "."
        return value <= 100.0
    }

    override fun afterInputTextChanged(s: Editable) {
        super.afterInputTextChanged(s)
        val text = s.toString().replace("%", "")
        if (!isValid(text)) {
            originEditText.setText(lastValid)
            originEditText.setSelection(lastValid.length)
            return
        }
        if (text != lastValid) {
            lastValid = text
            onChangeListener?.onPercentChanged(text)
        }
    }
}
