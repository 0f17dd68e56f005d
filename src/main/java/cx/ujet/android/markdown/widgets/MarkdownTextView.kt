/*
 * A TextView that renders HTML through a custom tag handler and makes the links in it clickable.
 */
package cx.ujet.android.markdown.widgets

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import markdown.render.html.tags.handler.MarkdownTagHandler

class MarkdownTextView : TextView {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The two-argument constructor delegates here, so views inflated from XML also get
        // clickable links.
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setHtml(html: String) {
        // Tags that Html does not handle itself are passed to MarkdownTagHandler.
        val body = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, MarkdownTagHandler())
        text = body
    }
}
