package com.aldania.core.extension

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.listeners.AmountEditorActionListener
import app.ui.listeners.AmountFocusListener
import app.ui.transition.SimpleTextWatcher
import com.aldania.amazon.flex.R
import java.math.BigDecimal

/**
 * An amount entry with a "$" label on its left and an error line under it. Typed digits fill the
 * amount from the cents up ("1234" shows 12.34); each change hands the shown text to
 * onAmountChanged, and each focus change goes to onFocusChanged.
 */
class AmountInputFieldWithLeftLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @JvmField var onFocusChanged: ((Boolean) -> Unit)? = null
    @JvmField var onAmountChanged: ((String) -> Unit)? = null

    val leftLabel = TextView(context)
    val editText = EditText(context)
    val bottomErrorLabel = TextView(context)
    private var formatting = false

    init {
        orientation = VERTICAL
        val row = LinearLayout(context)
        row.orientation = HORIZONTAL
        leftLabel.text = "$"
        editText.id = R.id.amount_input_edit_text
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        editText.setText("0.00")
        row.addView(leftLabel)
        row.addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(row)
        bottomErrorLabel.setText(R.string.mrdc_landing_amount_error)
        bottomErrorLabel.visibility = View.GONE
        addView(bottomErrorLabel)
        editText.onFocusChangeListener = AmountFocusListener(this)
        editText.setOnEditorActionListener(AmountEditorActionListener(this))
        editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: String) {
                if (formatting) return
                val digits = s.digitsOnly().trimStart('0')
                val text = BigDecimal(if (digits.isEmpty()) "0" else digits).movePointLeft(2).toPlainString()
                if (text != s) {
                    formatting = true
                    editText.setText(text)
                    editText.setSelection(text.length)
                    formatting = false
                }
                onAmountChanged?.invoke(text)
            }
        })
    }

    fun setBottomErrorLabelVisible(visible: Boolean) {
        bottomErrorLabel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Ends the entry: the field loses focus and the keyboard closes.
     */
    fun clearAmountFocus() {
        editText.clearFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
