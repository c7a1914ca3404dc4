package io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile

import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Identical to init and sync; only the named argument differs.
 */
suspend fun CoroutineScope.PubgRefreshCoroutine(
    viewModel: PubgOptimizeViewModel,
    pubgIO: IoPermissionRequester
) = viewModel.runPubgIo(ioPermission = pubgIO)

/**
 * The launchable form that PubgLaunchAction (index 0) builds and hands to launch; its last argument
 * is the unused continuation. Runs the refresh above in the launching scope.
 */
class PubgRefreshCoroutine(
    private val viewModel: PubgOptimizeViewModel,
    private val pubgIO: IoPermissionRequester,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = p1.PubgRefreshCoroutine(viewModel, pubgIO)
}
