/*
 * Asks pubgIO for Configuration access and, once it is writable, runs CheckOptFileLambda with the
 * same recoverState; the given scope is not used.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import androidx.compose.runtime.MutableState
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.CoroutineScope

class WhiteClothesCheckLambda(
    private val pubgIO: IoPermissionRequester,
    private val recoverState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pubgIO.surPubgFunction(
            PubgIoFunction.Configuration,
            onWritable = CheckOptFileLambda(pubgIO, recoverState)
        )
    }
}
