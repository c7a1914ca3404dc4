package tags

import nodes.NodeKind

/**
 * Composite element types (intellij-markdown's MarkdownElementTypes, R8-renamed). The rich-text parser resets the
 * pending paragraph type when one of these ends (in the library: ORDERED_LIST and UNORDERED_LIST).
 */
object ContainerKinds {
    @JvmField
    val PARAGRAPH = NodeKind("ORDERED_LIST")

    @JvmField
    val SPAN = NodeKind("UNORDERED_LIST")
}
