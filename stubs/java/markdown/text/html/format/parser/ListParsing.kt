/* Stand-in for the small markdown library that the support SDK copy uses (markdown.*), which no registry serves:
 * chat text in markdown becomes the HTML that MarkdownTextView shows. */
package markdown.text.html.format.parser

/** Wraps each run of lines that match the item pattern in the list tag, each line in a listitem tag. */
internal fun wrapListRuns(text: String, item: Regex, tag: String): String {
    val out = StringBuilder()
    var inList = false
    val lines = text.split("\n")
    lines.forEachIndexed { index, line ->
        val match = item.find(line)
        if (match != null) {
            if (!inList) {
                out.append("<").append(tag).append(">")
                inList = true
            }
            out.append("<listitem>").append(line.substring(match.range.last + 1)).append("</listitem>")
        } else {
            if (inList) {
                out.append("</").append(tag).append(">")
                inList = false
            }
            out.append(line)
            if (index < lines.size - 1) out.append("\n")
        }
    }
    if (inList) out.append("</").append(tag).append(">")
    return out.toString()
}

/** Drops the line breaks the newline step put between list items and after a list's end. */
internal fun tidyList(html: String, tag: String): String = html
    .replace("</listitem><br/>", "</listitem>")
    .replace("</><br/>", "</>")
