/*
 * Provides a date input that inflates a layout holding a label, an input field with a calendar
 * icon, and an error line, and that opens a calendar picker when the field is clicked. The
 * constructor reads the styled attributes, inflates the layout and wires the click and focus
 * listeners, so every accessor that runs later relies on the inflated child views. Child views are
 * found through a per-instance id cache. onTypeChanged pulls fonts and colors from the current
 * theme into the color fields, and then picks the underline and label colors from the error text
 * and focus state.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.aldania.amazon.flex.R
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

import app.theme.getAdaptive2Color
import app.theme.getAdaptive5Color
import app.theme.getErrorColor
import app.theme.getSecondaryColor
import app.theme.getTertiaryColor
import app.theme.listeners.CalendarOpenClickListener
import app.theme.listeners.DatePickerController
import app.theme.listeners.EditFieldFocusListener
import app.gesture.TextFieldListener

import java.text.SimpleDateFormat
import java.util.Calendar

class GEditDateField : FrameLayout, TextFieldListener {
    companion object {
        /**
         * Passed as both the default style attribute and the default style resource, so only the
         * XML attributes and the theme are read.
         */
        const val INITIAL_INDEX = 0
    } // companion object

    /**
     * Written by setDate.
     */
    @JvmField var selectedDate: DatePickerController.CalendarDate? = null

    private var labelText: String? = ""

    private var hintText: String? = ""

    private var errorText: String? = ""

    private var showLabel: Boolean = false

    private var defaultUnderlineColor: String = ""

    /**
     * The six underline and label colors stay null until onTypeChanged fills them, and label and
     * underline colors are applied only once all three of their kind are set.
     */
    private var focusedUnderlineColor: Int? = null

    private var unfocusedUnderlineColor: Int? = null

    private var errorUnderlineColor: Int? = null

    private var focusedLabelColor: Int? = null

    private var unfocusedLabelColor: Int? = null

    private var errorLabelColor: Int? = null

    var onSelectDate: OnSelectDateListener? = null

    /**
     * Public as a field and also settable through setDatePickerThemeResId.
     */
    @JvmField var datePickerThemeResId: Int = R.style.DialogThemeCl

    private var allowToday: Boolean = false

    /**
     * Keyed by id alone, so every lookup shares one entry per id, whatever receiver it is called
     * on.
     */
    private val viewCache = mutableMapOf<Int, View>()

    // Looks a child view up by id once and keeps it for later calls
    private fun <T: View> View.findCachedView(idRes: Int): T?
    {
        // When no view has the id, the lambda returns null from the function before getOrPut
        // stores anything, so a miss is never cached and the next call searches again.
        @Suppress("UNCHECKED_CAST")
        return viewCache.getOrPut(idRes) { findViewById<T>(idRes) ?: return null } as T
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GEditDateField, INITIAL_INDEX, INITIAL_INDEX)

        labelText = typedArray.getString(4)
        typedArray.getColor(5, ContextCompat.getColor(context, R.color.mediumGray))
        hintText = typedArray.getString(2)
        errorText = typedArray.getString(1)
        showLabel = typedArray.getBoolean(6, java.lang.Boolean.FALSE)
        allowToday = typedArray.getBoolean(3, java.lang.Boolean.FALSE)

        typedArray.recycle()

        // Must come before any findCachedView call below, because the `!!` lookups throw until the
        // child views exist.
        View.inflate(context, R.layout.item_g_edit_date_field, this)

        // The allowToday attribute picks the first selectable day that is handed to the picker's
        // click listener.
        val dateRestriction = if (allowToday) DatePickerController.DateRestriction.ENABLE_FROM_TODAY else DatePickerController.DateRestriction.ENABLE_FROM_TOMORROW

        findCachedView<EditText>(R.id.item_g_edit_field_list_button)!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar, 0)
        findCachedView<EditText>(R.id.item_g_edit_field_list_button)!!.hint = hintText
        findCachedView<AppCompatTextView>(R.id.item_g_edit_field_error)!!.text = errorText
        findCachedView<EditText>(R.id.item_g_edit_field_list_button)!!.setOnClickListener(CalendarOpenClickListener(this, dateRestriction))
        findCachedView<EditText>(R.id.item_g_edit_field_list_button)!!.onFocusChangeListener = EditFieldFocusListener(this)
        if (showLabel) {
            findCachedView<AppCompatTextView>(R.id.item_g_edit_field_label)!!.visibility = VISIBLE
            findCachedView<AppCompatTextView>(R.id.item_g_edit_field_label)!!.text = labelText
        } else {
            findCachedView<AppCompatTextView>(R.id.item_g_edit_field_label)!!.visibility = GONE
        }
    }

    /**
     * Whitespace-only error text counts as no error.
     */
    private fun hasErrorText(): Boolean {
        val errorText = findCachedView<AppCompatTextView>(R.id.item_g_edit_field_error)!!.text
        return !errorText.isNullOrBlank()
    }

    /**
     * Any exception, including a missing label view hitting `!!`, is swallowed, so the label keeps
     * its previous color.
     */
    private fun applyLabelColor(labelColor: Int?) {
        if (labelColor != null) {
            try {
                findCachedView<AppCompatTextView>(R.id.item_g_edit_field_label)!!.setTextColor(labelColor)
            } catch (e: Exception) {
            }
        }
    }

    private fun applyUnderlineColor(underlineColor: Int?) {
        if (underlineColor != null) {
            val colorStateList = ColorStateList.valueOf(underlineColor)
            try {
                findCachedView<EditText>(R.id.item_g_edit_field_list_button)!!.backgroundTintList = colorStateList
            } catch (e: Exception) {
            }
        }
    }

     /**
      * When error text is present, the error color is used whether or not the field has focus.
      * Otherwise focus picks focused or unfocused.
      */
     private fun updateLabelColor(hasFocus: Boolean) {
        if (unfocusedLabelColor != null && focusedLabelColor != null && errorLabelColor != null) {
            if (hasErrorText()) {
                if (hasFocus) {
                    applyLabelColor(errorLabelColor)
                } else {
                    applyLabelColor(errorLabelColor)
                }
            } else {
               if (hasFocus) {
                   applyLabelColor(focusedLabelColor)
               } else {
                   applyLabelColor(unfocusedLabelColor)
               }
            }

        }
    }

    /**
     * The month goes straight into Calendar.MONTH, which counts from zero, so 0 gives January. The
     * time of day stays at the current moment and does not affect the text.
     */
    fun setDate(calendar: DatePickerController.CalendarDate) {
        selectedDate = calendar
        val month = calendar.month
        val day = calendar.day
        val year = calendar.year
        val cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.DATE, day);
        cal.set(Calendar.MONTH, month);
        // Formats as abbreviated weekday, abbreviated month, day without padding and four-digit
        // year, using the default locale.
        val sdf = SimpleDateFormat("E MMM d, yyyy")
        var selectedDateText = sdf.format(cal.time)
        setText(selectedDateText)
    }

    fun setDatePickerThemeResId(datePickerThemeResId: Int) {
        this.datePickerThemeResId = datePickerThemeResId
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Forwarded so the inner field also stops reacting to clicks and focus.
        findCachedView<EditText>(R.id.item_g_edit_field_list_button)!!.isEnabled = enabled
    }

    interface OnSelectDateListener {
        fun onDateSelected(date: DatePickerController.CalendarDate)
    }

    fun setLabelTypeface(typeface: Typeface?) {
        if (typeface != null) {
            findCachedView<AppCompatTextView>(R.id.item_g_edit_field_label)!!.typeface = typeface
        }
    }

    /**
     * Index 2 of compoundDrawables is the right-hand drawable, which the constructor set to the
     * calendar icon. An empty string returns early, and any other string that Color.parseColor
     * cannot read throws.
     */
    fun setRightDrawableColor(rightDrawableColor: String) {
        if (rightDrawableColor == "") {
            return
        }
        val buttonBackgroundDrawable: Drawable? = findCachedView<EditText>(R.id.item_g_edit_field_list_button)!!.compoundDrawables[2]
        if (buttonBackgroundDrawable != null) {
            buttonBackgroundDrawable.setColorFilter(Color.parseColor(rightDrawableColor), PorterDuff.Mode.SRC_IN)
            // setCompoundDrawables keeps the drawable's current bounds, which were set from its
            // intrinsic size in the constructor.
            findCachedView<EditText>(R.id.item_g_edit_field_list_button)!!.setCompoundDrawables(null, null, buttonBackgroundDrawable, null)
        }
    }

    fun setRightDrawableColorId(rightDrawableColorId: Int) {
        val buttonBackgroundDrawable: Drawable? = findCachedView<EditText>(R.id.item_g_edit_field_list_button)!!.compoundDrawables[2]
        if (buttonBackgroundDrawable != null) {
            // The argument is used as a color int. onTypeChanged passes a resolved theme color
            // here.
            buttonBackgroundDrawable.setColorFilter(rightDrawableColorId, PorterDuff.Mode.SRC_IN)
        }
    }

    fun setError(text: String) {
        findCachedView<AppCompatTextView>(R.id.item_g_edit_field_error)!!.text = text
        // Visibility follows the text just set, so blank text hides the error line.
        if (hasErrorText()) {
            findCachedView<AppCompatTextView>(R.id.item_g_edit_field_error)!!.visibility = VISIBLE
        } else {
            findCachedView<AppCompatTextView>(R.id.item_g_edit_field_error)!!.visibility = GONE
        }
    }

    fun setTypeface(typeface: Typeface?) {
        if (typeface != null) {
            findCachedView<EditText>(R.id.item_g_edit_field_list_button)!!.typeface = typeface
        }
    }

    fun setTextSize(size: Float) {
        findCachedView<EditText>(R.id.item_g_edit_field_list_button)!!.textSize = size
    }

    /**
     * Sets the size of the input field as well as the label.
     */
    fun setLabelTextSize(size: Float) {
        findCachedView<AppCompatTextView>(R.id.item_g_edit_field_label)!!.textSize = size
        findCachedView<EditText>(R.id.item_g_edit_field_list_button)!!.textSize = size
    }

    fun setTextColor(color: Int) {
        findCachedView<EditText>(R.id.item_g_edit_field_list_button)!!.setTextColor(color)
    }

    fun setHintColor(color: Int) {
        findCachedView<EditText>(R.id.item_g_edit_field_list_button)!!.setHintTextColor(color)
        // The label also takes this color until updateLabelColor applies a label color.
        findCachedView<AppCompatTextView>(R.id.item_g_edit_field_label)!!.setTextColor(color)
    }

    fun setDefaultLabelOnLostFocus(defaultLabelOnLostFocus: Boolean) {
        // Recolors the label for the current focus state.
        updateLabelColor(hasFocus())
    }

    fun setText(text: String) {
        findCachedView<EditText>(R.id.item_g_edit_field_list_button)!!.setText(text)
    }

    fun setDefaultUnderlineColor(hex: String) {
        defaultUnderlineColor = hex
        // An empty string is stored but leaves the tint unchanged.
        if (hex != "") {
            val colorStateList = ColorStateList.valueOf(Color.parseColor(hex))
            try {
                findCachedView<EditText>(R.id.item_g_edit_field_list_button)!!.backgroundTintList = colorStateList
            } catch (e: Exception) {
            }
        }
    }

    override fun onTypeChanged(type: TextFieldListener.TextFieldType?)
    {
        (ThemeProvider.current.value as Theme?)?.let { theme ->
            theme.getFont(theme.globalStyle?.font?.mediumText)?.let {
                setLabelTypeface(it.typeface)
                setLabelTextSize(it.size)
                setTypeface(it.typeface)
                setTextSize(it.size)
            }
            theme.getAdaptive5Color()?.let { color ->
                setTextColor(color)
                unfocusedLabelColor = color
                // The calendar icon takes the same color as the input text.
                setRightDrawableColorId(color)
            }
            errorUnderlineColor = theme.getTertiaryColor()
            errorLabelColor = theme.getErrorColor()

            theme.getAdaptive2Color()?.let { color ->
                unfocusedUnderlineColor = color
                setHintColor(color)
            }

            theme.getSecondaryColor()?.let { color ->
                focusedLabelColor = color
                focusedUnderlineColor = color
            }

            val hasFocus = hasFocus()
            // Without error text, focus picks the secondary color and its absence the adaptive-2
            // color. With error text, the tertiary color is used in both cases.
            if (unfocusedUnderlineColor != null && focusedUnderlineColor != null && errorUnderlineColor != null)
            {
                if (!hasErrorText())
                {
                    if (hasFocus)
                    {
                        applyUnderlineColor(focusedUnderlineColor)
                    }
                    else
                    {
                        applyUnderlineColor(unfocusedUnderlineColor)
                    }
                }
                else
                {
                    if (hasFocus)
                    {
                        applyUnderlineColor(errorUnderlineColor)
                    }
                    else
                    {
                        applyUnderlineColor(errorUnderlineColor)
                    }
                }
            }
            // Runs after the color fields are filled, so the label gets the error, secondary or
            // adaptive-5 color.
            updateLabelColor(hasFocus())
        }
    }

    fun setFocusUnderlineColor(hex: String) {

    }
}
