package app.theme.listeners

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 *  ColoredClickableSpan is a ClickableSpan with a custom text color, underline setting and listener
 *  @param mColor - the text color
 *  @param mListener - click listener for the ClickableSpan
 *  @param mUnderline - true if text is underlined, false otherwise
 */

open class ColoredClickableSpan(
    private val mColor: Int,
    private val mListener: View.OnClickListener,
    private val mUnderline: Boolean
) : ClickableSpan() {
    override fun onClick(widget: View) {
        mListener.onClick(widget)
    }
    /**
     * Replaces the default link styling completely: the theme's link colour is not used, and
     * underline follows mUnderline only.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = mColor
        ds.isUnderlineText = mUnderline
    }
}
