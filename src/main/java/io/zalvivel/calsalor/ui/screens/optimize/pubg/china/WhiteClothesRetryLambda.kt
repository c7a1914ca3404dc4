/*
 * Retry action that reruns the white clothes task through the view model's runTask with the same
 * pubgIO, ignoring the given scope.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.CoroutineScope

class WhiteClothesRetryLambda(
    private val whiteClothesViewModel: WhiteClothesViewModel,
    private val pubgIO: IoPermissionRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        whiteClothesViewModel.runTask(pubgIO)
    }
}
