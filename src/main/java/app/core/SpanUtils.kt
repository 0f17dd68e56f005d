package app.core

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes

/**
 * Marks the first occurrence of spanText as a tappable link with a style and an optional absolute
 * size, then installs the result on the TextView. The index is found in fullText but applied to
 * builder, so a caller-supplied builder must hold the same text.
 */
object SpanUtils {
    fun highlightSpan(textView: TextView, spanText: String, fullText: String, @ColorInt linkColor: Int?, @DimenRes textSize: Int? = null,
                      builder: SpannableStringBuilder = SpannableStringBuilder(fullText), @StyleRes style: Int = Typeface.NORMAL, onClick: ((s: String) -> Unit)? = null)
    : SpannableStringBuilder {
        val newBuilder = builder
        // indexOf finds only the first match: in "Read terms. terms", "terms" gives the range
        // 5–10. An empty spanText gives 0–0 when fullText is non-empty.
        val indexStart = fullText.indexOf(spanText)
        var i: SpanRange? = null
        if (indexStart != -1)
            if (indexStart < fullText.length)
                i = SpanRange(indexStart, indexStart + spanText.length)
        i?.let {
            newBuilder.setSpan(LinkSpan(onClick, spanText, linkColor), it.startIndex, it.endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            newBuilder.setSpan(StyleSpan(style), it.startIndex, it.endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Passing true makes AbsoluteSizeSpan read size as dp rather than pixels.
            textSize?.let { size -> newBuilder.setSpan(AbsoluteSizeSpan(size, true), it.startIndex, it.endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        textView.text = newBuilder
        textView.linksClickable = true
        // Without LinkMovementMethod, taps never reach the ClickableSpan in LinkSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
        return newBuilder
    }

    data class SpanRange(val startIndex: Int, val endIndex: Int)
}
