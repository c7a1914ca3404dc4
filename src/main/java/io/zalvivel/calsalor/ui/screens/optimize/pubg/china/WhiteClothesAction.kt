/*
 * Turns a lambda id into a click handler. Each invoke starts a new coroutine in scope, so repeated
 * taps start overlapping runs instead of queuing them.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click action of the white-clothes screen, the same merged shape as PubgLaunchJobAction: [lambdaId] 0
 * starts the removal (WhiteClothesIoRunner), any other value runs the status scan again
 * (WhiteClothesViewModel.runTask, as LoadWhiteClothesLambda does) — the retry offered when the scan failed.
 */
class WhiteClothesAction(
    private val scope: CoroutineScope,
    private val viewModel: WhiteClothesViewModel,
    private val requester: IoPermissionRequester,
    private val lambdaId: Int
) : () -> Unit {
    override fun invoke() {
        when (lambdaId) {
            // Launched on the caller's scope, so cancelling that scope also ends the removal
            // started here.
            0 -> scope.launch { WhiteClothesIoRunner(viewModel, requester) }
            else -> scope.launch { viewModel.runTask(requester) }
        }
    }
}
