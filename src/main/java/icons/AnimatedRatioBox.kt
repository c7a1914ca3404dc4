package icons

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.u104_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import helpers.usedPercent
import io.zalvivel.calsalor.ui.components.ProgressArcDrawer

/**
 * The load chart's battery ring: of [temperatureRange] in all, [tempMax] is empty, so the ring shows the charge; its
 * colour (ProgressArcDrawer) warns of a low charge or a hot battery ([tempMin] degrees); [content] in the middle.
 */
@Composable
fun AnimatedRatioBox(
    modifier: Modifier = Modifier, temperatureRange: Float, tempMax: Float, tempMin: Float, content: @Composable () -> Unit,
) {
    val percent = usedPercent(temperatureRange, tempMax)
    val level = remember(percent) { u104_2(percent) }
    val animated = animateFloatAsState(percent, label = "battery")
    Box(modifier, contentAlignment = Alignment.Center) {
        Canvas(
            Modifier.fillMaxSize().padding(2.dp),
            ProgressArcDrawer(Color(0x33FFFFFF).value.toLong(), 3f, tempMin, 3f, level, level, animated)
        )
        content()
    }
}
