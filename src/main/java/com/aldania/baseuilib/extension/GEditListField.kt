/*
 * Makes a FrameLayout into a dropdown field: an EditText shows the choice, with a label and an
 * error line, and tapping it opens a bottom-anchored AlertDialog that lists the entries of a
 * ListAdapter. The init block reads styled attributes, inflates item_g_edit_list_field, builds an
 * ArrayAdapter from any static items, and hands the EditText to the dropdown touch and click
 * listeners. onTypeChanged copies theme fonts and colors into the nullable underline and label
 * color fields. applyUnderlineColor, updateLabelColors and setErrorText then pick one of those
 * colors from the focus and error state. Every child lookup goes through findCachedView, so the
 * layout must be inflated before any setter touches a child.
 */
package com.aldania.baseuilib.extension

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.aldania.amazon.flex.R
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import com.aldania.themelib.core.ThemeFont

import app.theme.getAdaptive2Color
import app.theme.getAdaptive5Color
import app.theme.getErrorColor
import app.theme.getSecondaryColor
import app.theme.getTertiaryColor
import app.theme.listeners.DialogDismissClickListener
import app.theme.listeners.DropdownClickListener
import app.theme.listeners.DropdownDismissListener
import app.theme.listeners.DropdownItemClickListener
import app.theme.listeners.DropdownTouchListener
import app.gesture.TextFieldListener
import app.core.Logger

class GEditListField(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), TextFieldListener {
    /**
     * Set from boolean attribute index 5 in init, defaulting to true when the attribute is absent.
     */
    @JvmField var defaultLabelEnabled: Boolean = true
    /**
     * Maps a child view id to the view findCachedView found for it. Only successful lookups are
     * stored.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    // ui listener
    @JvmField
    var selectItemListener: SelectItemListener? = null

    fun setSelectItemListener(listener: SelectItemListener?) {
        selectItemListener = listener
    }
    @JvmField var onClickItem: ((Int) -> Unit)? = null

    // EditListField
    var adapter: ListAdapter? = null
        set(value) {
            field = value
            if(adapter == null) {
                (findCachedView(R.id.item_g_edit_field_list_button) as EditText).setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            } else {
                (findCachedView(R.id.item_g_edit_field_list_button) as EditText).setCompoundDrawablesWithIntrinsicBounds(0,0, rightIcon,0)
            }

            // The drawable just loaded from the resource carries no color filter, so the stored
            // hex color is applied again. When the adapter is null the right drawable is absent
            // and setRightDrawableColor changes nothing.
            rightIconColor?.let {
                setRightDrawableColor(it)
            }
        }

    var rightDrawableClickListener: RightDrawableClickListener? = null
    /**
     * Hex color kept by setRightDrawableColor so the adapter setter can re-tint a newly set caret.
     */
    var rightIconColor: String? = null
    /**
     * Drawable resource id read only by the adapter setter. A change shows up on the next adapter
     * assignment.
     */
    var rightIcon = R.drawable.ic_caret_down_padding
    var labelText : String? = ""
    /**
     * Set from the attributes or setHint. Used as the input hint, and also as the dialog title
     * unless dialogTitle is non-blank.
     */
    private var hint : String? = ""
    var errorText : String? = ""
    var dialogTitle: String? = ""

    // data values
    val items = arrayListOf<CharSequence>()

    // current selected item index
    @JvmField var itemSelected = -1



    // CODE FOR DIALOG
    private var headingTypeface: Typeface? = null

    /**
     * Hex string from setFocusUnderlineColor. showDialog applies it to the active background only
     * when it is non-empty.
     */
    private var focusUnderlineColor = ""
    private var defaultUnderlineColor = ""


    // FOR THEME
    // underline color
    var unfocusedUnderlineColor: Int? = null
    var focusedUnderlineColor: Int? = null
    var errorUnderlineColor: Int? = null

    // label color
    var unfocusedLabelColor: Int? = null
    var focusedLabelColor: Int? = null
    var errorLabelColor: Int? = null

