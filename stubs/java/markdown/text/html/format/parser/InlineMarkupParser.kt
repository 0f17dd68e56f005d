/* Stand-in for the small markdown library that the support SDK copy uses (markdown.*), which no registry serves:
 * chat text in markdown becomes the HTML that MarkdownTextView shows. */
package markdown.text.html.format.parser

object InlineMarkupParser {
    /** **bold**, *italic* or _italic_, ~~struck~~ and `code`. */
    fun parseInlineMarkup(text: String): String = text
        .replace(Regex("\\*\\*(.+?)\\*\\*"), "<b>$1</b>")
        .replace(Regex("(?<![\\w*])\\*(?!\\s)(.+?)(?<!\\s)\\*(?![\\w*])"), "<i>$1</i>")
        .replace(Regex("(?<!\\w)_(?!\\s)(.+?)(?<!\\s)_(?!\\w)"), "<i>$1</i>")
        .replace(Regex("~~(.+?)~~"), "<strike>$1</strike>")
        .replace(Regex("`([^`]+)`"), "<tt>$1</tt>")
}
