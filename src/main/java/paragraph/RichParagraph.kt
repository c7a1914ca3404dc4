package paragraph

import paragraphtype.RichSpanStyle
import span.RichTextNode

/** A paragraph of rich text (richeditor's RichParagraph): its top-level spans and its paragraph type. */
class RichParagraph(
    val children: MutableList<RichTextNode> = mutableListOf(),
    var type: RichSpanStyle = RichSpanStyle(),
) {
    companion object {
        /** RichParagraph.isBlank(): every span (and their children) holds only whitespace. */
        @JvmStatic
        fun isBlank(paragraph: RichParagraph): Boolean = paragraph.children.all { it.isBlank }
    }
}
