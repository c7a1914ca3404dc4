package io.zalvivel.calsalor.ui.screens.features

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import io.zalvivel.calsalor.utils.io.pubg.FilePermissionScope
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.withContext

/**
 * Switches to the dispatcher passed to withContext and suspends until writeTpViewValue returns. The
 * caller resumes only after that block finishes.
 */
internal suspend fun pubgEnableLambda(
    file: FilePermissionScope,
    activity: ComponentActivity,
    pubgIO: IoPermissionRequester,
    enable: MutableState<Boolean>
) {
    withContext(kotlinx.coroutines.ue4.`£`) {
        writeTpViewValue(
            scope = file,
            activity = activity,
            pubgIO = pubgIO,
            enable = enable
        )
    }
}
