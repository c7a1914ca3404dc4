/*
 * Requests the PUBG game path from pubgIO; success runs pubgEnableLambda, and failure passes
 * enable to EnableFlagSetter.
 */
package io.zalvivel.calsalor.ui.screens.features

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.CoroutineScope

internal suspend fun pubgEnableSetupLambda(
    scope: CoroutineScope,
    pubgIO: IoPermissionRequester,
    enable: MutableState<Boolean>,
    activity: ComponentActivity
) {
    // The success block's receiver serves as the FilePermissionScope argument.
    pubgIO.request(
        GamePaths.PUBG,
        fail = { it.EnableFlagSetter(enable) },
        success = { pubgEnableLambda(this, activity, pubgIO, enable) }
    )
}
