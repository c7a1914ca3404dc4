package props

/** System properties read once through the shell (getprop) and kept. */
object SystemProps {
    /** ro.board.platform (null until read). */
    @JvmStatic var boardPlatform: String? = null
}
