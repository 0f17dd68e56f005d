/* Stand-in for the small markdown library that the support SDK copy uses (markdown.*), which no registry serves:
 * chat text in markdown becomes the HTML that MarkdownTextView shows. */
package markdown.text.html.format.parser

object UnorderedListParser {
    private val item = Regex("^\\s*[-*+]\\s+")

    fun parseUnorderedLists(text: String): String = wrapListRuns(text, item, "unordered")

    fun formatUnorderedLists(html: String): String = tidyList(html, "unordered")
}