    /**
     * Wraps the single color in a ColorStateList and tints the EditText background with it. A null
     * color is ignored. The try swallows a missing view, because casting a null lookup result
     * throws.
     */
    fun applyUnderlineColor(color : Int?){
        if(color != null) {
            val colorStateList = ColorStateList.valueOf(color)

            try { (findCachedView(R.id.item_g_edit_field_list_button) as EditText).backgroundTintList = colorStateList } catch (e: Exception) {}
        }
    }

    /**
     * A null color is ignored. The try absorbs a failed lookup of the label view.
     */
    fun applyLabelColor(color: Int?) {
        if(color != null) {
            val colorInt = color.toInt()
            try { (findCachedView(R.id.item_g_edit_field_label) as AppCompatTextView).setTextColor(colorInt)} catch (e: Exception){}
        }
    }

    /**
     * The type argument is not read. If ThemeProvider holds no Theme, nothing changes. Otherwise
     * the steps run in this order: fonts, text and caret color, hint and unfocused underline,
     * focused colors, error colors, and finally the current underline and label colors.
     */
    override fun onTypeChanged(type: TextFieldListener.TextFieldType?) {
        var font : ThemeFont? = null
        var fontColor : Number? = null

        (ThemeProvider.current.value as Theme?)?.let { theme ->
            font = theme.getFont(theme.globalStyle?.font?.mediumText)
            // setLabelTextSize already sizes both the label and the input. setTextSize then sets
            // the input size a second time.
            font?.let {
                setLabelTypeface(it.typeface)
                setLabelTextSize(it.size)

                setTypeface(it.typeface)
                setTextSize(it.size)
            }

            // font color
            fontColor = theme.getAdaptive5Color()
            // Adaptive5 colors the input text and the right caret, and becomes the unfocused label
            // color.
            fontColor?.let {
                val colorInt = it.toInt()
                setTextColor(colorInt)

                unfocusedLabelColor = colorInt
                setRightDrawableColorId(colorInt)
            }

            // inactive underline and hint color
            val drawableColor = theme.getAdaptive2Color()
            drawableColor?.let {
                val colorInt = it.toInt()
                unfocusedUnderlineColor = colorInt

                setHintColor(colorInt)
            }

            // active inner border/ after click
            fontColor = theme.getSecondaryColor()
            // The secondary color serves as both the focused label color and the focused underline
            // color.
            fontColor?.let {
                val colorInt = it.toInt()
                focusedLabelColor = colorInt
                focusedUnderlineColor = colorInt
            }

            // error underline and border
            errorUnderlineColor = theme.getTertiaryColor()
            errorLabelColor = theme.getErrorColor()

            // hasFocus on this ViewGroup is also true when its child EditText holds focus.
            val hasFocus = hasFocus()

            // An error overrides focus. For example, an unfocused field with error text "Required"
            // gets errorUnderlineColor, and so does a focused one.
            if(unfocusedUnderlineColor != null && focusedUnderlineColor != null && errorUnderlineColor != null) {
                if(!hasError()) {
                    if(hasFocus) applyUnderlineColor(focusedUnderlineColor)
                    else applyUnderlineColor(unfocusedUnderlineColor)
                }
                else {
                    if(hasFocus) applyUnderlineColor(errorUnderlineColor)
                    else applyUnderlineColor(errorUnderlineColor)
                }
            }

            updateLabelColors(hasFocus())
        }
    }

    /**
     * Whitespace-only error text counts as no error, because isNotBlank is false for it.
     */
    fun hasError(): Boolean {
        return (findCachedView(R.id.item_g_edit_field_error) as AppCompatTextView).text.isNotBlank()
    }

