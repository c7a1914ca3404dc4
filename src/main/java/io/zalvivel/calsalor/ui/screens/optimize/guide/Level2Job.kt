/*
 * Wraps the level-2 copy as a suspending function value that takes a CoroutineScope, so it can be
 * handed straight to a coroutine launcher; invoking it calls the view model's startCopy with the
 * fixed label level-2.
 */
package io.zalvivel.calsalor.ui.screens.optimize.guide

import androidx.activity.uc8_2
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester

class Level2Job(
    private val uamViewModel: OptimizeViewModel,
    private val pubgIO: IoPermissionRequester,
    private val context: uc8_2
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java click handler builds (its last argument is the unused continuation). */
    constructor(uamViewModel: OptimizeViewModel, pubgIO: IoPermissionRequester, context: uc8_2, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
        this(uamViewModel, pubgIO, context)

    /**
     * The scope argument is ignored, and all work goes through run.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        uamViewModel.startCopy(pubgIO, context, "level-2")
    }
}
