/* Stand-in for the small markdown library that the support SDK copy uses (markdown.*), which no registry serves:
 * chat text in markdown becomes the HTML that MarkdownTextView shows. */
package markdown.text.html.format.parser

object OrderedListParser {
    private val item = Regex("^\\s*\\d+[.)]\\s+")

    fun parseOrderedLists(text: String): String = wrapListRuns(text, item, "ordered")

    fun formatOrderedLists(html: String): String = tidyList(html, "ordered")
}
