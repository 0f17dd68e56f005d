/*
 * Builds a verification input from an inflated layout with an edit text, an edit icon, a result
 * text and a bottom label. When attrs are given, init fills the text, hint, bottom label and a
 * length limit from styled attributes. It also attaches key, editor-action and icon click listener
 * objects, each of which receives this field. setVerifyResultText sets the edit text's right
 * padding from the measured result text, so typed text stops short of it. The other methods pass
 * values straight to the child views.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.aldania.amazon.flex.R

import app.theme.AttrIds
import app.theme.listeners.EmptyTextWatcher
import app.theme.listeners.VerifyFieldClickListener
import app.theme.listeners.VerifyTextInputEditorActionListener
import app.theme.listeners.VerifyTextInputKeyListener

class VerifyTextInputField(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr) {

    interface EditClickListener { fun onEditClick(view: VerifyTextInputField) }
    private val editIcon: ImageView
    internal val editTextView: GDEditText
    var editClickListener: EditClickListener? = null
    private val verifyResultView: TextView
    private val bottomLabelView: TextView

    companion object {
        /**
         * Fallback for the max-length attribute; 0 means no limit.
         */
        private const val DEFAULT_FLAG = 0
    }

    /**
     * All four child views must be in item_verify_text_input, or the non-null assertions throw.
     */
    init {
        val inflateView = LayoutInflater.from(context).inflate(
            R.layout.item_verify_text_input, this
        )
        editIcon = inflateView.findViewById(R.id.iv_edit)!!
        editTextView = inflateView.findViewById(R.id.edt_verify_text)!!
        verifyResultView = inflateView.findViewById(R.id.txt_verify_result)!!
        bottomLabelView = inflateView.findViewById(R.id.txt_verify_bottom_label)!!

        // With null attrs, no text, limit or listener is set, so the edit icon does nothing when
        // tapped.
        if (attr != null) {
            // Each numeric index is a position in AttrIds.navAttrIds, so reordering that array
            // changes which attribute each read returns.
            val array = context.obtainStyledAttributes(attr, AttrIds.navAttrIds)
            editTextView.setText(array.getString(5))
            val textSize: Float =
                array.getDimension(1, 12f)
            bottomLabelView.text = array.getString(0)
            bottomLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            //Max Length:
            val maxLength: Int = array.getInt(4, DEFAULT_FLAG)
            // 0 clears every filter; any other value replaces the filter array with a single
            // length limit.
            if (maxLength == 0) {
                editTextView.setFilters(arrayOfNulls(0))
            } else {
                editTextView.setFilters(arrayOf<InputFilter>(
                    InputFilter.LengthFilter(
                        maxLength
                    )
                ))
            }
            editTextView.addTextChangedListener(EmptyTextWatcher())
            editTextView.setOnKeyListener(VerifyTextInputKeyListener(this))
            editTextView.setOnEditorActionListener(
                VerifyTextInputEditorActionListener(this)
            )
            editIcon.setOnClickListener(VerifyFieldClickListener(this))
            editTextView.hint = array.getString(2)
            array.recycle()
        }
    }

    fun getInputText(trim: Boolean = true): String {
        return if (trim) {
            originEditText.text.toString().trim()
        } else {
            originEditText.text.toString()
        }
    }

    fun clearEditBackground() {
        // Removes the underline drawable as well; setUnderlines puts a resource back.
        editTextView.background = null
    }

    fun setVerifyResultText(text: String) {
        verifyResultView.text = text
        // Measuring with UNSPECIFIED gives the text's natural width, even before layout has run.
        verifyResultView.measure(
            MeasureSpec.UNSPECIFIED,
            MeasureSpec.UNSPECIFIED
        )
        val verifyResultWidth = verifyResultView.measuredWidth
        val displayDensity: Float =
            verifyResultView.context.resources.displayMetrics.densityDpi.toFloat()
        // Right padding is the result width plus 5 dp: 60 px of text at 320 dpi gives 60 + 10 = 70
        // px. The left, top and bottom paddings are reset to 0.
        editTextView.setPadding(0, 0, verifyResultWidth + (5 * (displayDensity / 160)).toInt(), 0)
    }

    fun setVerifyResultTextColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        verifyResultView.setTextColor(Color.parseColor(color))
    }

    //Warning: Do not use this exposeField since the logic is not encapsulated
    val bottomTextView: TextView
        get() = bottomLabelView

    //Warning: Do not add code based on this exposeField since the caller could change the contents
    val originEditText: EditText
        get() = editTextView

    fun setInputType(inputType: Int) {
        originEditText.inputType = inputType
    }

    fun setEllipsize(ellipsizeLevel: TextUtils.TruncateAt?) {
        originEditText.ellipsize = ellipsizeLevel
    }

    fun setText(content: String) {
        originEditText.setText(content)
    }

    fun setUnderlines(drawable: Int) {
        originEditText.setBackgroundResource(drawable)
    }

    fun setEditIconImage(imageDrawable: Drawable) {
        editIcon.setImageDrawable(imageDrawable)
    }

    fun setEditClickEnable(enable: Boolean) {
        // A disabled icon does not deliver clicks, so VerifyFieldClickListener is not reached.
        editIcon.isEnabled = enable
    }
}
