/* Stand-in for the small markdown library that the support SDK copy uses (markdown.*), which no registry serves:
 * chat text in markdown becomes the HTML that MarkdownTextView shows. */
package markdown.text.html.format.parser

object MarkdownPreprocessor {
    /** Escapes the characters HTML would read as markup, so only the markdown adds tags. */
    fun preprocess(text: String): String =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\r\n", "\n")
}
