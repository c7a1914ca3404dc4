package span

import androidx.compose.ui.text.SpanStyle
import paragraph.RichParagraph

/**
 * A span of rich text (richeditor's RichSpan): its own text and style, the spans nested in it, its parent span
 * (null at the top of a paragraph) and its paragraph.
 */
class RichTextNode(
    var paragraph: RichParagraph? = null,
    var parent: RichTextNode? = null,
    var text: String = "",
    var style: SpanStyle? = null,
    /** RichSpan.richSpanStyle: the span's rich kind (link, code...), null for plain text. */
    var richStyle: Any? = null,
) {
    val children: MutableList<RichTextNode> = mutableListOf()

    /** RichSpan.isEmpty(): no text here nor in any child, so the span shows nothing. */
    val isContainer: Boolean
        get() = text.isEmpty() && children.all { it.isContainer }

    /** RichSpan.isBlank(): only whitespace here and in every child. */
    val isBlank: Boolean
        get() = text.isBlank() && children.all { it.isBlank }
}
