/*
 * Run action that starts the white clothes task through the view model's runTask with pubgIO; the
 * given scope goes unused.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.CoroutineScope

class WhiteClothesRunLambda(
    private val whiteClothesViewModel: WhiteClothesViewModel,
    private val pubgIO: IoPermissionRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        whiteClothesViewModel.runTask(pubgIO)
    }
}
