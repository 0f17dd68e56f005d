/*
 * Adds a tappable clear icon in the right compound-drawable slot of an autocomplete text field.
 * The icon drawable is resolved once at construction, either from the XML right drawable or from a
 * default resource. setClearIconVisible attaches or removes it according to focus, text content
 * and the flags clearAlwaysVisible, clearIconGone and showClearWithTextIsNotEmpty. onTouchEvent
 * treats a touch near the right edge as a tap on the icon, clears the text on ACTION_UP and lets
 * onTextClearListener choose the return value. The view registers itself as its own focus
 * listener, so assigning onFocusChangeListener elsewhere replaces the focus-driven icon updates.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.ui.transition.SimpleTextWatcher
import androidx.core.content.ContextCompat
import com.aldania.amazon.flex.R

/** High order EditText with supporting clear button (on right). */
class EditTextWithClear(context: Context, attr: AttributeSet?) :
    AppCompatAutoCompleteTextView(context, attr), View.OnFocusChangeListener {

    /**
     * When true, onTouchEvent skips the icon hit test and every touch goes to the superclass, even
     * though the icon may still be drawn.
     */
    var disableClear: Boolean = false

    /**
     * When true, the icon stays attached with empty text and after focus is lost, unless
     * clearIconGone is set.
     */
    var clearAlwaysVisible: Boolean = false

    /**
     * Takes precedence over every visibility request: while true, setClearIconVisible never
     * attaches the drawable.
     */
    var clearIconGone: Boolean = false

    /**
     * Only the text watcher reads this; when true, any non-empty text shows the icon even without
     * focus.
     */
    var showClearWithTextIsNotEmpty: Boolean = false
        set(value) {
            field = value
        }

    /** Called when the clear icon is tapped; a non-null result is returned from the touch event. */
    var onTextClearListener: ((EditTextWithClear) -> Boolean)? = null

    /**
     * Runs before the icon visibility is recomputed on each focus change.
     */
    var hasFocusListener: ((EditTextWithClear, hasFocus: Boolean) -> Unit)? = null

    /**
     * setCompoundDrawables draws with the drawable's existing bounds, so bounds are set every time
     * this is assigned.
     */
    var mClearDrawable: Drawable? = null

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        hasFocusListener?.invoke(this, hasFocus)
        if (hasFocus) {
            setClearIconVisible(this.text!!.isNotEmpty() || clearAlwaysVisible)
        } else {
            setClearIconVisible(clearAlwaysVisible)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if(disableClear || this.compoundDrawables[2] == null) {
            return super.onTouchEvent(event)
        }

        // The hit area runs from 1.5 icon widths left of the padded right edge to half an icon
        // width past it, e.g. width 300, paddingRight 20 and icon 24 accept x between 244 and 292.
        val left = this.width - this.paddingRight - (mClearDrawable!!.intrinsicWidth * 1.5)
        val right = this.width - this.paddingRight + (mClearDrawable!!.intrinsicWidth * 0.5)

        if(event.x > left && event.x < right) {
            // Returning true on ACTION_DOWN inside the area claims the gesture so the matching
            // ACTION_UP comes back here; other actions fall through.
            event.action == MotionEvent.ACTION_DOWN && return true

            if(event.action == MotionEvent.ACTION_UP) {
                setText("")
                // With no listener set, the superclass handles the UP event after the text has
                // been cleared.
                return onTextClearListener?.invoke(this) ?: super.onTouchEvent(event)
            }
        }
        return super.onTouchEvent(event)
    }

    init {
        // Index 2 of compoundDrawables is the right drawable.
        this.mClearDrawable = compoundDrawables[2]
        if(mClearDrawable == null ) {
            mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_flex_common_close_white)
        }
        mClearDrawable!!.setBounds(0, 0, mClearDrawable!!.intrinsicWidth, mClearDrawable!!.intrinsicHeight)
        // Property initializers have already run, so clearAlwaysVisible is still false here and
        // the icon starts hidden; changing the flag later takes effect on the next focus or text
        // change.
        this.setClearIconVisible(clearAlwaysVisible)
        this.onFocusChangeListener = this

        // add text changed listener.
        this.addTextChangedListener(object : SimpleTextWatcher() {

            // Without showClearWithTextIsNotEmpty the icon needs both text and focus; with it,
            // text alone is enough; empty text always falls back to clearAlwaysVisible.
            override fun onTextChanged(s: String) {
                if(!showClearWithTextIsNotEmpty) {
                    setClearIconVisible(
                        if (s.isEmpty() || !hasFocus())
                            clearAlwaysVisible
                        else true
                    )
                } else {
                    setClearIconVisible(
                        if (s.isEmpty())
                            clearAlwaysVisible
                        else true
                    )
                }
            }
        }
        )
    }

    /** Allow set clear icon by id */
    fun setClearIconResourceId(resId: Int) {
        mClearDrawable = ContextCompat.getDrawable(context, resId)
        mClearDrawable!!.setBounds(0, 0, mClearDrawable!!.intrinsicWidth, mClearDrawable!!.intrinsicHeight)
        // Re-applying clearAlwaysVisible hides a currently shown icon after a swap unless that
        // flag is set.
        this.setClearIconVisible(clearAlwaysVisible)
    }

    /** Allow set clear icon */
    fun setClearIconDrawable(drawable: Drawable) {
        mClearDrawable = drawable
        mClearDrawable!!.setBounds(0, 0, mClearDrawable!!.intrinsicWidth, mClearDrawable!!.intrinsicHeight)
        this.setClearIconVisible(clearAlwaysVisible)
    }

    /** Set clear icon visible */
    fun setClearIconVisible(visible: Boolean) {
        // clearIconGone overrides visible, so the slot is emptied while it is set.
        val right = if(visible && !clearIconGone) mClearDrawable else null
        this.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], right, compoundDrawables[3])
    }
}
