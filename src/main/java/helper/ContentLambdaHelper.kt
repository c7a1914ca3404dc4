package helper

import androidx.compose.ui.graphics.vector.ImageVector

/** Icons built once on first use and shared afterwards (the crash screen's restart icon). */
object ContentLambdaHelper {
    @JvmStatic
    var restartAltIcon: ImageVector? = null
}
