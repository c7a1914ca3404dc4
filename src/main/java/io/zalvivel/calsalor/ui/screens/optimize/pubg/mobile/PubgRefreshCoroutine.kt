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