    /**
     * Sets the error text, shows the error line only when the text is non-blank, and then recolors
     * the label. For example, setErrorText("", true) hides the error line and applies
     * focusedLabelColor, while any non-blank text applies errorLabelColor whatever focusChange is.
     */
    fun setErrorText(text: String, focusChange: Boolean) {
        (findCachedView(R.id.item_g_edit_field_error) as AppCompatTextView).text = text

        (findCachedView(R.id.item_g_edit_field_error) as AppCompatTextView).apply {
            if((findCachedView(R.id.item_g_edit_field_error) as AppCompatTextView).text.isNotBlank()) {
                setVisibility(View.VISIBLE)
            } else {
                setVisibility(View.GONE)
            }
        }

        if(unfocusedLabelColor != null && focusedLabelColor != null && errorLabelColor != null) {
            if(!hasError()) {
                if(focusChange) applyLabelColor(focusedLabelColor)
                else applyLabelColor(unfocusedLabelColor)
            }
            else {
                if(focusChange) applyLabelColor(errorLabelColor)
                else applyLabelColor(errorLabelColor)
            }
        }
    }

    /**
     * Callback type for a chosen position, stored in selectItemListener.
     */
    interface SelectItemListener {
        fun onItemSelected(position: Int)
    }

    /**
     * Callback type held by rightDrawableClickListener.
     */
    interface RightDrawableClickListener {
        fun onClick()
    }

    /**
     * Styles the inflated dialog from the current theme. Every value is optional, and a missing
     * one leaves that part of the layout as inflated. It runs after showDialog sets
     * headingTypeface, so a theme font replaces it.
     */
    private fun setupDialogTheme(view: View) {
        var font: ThemeFont? = null
        var headingColor: Number? = null
        var dialogViewBackground: Number? = null
        var dividerColor: Number? = null

        (ThemeProvider.current.value as Theme?)?.let { theme ->
            font = theme.getFont(theme.globalStyle?.font?.regularTextEmphasis)
            headingColor = theme.getAdaptive5Color()
            dialogViewBackground = theme.getColor(theme.globalStyle?.color?.contentBackground)
            dividerColor = theme.getColor(theme.globalStyle?.color?.adaptive)
        }

        font?.let {
            view.findViewById<TextView>(R.id.g_edit_list_dialog_title).typeface = it.typeface
            view.findViewById<TextView>(R.id.g_edit_list_dialog_title).setTextSize(it.size.toFloat())
        }
        headingColor?.let {
            val colorInt = it.toInt()
            view.findViewById<TextView>(R.id.g_edit_list_dialog_title).setTextColor(colorInt)
        }

        dialogViewBackground?.let {
            val colorInt = it.toInt()
            // mutate() gives this layout its own drawable state, so the filter does not spread to
            // other users of the same background resource. SRC_ATOP keeps the background's shape
            // and recolors it.
            view.findViewById<ConstraintLayout>(R.id.popup_dialog_layout).background.mutate().setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP)
        }

