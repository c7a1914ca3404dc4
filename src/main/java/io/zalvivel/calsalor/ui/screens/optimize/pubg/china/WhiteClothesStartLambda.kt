/*
 * Start action that runs the white clothes task through the view model unless the task state
 * already holds a ConfigPathProvider.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import androidx.compose.runtime.State
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.CoroutineScope
import app.common.model.ConfigPathProvider

class WhiteClothesStartLambda(
    private val taskState: State<*>,
    private val whiteClothesViewModel: WhiteClothesViewModel,
    private val pubgIO: IoPermissionRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A ConfigPathProvider value means nothing is started; any other value, null included,
        // falls through to runTask.
        if (taskState.value is ConfigPathProvider) {
            return
        }

        whiteClothesViewModel.runTask(pubgIO)
    }
}
