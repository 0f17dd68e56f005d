/* Stand-in for the small markdown library that the support SDK copy uses (markdown.*), which no registry serves:
 * chat text in markdown becomes the HTML that MarkdownTextView shows. */
package markdown.render.html.tags.handler

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader
import java.util.ArrayDeque

/** Shows the list tags the parsers produce: a bullet or a number before each item, each item on its own line. */
class MarkdownTagHandler : Html.TagHandler {
    private val lists = ArrayDeque<IntArray>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        when (tag.lowercase()) {
            "unordered" -> if (opening) lists.push(intArrayOf(-1)) else closeList(output)
            "ordered" -> if (opening) lists.push(intArrayOf(0)) else closeList(output)
            "listitem" -> if (opening) {
                if (output.isNotEmpty() && output[output.length - 1] != '\n') output.append('\n')
                val list = lists.peek()
                val indent = "  ".repeat((lists.size - 1).coerceAtLeast(0))
                if (list == null || list[0] < 0) {
                    output.append(indent).append("\u2022 ")
                } else {
                    list[0]++
                    output.append(indent).append(list[0].toString()).append(". ")
                }
            }
        }
    }

    private fun closeList(output: Editable) {
        if (lists.isNotEmpty()) lists.pop()
        if (output.isNotEmpty() && output[output.length - 1] != '\n') output.append('\n')
    }
}
