package avatar

import java.io.Serializable

/**
 * Pairs an avatar file name with its index. It is Serializable so it can be passed wherever
 * java.io.Serializable is accepted.
 */
data class AvatarState(val fileName: String, val index: Int) : Serializable {
    /** The avatar's file name, as the avatar actions read it (UserUtils.resolveUrl makes the address). */
    val url: String get() = fileName
}
