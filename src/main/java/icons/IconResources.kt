// The white-clothes screen's entry (IconContent); otherwise stands for R8-merged static helpers:
// material-icons vectors (Outlined.Tune, Outlined.Info).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.graphics.vector.ImageVector
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.WhiteClothesScreen
import posture.AppNavigator

object IconResources {

    /**
     * The white-clothes screen (route "PubgWhiteClothes", ListRouteContentLambda 1) for the route lambda that
     * passes its Composer; the pane type and the window's display features do not change it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun IconContent(navigator: AppNavigator, items: List<*>, composer: Composer, changed: Int) =
        invokeComposable(composer, 0) { WhiteClothesScreen() }

    /** Icons.Outlined.Tune: the leading icon of the PUBG option slots. */
    @JvmStatic
    fun icon(): ImageVector = Icons.Outlined.Tune

    /** Icons.Outlined.Info: beside the NZ "fix UC" tip. */
    @JvmStatic
    fun getIcon(): ImageVector = Icons.Outlined.Info
}
