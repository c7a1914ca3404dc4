package root

import util.ShellRunner

/** Root checks of the root-only features. */
object RootUtils {
    /** True when su grants a root shell now (ShellRunner's probe with the current su command). */
    val isRootGranted: Boolean get() = ShellRunner.checkRoot()
}
