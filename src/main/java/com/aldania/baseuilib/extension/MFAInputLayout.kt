package com.aldania.baseuilib.extension

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.theme.listeners.MFAInputClickListener
import app.theme.listeners.MfaTextWatcher

/**
 * A one-time-code entry: a row of character boxes, each with an underline that shows once it is
 * filled, over a hidden edit text that takes the typing. A tap resets the input through the
 * listener.
 */
class MFAInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnInputFinishListener {
        fun onCodeEntered(result: String)
        fun onInputReset(editText: EditText)
        fun onCleared()
    }

    @JvmField
    var inputFinishListener: OnInputFinishListener? = null

    val textViews = ArrayList<TextView>()
    val colorViews = ArrayList<View>()
    var inputCode: String = ""
    lateinit var editText: EditText

    init {
        val density = resources.displayMetrics.density
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        for (i in 0 until CODE_LENGTH) {
            val box = LinearLayout(context)
            box.orientation = LinearLayout.VERTICAL
            val text = TextView(context)
            text.gravity = Gravity.CENTER
            text.textSize = 24f
            val line = View(context)
            line.setBackgroundColor(Color.DKGRAY)
            line.visibility = View.INVISIBLE
            box.addView(text, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (40 * density).toInt()))
            box.addView(line, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (2 * density).toInt()))
            val params = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            params.marginStart = (4 * density).toInt()
            params.marginEnd = (4 * density).toInt()
            row.addView(box, params)
            textViews.add(text)
            colorViews.add(line)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        editText = EditText(context)
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(CODE_LENGTH))
        editText.isCursorVisible = false
        editText.setBackgroundColor(Color.TRANSPARENT)
        editText.setTextColor(Color.TRANSPARENT)
        editText.addTextChangedListener(MfaTextWatcher(this))
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        editText.setOnClickListener(MFAInputClickListener(this))
    }

    fun setInputFinishListener(listener: OnInputFinishListener) {
        inputFinishListener = listener
    }

    /** Empties every box and the typed code. */
    fun clear() {
        editText.setText("")
        inputCode = ""
        textViews.forEach { it.text = "" }
        colorViews.forEach { it.visibility = View.INVISIBLE }
    }

    companion object {
        private const val CODE_LENGTH = 6
    }
}
