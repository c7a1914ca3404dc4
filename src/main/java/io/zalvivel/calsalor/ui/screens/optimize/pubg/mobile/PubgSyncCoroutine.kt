package io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile

import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Same call as init and refresh, kept as a separate entry point.
 */
suspend fun CoroutineScope.PubgSyncCoroutine(
    viewModel: PubgOptimizeViewModel,
    pubgIO: IoPermissionRequester
) = viewModel.runPubgIo(pubgIO)

/**
 * The launchable form that PubgLaunchAction (any index but 0) builds and hands to launch; its last
 * argument is the unused continuation. Runs the sync above in the launching scope.
 */
class PubgSyncCoroutine(
    private val viewModel: PubgOptimizeViewModel,
    private val pubgIO: IoPermissionRequester,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = p1.PubgSyncCoroutine(viewModel, pubgIO)
}
