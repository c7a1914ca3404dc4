/*
 * Starts the "level-1" copy by handing the permission requester and activity to the view model's
 * startCopy. The class wraps that call as a suspend function of CoroutineScope, so it can be
 * passed as a coroutine body to a launcher.
 */
package io.zalvivel.calsalor.ui.screens.optimize.guide

import androidx.activity.ComponentActivity
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester

suspend fun startLevelOneCoroutine(
    uamViewModel: OptimizeViewModel,
    pubgIO: IoPermissionRequester,
    context: ComponentActivity
) {
    uamViewModel.startCopy(
        pubgIO, context,
        "level-1"
    )
}

/** startLevelOneCoroutine as the coroutine body that the Java click handler launches (the continuation is unused). */
class StartLevelOneCoroutine(
    private val uamViewModel: OptimizeViewModel,
    private val pubgIO: IoPermissionRequester,
    private val context: ComponentActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the call runs in whichever coroutine invokes it.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = startLevelOneCoroutine(uamViewModel, pubgIO, context)
}
