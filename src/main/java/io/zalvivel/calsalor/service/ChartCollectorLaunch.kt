/*
 * Starts three collectors in the receiving scope that save each new drag X, drag Y and mini-size
 * value through their Save…Lambda functions, then runs ChartLoadLoop on the IO dispatcher.
 */
package io.zalvivel.calsalor.service

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import io.zalvivel.calsalor.data.local.Const
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.ChartCollectorLaunch(
    dragX: MutableFloatState,
    dragY: MutableFloatState,
    isMini: MutableState<Boolean>,
    loadChartViewMode: LoadChartViewModel,
) {
    snapshotFlow { dragX.floatValue }.onEach {
        SaveChartDragXLambda(it)
    }.launchIn(this)
    snapshotFlow { dragY.floatValue }.onEach {
        SaveChartDragYLambda(it)
    }.launchIn(this)
    snapshotFlow { isMini.value }.onEach {
        SaveChartMiniSizeLambda(it)
    }.launchIn(this)
    // withContext suspends the caller inside the loop while the three collectors keep running in
    // the same scope.
    withContext(Dispatchers.IO) {
        ChartLoadLoop(loadChartViewMode)
    }
}
