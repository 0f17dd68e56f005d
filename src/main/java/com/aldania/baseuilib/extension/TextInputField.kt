/*
 * Builds a labeled text input from an inflated layout that holds a top label, a GDEditText and a
 * bottom label, and offers setters that keep those three views consistent. The constructor reads
 * styled attributes to size, color and limit the field. It then hands this instance to watcher,
 * focus, key and editor-action listener objects, and adds a touch listener for the right icon.
 * Callers set errorState and then call updateErrorBackground, which swaps the edit text's
 * background and shows or hides the bottom label in the error color. setText shows the top label
 * for non-empty content; for empty content it hides the label and puts back the hint read from
 * attributes.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.aldania.amazon.flex.R

import app.core.Logger
import app.gesture.ValidityCheck
import app.theme.AttrIds
import app.theme.listeners.TextInputEditorActionListener
import app.theme.listeners.TextInputFocusListener
import app.theme.listeners.TextInputKeyListener
import app.theme.listeners.TextInputWatcher

open class TextInputField : LinearLayout {
    companion object {
        /**
         * Max length that means no limit: setInputMaxLength clears all filters when given it, and
         * the max-length attribute falls back to it.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Read only when updateErrorBackground runs; setting this alone changes nothing on screen.
     */
    var errorState: Boolean = false
    /**
     * showErrorLabel parses this with Color.parseColor and prefers it over errorColorCode; a
     * string it cannot parse throws there.
     */
    var errorColorHex:String? = null
    var errorColorCode:Int? = null
    private var rightClickListener: RightClickListener? = null
    var upButtonListener: ValidityCheck? = null
    /**
     * Layout resource id recorded by setUnderlines; it is 0 until that is called.
     */
    var defaultBackGround: Int = 0
    var firstTimeEnterField: Boolean = true
    private var rightDrawable: Drawable? = null
    /**
     * Hint read from attributes, kept so restoreHint can put it back after clearHint, or after
     * setText with empty content.
     */
    private var hint: String = ""
    internal val editTextView: GDEditText
    /**
     * The background the inflated edit text started with, captured before any setter replaces it;
     * this is separate from the resource id held in defaultBackGround.
     */
    internal var defaultBackground: Drawable? = null
    private val bottomLabelText: TextView
    internal val topLabelText: TextView
    /**
     * Starts as a no-op object so it can be invoked without null checks; onInputTextChanged calls
     * it with each new text.
     */
    var textChangedCallback: (String) -> Unit = NoOpStringCallback
    var topLabelColor: Int = Color.WHITE
    var minErrorMessage: String = ""
    var maxErrorMessage: String = ""
    var editable = true

    /**
     * Only this two-argument constructor exists, so the view is built from XML or with explicit
     * attrs. All three child views must be in the layout, or the non-null assertions throw.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_text_input_field, this)
        topLabelText = rootView.findViewById(R.id.amount_top_label_text)!!
        editTextView = rootView.findViewById(R.id.amount_edit_text)!!
        editTextView.imeOptions = EditorInfo.IME_ACTION_DONE
        bottomLabelText = rootView.findViewById(R.id.amount_bottom_label_text)!!
        defaultBackground = editTextView.background
        // Everything below, including all listeners and the stored hint, is set up only when attrs
        // is non-null. A field built with null attrs has no text watcher and no focus, key, editor
        // or right-icon handling.
        if (attrs != null) {
            // Each numeric index below is a position in AttrIds.shapeAttrIds, so reordering that
            // array changes which attribute each read returns.
            val array = context.obtainStyledAttributes(attrs, AttrIds.shapeAttrIds)
            //Action Icon:
            rightDrawable = array.getDrawable(10)
            if (rightDrawable != null) {
                val rightDrawableHeight = rightDrawable!!.intrinsicHeight
                val rightDrawableWidth = rightDrawable!!.intrinsicWidth
                // setCompoundDrawables draws with the drawable's existing bounds, so the bounds
                // are set to its intrinsic size first; the other three sides keep what the layout
                // gave them.
                rightDrawable!!.setBounds(0, 0, rightDrawableWidth, rightDrawableHeight)
                editTextView.setCompoundDrawables(
                    editTextView.compoundDrawables[0],
                    editTextView.compoundDrawables[1],
                    rightDrawable,
                    editTextView.compoundDrawables[3]
                )
            }
            //amount Field:
            editTextView.setText(array.getString(3))
            val isLabelInputted =
                array.getBoolean(18, false)
            val isAmountInputted =
                array.getBoolean(17, false)
            // Fallback sizes are raw pixels, because they are applied with COMPLEX_UNIT_PX rather
            // than as sp.
            val topLabelFontSize: Float =
                array.getDimension(7, 12f)
            val bottomLabelSize: Float =
                array.getDimension(1, 12f)
            //Label:
            if (topLabelColor == -1)
                // Color.WHITE is -1 as an Int, and property initializers run before this
                // constructor body, so this read always replaces the initial white with the styled
                // color or the primary color.
                topLabelColor = array.getColor(15, ContextCompat.getColor(context, R.color.primary))
            // The top label is configured only when the label attribute is true; otherwise it
            // keeps the visibility and text it has in the layout.
            if (isLabelInputted) {
                topLabelText.visibility = View.VISIBLE
                topLabelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, topLabelFontSize)
                topLabelText.text = array.getString(16)
                topLabelText.setTextColor(topLabelColor)
            }
            //Bottom Label
            if (isAmountInputted) {
                // The bottom label carries error text and starts GONE until showErrorLabel makes
                // it visible.
                bottomLabelText.visibility = View.GONE
                bottomLabelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, bottomLabelSize)
                bottomLabelText.text = array.getString(0)
                // A missing min or max error string leaves the current empty value in place rather
                // than storing null.
                val tempMinErrorMessage = array.getString(9)
                if (tempMinErrorMessage != null) {
                    minErrorMessage = tempMinErrorMessage
                }
                val tempMaxErrorMessage = array.getString(8)
                if (tempMaxErrorMessage != null) {
                    maxErrorMessage = tempMaxErrorMessage
                }
            }
            //textField Details:
            val amountFontSize = array.getDimension(14, 24f)
            val amountFontColor = array.getColor(
                12, ContextCompat.getColor(context, R.color.darkGray)
            )
            val amountHintFontColor = array.getColor(
                13,
                ContextCompat.getColor(context, R.color.lightGray)
            )

            val amountHint = array.getString(5)
            //Max Length:
            val amountMaxLength = array.getInt(6, 0)
            val amountClickable = array.getBoolean(4, true)
            editable = array.getBoolean(2, true)
            editTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountFontSize)
            editTextView.setTextColor(amountFontColor)
            editTextView.setHintTextColor(amountHintFontColor)
            editTextView.setPadding(0, 0, 0, 0)
            editTextView.hint = amountHint
            hint = amountHint ?: ""
            // A max length of 0, which is the default, removes every input filter rather than
            // limiting input to zero characters.
            setInputMaxLength(amountMaxLength)
            // setFocusable(Int) exists from API 26; on older devices the clickable attribute is
            // ignored and focusability stays as inflated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                editTextView.setFocusable(if (amountClickable) View.FOCUSABLE else View.NOT_FOCUSABLE)
            }
            val tagContent = array.getString(11)
            if (tagContent != null) {
                editTextView.tag = tagContent
                Logger.infoTagged("TagLog", tagContent)
            }
            array.recycle()
            editTextView.addTextChangedListener(TextInputWatcher(this))
            // A press on the right icon makes handleRightIconTouch return true, which consumes the
            // event and skips the second call.
            editTextView.setOnTouchListener { _: View?, event: MotionEvent ->
                (
                        handleRightIconTouch(
                            this,
                            event
                        ) || super.onTouchEvent(event)
                        )
            }
            editTextView.onFocusChangeListener = TextInputFocusListener(this)
            editTextView.setOnKeyListener(TextInputKeyListener(this))
            editTextView.setOnEditorActionListener(
                TextInputEditorActionListener(this)
            )
            editTextView.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    //region Text Watcher
    open fun onInputTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Subclasses that override onInputTextChanged must call super, or textChangedCallback
        // stops receiving text.
        textChangedCallback(s.toString())
    }

    /**
     * Empty hook for subclasses; the base class does nothing after a change.
     */
    open fun afterInputTextChanged(s: Editable) {
        //Custom after text change
    }

    /**
     * Adds a watcher alongside the built-in one instead of replacing it.
     */
    fun addTextWatcher(watcher: TextWatcher) {
        editTextView.addTextChangedListener(watcher)
    }
    //endregion

    fun clearHint() {
        // Only the displayed hint is cleared; the stored hint stays, so restoreHint can bring it
        // back.
        editTextView.hint = ""
    }

    fun restoreHint() {
        editTextView.hint = hint
    }

    /**
     * The label text is left as set by setBottomLabel or the attribute; only its visibility and
     * color change here.
     */
    open fun showErrorLabel() {
        if (bottomLabelText.visibility != VISIBLE) {
            bottomLabelText.visibility = VISIBLE
        }
        // errorColorHex wins when both values are set, and with neither set the label keeps its
        // current color. mBottomLabelText is the same view as bottomLabelText.
        errorColorHex?.let {
            bottomLabelText.setTextColor(Color.parseColor(it))
        } ?:errorColorCode?.let {
            mBottomLabelText.setTextColor(it)
        }
    }

    /**
     * GONE frees the label's space in the layout, unlike the INVISIBLE used for the top label.
     */
    open fun hideBottomLabel() {
        if (bottomLabelText.visibility == VISIBLE) {
            bottomLabelText.visibility = GONE
        }
    }

    fun showTopLabel() {
        // Only INVISIBLE is turned back to VISIBLE, so a top label that is GONE stays hidden.
        if (topLabelText.visibility == INVISIBLE) {
            topLabelText.visibility = VISIBLE
        }
    }

    open fun hideTopLabel() {
        // INVISIBLE keeps the top label's space, so the edit text does not move when the label
        // reappears.
        if (topLabelText.visibility == VISIBLE) {
            topLabelText.visibility = INVISIBLE
        }
    }

    /**
     * A plain one-line input whose keyboard shows Done.
     */
    fun setupInputField() {
        setSingleLine(true)
        editTextView.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    fun clearInput() {
        // Focus is cleared before the text is emptied, so the focus listener sees the loss of
        // focus before the watcher sees the empty text.
        editTextView.clearFocus()
        editTextView.setText("")
    }

    //region Public functions
    fun updateErrorBackground() {
        // Both branches load fixed drawables, so a background set through setUnderlines is
        // replaced here.
        if (errorState) {
            editTextView.background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_flex_common_input_error_background
            )
            showErrorLabel()
        } else {
            editTextView.background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_flex_common_input_background
            )
            hideBottomLabel()
        }
    }

    //Warning: Do not use this field since the logic is not encapsulated
    val labelText: TextView
        get() = topLabelText

    //Warning: Do not add code for this exposeField
    val bottomTextView: TextView
        get() = bottomLabelText

    //Warning: Do not add code based on this exposeField since the caller could change the contents
    val originEditText: EditText
        get() = editTextView

    fun setInputType(inputType: Int) {
        originEditText.inputType = inputType
    }

    fun setImeOptions(imeOptions: Int) {
        editTextView.imeOptions = imeOptions
    }

    fun setSingleLine(singleLine: Boolean) {
        originEditText.setSingleLine(singleLine)
    }

    fun setEllipsize(ellipsize: TextUtils.TruncateAt?) {
        originEditText.ellipsize = ellipsize
    }

    //endregion

    //region Setters or Getters
    @JvmOverloads
    fun getInputText(trim: Boolean = true): String {
        // Trims by default, so input made only of spaces returns an empty string; @JvmOverloads
        // also gives Java callers the no-argument form.
        return if (trim) {
            originEditText.text.toString().trim()
        } else {
            originEditText.text.toString()
        }
    }

    /**
     * Changes only the displayed hint; restoreHint still brings back the hint read from
     * attributes.
     */
    fun setHint(hint: String) {
        editTextView.hint = hint
    }

    fun setRightClickListener(onRightClickListener: RightClickListener) {
        rightClickListener = onRightClickListener
    }

    /**
     * Passing null removes the right icon, after which handleRightIconTouch never consumes
     * touches.
     */
    fun setRightIcon(rightDrawable: Drawable?) {
        this.rightDrawable = rightDrawable
        if (this.rightDrawable != null) {
            val rightDrawableHeight = rightDrawable!!.intrinsicHeight
            val rightDrawableWidth = rightDrawable.intrinsicWidth
            this.rightDrawable!!.setBounds(0, 0, rightDrawableWidth, rightDrawableHeight)
        }
        editTextView.setCompoundDrawables(
            editTextView.compoundDrawables[0],
            editTextView.compoundDrawables[1],
            this.rightDrawable,
            editTextView.compoundDrawables[3]
        )
    }

    fun setBottomLabel(message: String) {
        bottomLabelText.text = message
    }

    fun setMinErrorText(message: String) {
        minErrorMessage = message
    }

    fun setMaxErrorText(message: String) {
        maxErrorMessage = message
    }

    /**
     * Both branches replace the whole filter array, so any other InputFilter set on the edit text
     * is dropped.
     */
    fun setInputMaxLength(maxLength: Int) {
        if (maxLength == DEFAULT_VALUE) {
            editTextView.filters = arrayOfNulls(0)
        } else {
            val filterArray = arrayOfNulls<InputFilter>(1)
            filterArray[0] = InputFilter.LengthFilter(maxLength)
            editTextView.filters = filterArray
        }
    }

    /**
     * Unlike setInputMaxLength, 0 is not special here: LengthFilter(0) accepts no characters.
     */
    fun setMaxLength(maxLength:Int) {
        editTextView.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    val mEditTextView: GDEditText
        get() = editTextView

    open fun setTextSize(size: Float) {
        editTextView.textSize = size
    }

    /**
     * Label visibility is updated before the text is set, so the text watcher runs with the label
     * already matching the new content; empty content also restores the stored hint.
     */
    open fun setText(content: String) {
        if (content.isNotEmpty()) {
            showTopLabel()
        } else {
            hideTopLabel()
            restoreHint()
        }
        originEditText.setText(content)
    }

    /**
     * Runs the same steps as setText but cannot be overridden, so subclasses that change setText
     * do not affect it.
     */
    fun setTextHandlerLabel(content: String) {
        if (content.isNotEmpty()) {
            showTopLabel()
        } else {
            hideTopLabel()
            restoreHint()
        }
        originEditText.setText(content)
    }

    val mTopLabelText: TextView
        get() = topLabelText

    val mBottomLabelText: TextView
        get() = bottomLabelText

    fun setTopLabelText(value: String) {
        topLabelText.text = value
    }

    fun setTopLabelTextColor(color: Int) {
        topLabelColor = color
        topLabelText.setTextColor(color)
    }

    open fun setTextColor(color: Int) {
        editTextView.setTextColor(color)
    }

    fun setTextHintColor(color: Int) {
        editTextView.setHintTextColor(color)
    }

    open fun setTypeface(typeface: Typeface?) {
        if (typeface != null) {
            mEditTextView.typeface = typeface
        }
    }

    /**
     * Alias of errorState; call updateErrorBackground after setting it for the view to change.
     */
    var mStateError: Boolean
        get() = errorState
        set(inputStateError) {
            errorState = inputStateError
        }

    /**
     * Also records the id in defaultBackGround.
     */
    fun setUnderlines(drawable: Int) {
        defaultBackGround = drawable
        originEditText.setBackgroundResource(drawable)
    }

    fun setEditTextViewTopMargin(topMargin: Int) {
        // The cast throws ClassCastException if the edit text's layout params are not margin
        // params.
        val layoutParams = editTextView.layoutParams as ViewGroup.MarginLayoutParams
        // densityDpi / 160 converts dp to pixels: 8 at 480 dpi gives 8 × 3.0 = 24 px, and toInt
        // truncates any fraction.
        val fScale: Float = context.resources.displayMetrics.densityDpi.toFloat() / 160f
        val newTopMargin = (topMargin * fScale).toInt()
        layoutParams.topMargin = newTopMargin
        editTextView.layoutParams = layoutParams
    }

    open fun setBackground(isError: Boolean) {
        if (!isError) {
            editTextView.setBackgroundResource(R.drawable.shape_flex_common_input_error_background)
        } else {
            editTextView.setBackgroundResource(defaultBackGround)
        }
    }

    open fun onInputFocusChanged(hasFocus: Boolean) {
    }
    //endregion

    //region Others Overrided Functions
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Requests for focus on the field go to the inner edit text, and its result is returned.
        return editTextView.requestFocus(direction, previouslyFocusedRect)
    }
    //endregion

    // Consumes a touch that lands on the right icon and notifies the right click listener
    private fun handleRightIconTouch(
        field:TextInputField,
        event: MotionEvent
    ): Boolean {
        // Both an icon and a listener must be present; if either is missing, the touch is never
        // consumed.
        val rightDrawable = field.rightDrawable
        val rightClickListener = field.rightClickListener
        if (rightDrawable != null && rightClickListener != null) {
            // Only ACTION_DOWN is tested, so the click fires on press, and the move and up events
            // that follow are not consumed here.
            if (event.action == MotionEvent.ACTION_DOWN) {
                // The hit zone runs from one and a half icon widths left of the right padding edge
                // to half an icon width past it: width 300, paddingRight 0 and a 40 px icon give
                // 240 < x < 320.
                val lowerBound = field.width - field.paddingRight - rightDrawable.intrinsicWidth * 1.5
                val upperBound =
                    field.width - field.paddingRight + rightDrawable.intrinsicWidth * 0.5
                if (event.x > lowerBound && event.x < upperBound) {
                    rightClickListener.onRightClick()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Called once for each press that lands in the right icon's hit zone.
     */
    interface RightClickListener {
        fun onRightClick()
    }

    private object NoOpStringCallback : (String) -> Unit {
        override fun invoke(p1: String) {
        }
    }
}
