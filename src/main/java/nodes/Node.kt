package nodes

/**
 * A node of a parsed markdown tree (intellij-markdown's ASTNode, R8-renamed), as the rich-text parser reads it
 * when the node ends: only its element type.
 */
interface Node {
    /** ASTNode.type: one of the kinds in tags.ContainerKinds / tags.RichNodeTypes. */
    val kind: NodeKind
}

/** An element or token type (intellij-markdown's IElementType): compared by identity, named for debugging. */
class NodeKind(val name: String) {
    override fun toString(): String = name
}
