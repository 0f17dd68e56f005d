/*
 * Turns chat text with {{link | text}} markup into spannable text where each block shows only its
 * text, and web URL links become blue, underlined spans that open the link.
 */
package co.lorbemex.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View

internal class MessageFormatter {
    companion object {
        /**
         * One shared LinkFormatter; it keeps no state between calls.
         */
        val formatter = LinkFormatter()
    }

    class LinkFormatter {
        /**
         * Looks only at the first "{{", " | " and "}}", so "}} {{a | b}}" gives false though a
         * later block is valid.
         */
        fun hasLinkMarkup(value: String): Boolean {
            val openBracketIndex = value.indexOf("{{")
            val closeBracketIndex = value.indexOf("}}")
            val pipelineBracketIndex = value.indexOf(" | ")
            return openBracketIndex != -1 && pipelineBracketIndex != -1 && closeBracketIndex != -1 &&
                    openBracketIndex < pipelineBracketIndex && pipelineBracketIndex < closeBracketIndex
        }

        fun formatLinks(value: String, context: Context, source: String?): SpannableStringBuilder {
            val spannable = SpannableStringBuilder(value)
            val sb = StringBuilder(value)

            // Each pass rewrites the first block in both sb and spannable, keeping indices equal,
            // and both shrink, so the loop ends; "Go {{a.com | A}}" becomes "Go A" with spans on 3
            // to 4.
            while (hasLinkMarkup(sb.toString())) {
                val openBracketIndex = sb.indexOf("{{")
                val pipelineBracketIndex = sb.indexOf(" | ")
                val closeBracketIndex = sb.indexOf("}}")

                val link = sb.substring(openBracketIndex + 2, pipelineBracketIndex).filterNot { it.isWhitespace() }
                // Starting at the pipe plus 2 keeps the separator's trailing space, which trim
                // removes.
                val linkText = sb.substring(pipelineBracketIndex + 2, closeBracketIndex).trim()

                sb.replace(openBracketIndex, closeBracketIndex + 2, linkText)
                spannable.replace(openBracketIndex, closeBracketIndex + 2, linkText)
                // Links that fail WEB_URL still lose their markup but get no spans.
                if (Patterns.WEB_URL.matcher(link).matches()) {
                    // Set clickable span
                    spannable.setSpan(LinkSpan(link, source, context), openBracketIndex, openBracketIndex + linkText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Also set the text color to blue
                    spannable.setSpan(ForegroundColorSpan(-16776961), openBracketIndex, openBracketIndex + linkText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // and make the text underlined
                    spannable.setSpan(UnderlineSpan(), openBracketIndex, openBracketIndex + linkText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            return spannable
        }

        class LinkSpan(private val url: String,
                       private val source: String?,
                       private val context: Context) : ClickableSpan() {
            override fun onClick(view: View) {
                var link = url
                if (!link.startsWith("http://") && !link.startsWith("https://")) {
                    link = "http://$link"
                }
                if (!source.isNullOrEmpty()) {
                    Injection.provideEventTracker(context).track(
                            "link_clicked",
                            link,
                            source,
                            "message")
                }
                val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                // Starting an activity from a non-Activity context needs a new task.
                urlIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(urlIntent)
            }
        }
    }
}
