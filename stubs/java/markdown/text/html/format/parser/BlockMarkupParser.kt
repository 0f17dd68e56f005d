/* Stand-in for the small markdown library that the support SDK copy uses (markdown.*), which no registry serves:
 * chat text in markdown becomes the HTML that MarkdownTextView shows. */
package markdown.text.html.format.parser

object BlockMarkupParser {
    /** Heading lines (# ...) become bold lines; quote lines (&gt; ...) become quotes. */
    fun parseBlockMarkup(text: String): String = text.lines().joinToString("\n") { line ->
        when {
            line.matches(Regex("#{1,6}\\s+.*")) -> "<b>" + line.replace(Regex("^#{1,6}\\s+"), "") + "</b>"
            line.startsWith("&gt; ") -> "<blockquote>" + line.removePrefix("&gt; ") + "</blockquote>"
            else -> line
        }
    }
}
