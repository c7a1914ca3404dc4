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
