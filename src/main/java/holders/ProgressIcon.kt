package holders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import helpers.UsageRing

/** The load chart's frame-rate ring: of [temperatureRange] frames a second, [tempMax] are missing (a full ring is green). */
@Composable
fun ProgressIcon(modifier: Modifier = Modifier, temperatureRange: Float, tempMax: Float, content: @Composable () -> Unit) =
    UsageRing(modifier, temperatureRange, tempMax, 1, content)
