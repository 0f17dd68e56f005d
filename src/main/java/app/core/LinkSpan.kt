/*
 * Clickable span that hands its own text to an optional callback on tap. When a color is given, it
 * recolors the text and removes the underline.
 */
package app.core

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpan(val callback: ((s: String) -> Unit)?, val text: String, val color: Int?) : ClickableSpan() {
    override fun onClick(widget: View) {
        widget.cancelPendingInputEvents()
        this.callback?.invoke(text)
    }

    override fun updateDrawState(ds: TextPaint) {
        color?.let {
            ds.color = it
            ds.isUnderlineText = false
        }
    }
}