        dividerColor?.let {
            val colorInt = it.toInt()
            view.findViewById<View>(R.id.g_edit_list_dialog_divider).setBackgroundColor(colorInt)
            val colorDrawable = ColorDrawable(colorInt)
            view.findViewById<ListView>(R.id.g_edit_list_dialog_list).divider = colorDrawable
        }
        // Set after the divider is assigned, because assigning a divider drawable also resets the
        // height. The 1 pixel is applied even when the theme gives no divider color.
        view.findViewById<ListView>(R.id.g_edit_list_dialog_list).dividerHeight = 1
    }

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot parse, such as an empty
     * string.
     */
    fun setErrorColor(hex: String) {
        (findCachedView(R.id.item_g_edit_field_error) as AppCompatTextView).setTextColor(Color.parseColor(hex))
    }

    fun setErrorTextSize(size: Float) {
        (findCachedView(R.id.item_g_edit_field_error) as AppCompatTextView).setTextSize(size)
    }

    fun setErrorTypeface(typeface: Typeface?) {
        if(typeface != null)
            (findCachedView(R.id.item_g_edit_field_error) as AppCompatTextView).typeface = typeface
    }

    /**
     * Does nothing while this layout is disabled or no adapter is set. setEnabled keeps the
     * EditText's enabled state in line with this layout's.
     */
    fun showDialog() {
        if(!isEnabled || adapter == null) {
            return
        }

        // Focus is cleared across the window before the field's background is swapped to the
        // active one.
        rootView.clearFocus()
        // The current background is handed to DropdownDismissListener along with this field.
        val tempDrawable = (findCachedView(R.id.item_g_edit_field_list_button) as EditText).background
        (findCachedView(R.id.item_g_edit_field_list_button) as EditText).background = ContextCompat.getDrawable(context, R.drawable.amount_input_active_background)

        if(focusUnderlineColor != "")
            (findCachedView(R.id.item_g_edit_field_list_button) as EditText).background.setColorFilter(Color.parseColor(focusUnderlineColor), PorterDuff.Mode.SRC_IN)

        val dialog_body = LayoutInflater.from(context).inflate(R.layout.dialog_g_edit_list, null)
        val mBuilder = AlertDialog.Builder(context).setView(dialog_body).create()
        // The hint is the title by default. A non-blank dialogTitle replaces it just below.
        dialog_body.findViewById<TextView>(R.id.g_edit_list_dialog_title).text = hint
        dialog_body.findViewById<TextView>(R.id.g_edit_list_dialog_title).typeface = headingTypeface
        dialogTitle?.let {
            if(it.isNotBlank()) {
                dialog_body.findViewById<TextView>(R.id.g_edit_list_dialog_title).text = dialogTitle
            }
        }

        dialog_body.findViewById<ImageView>(R.id.g_edit_list_dialog_close).setOnClickListener(DialogDismissClickListener(mBuilder))
        // The dialog list shares the field's adapter. DropdownItemClickListener gets both this
        // field and the dialog.
        dialog_body.findViewById<ListView>(R.id.g_edit_list_dialog_list).adapter = adapter

        dialog_body.findViewById<ListView>(R.id.g_edit_list_dialog_list).onItemClickListener = DropdownItemClickListener(this, mBuilder)
        mBuilder.setOnDismissListener(DropdownDismissListener(this, tempDrawable))

        mBuilder.show()
        // Set up after show(). The transparent window background leaves only the inflated layout's
        // own background visible. The dialog spans the full width, sits at the bottom, slides in,
        // and does not dim the screen behind it.
        mBuilder.window?.apply {
            val params = WindowManager.LayoutParams()
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            params.copyFrom(this.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.windowAnimations = R.style.SlideInFromBottom
            params.gravity = android.view.Gravity.BOTTOM
            this.attributes = params
        }

        setupDialogTheme(dialog_body)
    }

    /**
     * Same selection rule as setErrorText. The error color wins over focus, and nothing happens
     * until all three label colors are set.
     */
    fun updateLabelColors(hasFocus: Boolean) {
        if(unfocusedLabelColor != null && focusedLabelColor != null && errorLabelColor != null) {
            if(!hasError()) {
                if(hasFocus) applyLabelColor(focusedLabelColor)
                else applyLabelColor(unfocusedLabelColor)
            }
            else {
                if(hasFocus) applyLabelColor(errorLabelColor)
                else applyLabelColor(errorLabelColor)
            }
        }
    }

    /**
     * Passes focus requests to the EditText, so focusing this layout focuses the input.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?) : Boolean {
        return (findCachedView(R.id.item_g_edit_field_list_button) as EditText).requestFocus(direction, previouslyFocusedRect)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        (findCachedView(R.id.item_g_edit_field_list_button) as EditText).setEnabled(enabled)
    }

    /**
     * Recomputes the label color from the current focus and error state.
     */
    fun setDefaultLabelOnLostFocus(setDefaultLabelOnLostFocus: Boolean) {
        updateLabelColors(this.hasFocus())
    }

    /**
     * The index passed to each getString follows the order of the GEditListField styleable: 0
     * items, 1 error, 2 hint, 3 label, 4 title, 5 the boolean. recycle() must come after the last
     * read.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GEditListField, 0, 0)
        // get incoming values
        labelText =  typedArray.getString(3)
        hint = typedArray.getString(2)
        errorText = typedArray.getString(1)
        dialogTitle = typedArray.getString(4)
        defaultLabelEnabled = typedArray.getBoolean(5, true)
        typedArray.getTextArray(0)?.let { items.addAll(it) }
        typedArray.recycle()

        // inflate layout
        View.inflate(context, R.layout.item_g_edit_list_field, this)

        // Static items are copied to Strings for an ArrayAdapter. Assigning it runs the adapter
        // setter, which adds the caret. With no items the adapter stays null, so showDialog
        // returns at once until a caller sets one.
        if(items.size > 0) {
            val dialogSelectItems = mutableListOf<String>()
            for(strings in items) {
                val tempStrings = strings.toString()
                dialogSelectItems.add(tempStrings)
            }
            val arrayAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, dialogSelectItems)
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            adapter = arrayAdapter
        }

        // set initial values
        (findCachedView(R.id.item_g_edit_field_list_button) as EditText).hint = hint
        (findCachedView(R.id.item_g_edit_field_error) as AppCompatTextView).text = errorText
        // The label view's visibility is changed only when labelText is non-blank, so a field with
        // no label text keeps the visibility set in item_g_edit_list_field.
        if (!labelText.isNullOrBlank()) {
            (findCachedView(R.id.item_g_edit_field_label) as AppCompatTextView).text = labelText
            (findCachedView(R.id.item_g_edit_field_label) as AppCompatTextView).visibility = View.VISIBLE
        }

        (findCachedView(R.id.item_g_edit_field_list_button) as EditText).setOnTouchListener(DropdownTouchListener(this))
        (findCachedView(R.id.item_g_edit_field_list_button) as EditText).setOnClickListener(DropdownClickListener(this))
    }

    fun setIsFocusableInTouchMode(isFocusableInTouchMode: Boolean) {
        (findCachedView(R.id.item_g_edit_field_list_button) as EditText).isFocusableInTouchMode = isFocusableInTouchMode
    }

    fun setTypeface(typeface: Typeface?) {
        typeface?.let { (findCachedView(R.id.item_g_edit_field_list_button) as EditText).typeface = typeface }
    }

    fun setDialogTypeface(typeface: Typeface?) {

    }

    /**
     * A null typeface leaves the previous one. The stored value is read the next time showDialog
     * builds the title.
     */
    fun setHeadingTypeface(typeface: Typeface?) {
        typeface?.let {
            headingTypeface = typeface
        }
    }

    fun setText(text: String) {
        (findCachedView(R.id.item_g_edit_field_list_button) as EditText).setText(text)
    }

    /**
     * Also changes the default dialog title, since showDialog reads the hint field.
     */
    fun setHint(hint: String) {
        this.hint = hint
        (findCachedView(R.id.item_g_edit_field_list_button) as EditText).hint = this.hint
    }

    fun setDialogTextSize(size: Float) {}

    fun setDialogHeadingTextSize(size: Float) {}

    fun setLabelTypeface(typeface: Typeface?) {
        typeface?.let { (findCachedView(R.id.item_g_edit_field_label) as AppCompatTextView).typeface = typeface }
    }

    /**
     * Applies the same size to both the label and the input text.
     */
    fun setLabelTextSize(size: Float) {
        (findCachedView(R.id.item_g_edit_field_label) as AppCompatTextView).setTextSize(size)
        (findCachedView(R.id.item_g_edit_field_list_button) as EditText).setTextSize(size)
    }

    fun setTextSize(size: Float?) {
        if(size != null)
        (findCachedView(R.id.item_g_edit_field_list_button) as EditText).setTextSize(size)
    }

    fun setFloatingDialogBackgroundColor(hex: String) {}

    fun setDividerColor(color: String) {}

    fun setDialogViewColor(hex: String) {

    }

    fun setDialogTextColor(hex: String) {}

    fun setDialogHeadingTextColor(hex: String) {}

    /**
     * Colors both the label and the input text. parseColor throws on text it cannot parse.
     */
    fun setLabelColor(hex: String) {
        (findCachedView(R.id.item_g_edit_field_label) as AppCompatTextView).setTextColor(Color.parseColor(hex))
        (findCachedView(R.id.item_g_edit_field_list_button) as EditText).setTextColor(Color.parseColor(hex))
    }

    /**
     * The value goes straight to setTextColor as a color int, the same way setLabelColor's parsed
     * hex does.
     */
    fun setLabelColorId(colorId: Int) {
        (findCachedView(R.id.item_g_edit_field_label) as AppCompatTextView).setTextColor(colorId)
        (findCachedView(R.id.item_g_edit_field_list_button) as EditText).setTextColor(colorId)
    }

    fun setHintColor(hex: String) {
        (findCachedView(R.id.item_g_edit_field_list_button) as EditText).setHintTextColor(Color.parseColor(hex))
        Logger.infoTagged("hinttEXTcoLOR", hex)
    }

    fun setHintColor(color: Int) {
        (findCachedView(R.id.item_g_edit_field_list_button) as EditText).setHintTextColor(color)
    }

    fun setHintColorId(colorId: Int) {
        (findCachedView(R.id.item_g_edit_field_list_button) as EditText).setHintTextColor(colorId)
    }

    /**
     * The hex is stored before the check. An empty string stores nothing visible and skips the
     * tint.
     */
    fun setDefaultUnderlineColor(hex: String) {
        defaultUnderlineColor = hex
        if(hex != "") {
            val colorInt = Color.parseColor(hex)
            val colorStateList = ColorStateList.valueOf(colorInt)

            try { (findCachedView(R.id.item_g_edit_field_list_button) as EditText).backgroundTintList = colorStateList } catch (e: Exception) {}
        }
    }

    /**
     * Only stores the hex. The color takes effect the next time showDialog runs.
     */
    fun setFocusUnderlineColor(hex: String) {
        focusUnderlineColor = hex
    }

    /**
     * Index 2 of compoundDrawables is the right-side drawable. It is null while no adapter is set,
     * and then this does nothing.
     */
    fun setRightDrawableColorId(rightDrawableColorId: Int) {
        val drawable = (findCachedView(R.id.item_g_edit_field_list_button) as EditText).compoundDrawables[2]
        if(drawable != null) {
            drawable.setColorFilter(rightDrawableColorId, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * An empty string returns before anything is stored. Otherwise the hex is kept even when no
     * drawable exists yet, so a later adapter assignment can apply it.
     */
    fun setRightDrawableColor(rightDrawableColor: String) {
        if(rightDrawableColor == "") return
        rightIconColor = rightDrawableColor
        val drawable = (findCachedView(R.id.item_g_edit_field_list_button) as EditText).compoundDrawables[2]
        if(drawable != null) {
            val colorPareString = Color.parseColor(rightDrawableColor)
            drawable.setColorFilter(colorPareString, PorterDuff.Mode.SRC_IN)
            (findCachedView(R.id.item_g_edit_field_list_button) as EditText).setCompoundDrawables(null, null, drawable, null)
            Logger.infoTagged("DrawableTest", "GEditListField $rightDrawableColor")
        }
    }

    fun setTextColor(colorId: Int?) {
        if(colorId != null)
        (findCachedView(R.id.item_g_edit_field_list_button) as EditText).setTextColor(colorId)
    }

    /**
     * Checks the cache first, then findViewById. A miss is not cached, so a later call searches
     * again. Callers that cast the result with `as` outside a try need the view to exist.
     */
    fun findCachedView(view: Int) : View? {
        var modifiedView = viewCache[view] ?: findViewById<View>(view)

        if(modifiedView == null) {
            return null
        } else {
            viewCache[view] = modifiedView
            return modifiedView
        }
    }
}
