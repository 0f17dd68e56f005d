/* Stand-in for the small markdown library that the support SDK copy uses (markdown.*), which no registry serves:
 * chat text in markdown becomes the HTML that MarkdownTextView shows. */
package markdown.text.html.format.parser

object LinkParser {
    private val markdownLink = Regex("\\[([^\\]]+)]\\((https?://[^)\\s]+)\\)")
    private val bareUrl = Regex("(?<![\"'>=])\\b(https?://[^\\s<]+)")

    /** [text](url) and bare http(s) URLs become anchors. */
    fun String.parseLinks(): String {
        val withMarkdownLinks = markdownLink.replace(this) { "<a href=\"${it.groupValues[2]}\">${it.groupValues[1]}</a>" }
        return bareUrl.replace(withMarkdownLinks) { "<a href=\"${it.groupValues[1]}\">${it.groupValues[1]}</a>" }
    }
}
