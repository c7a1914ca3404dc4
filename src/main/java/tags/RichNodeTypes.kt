package tags

import nodes.NodeKind

/** Token types (intellij-markdown's MarkdownTokenTypes, R8-renamed). BR is the line end (EOL). */
object RichNodeTypes {
    @JvmField
    val BR = NodeKind("EOL")
}
