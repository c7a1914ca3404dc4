package io.zalvivel.calsalor.ui.screens.features

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import io.zalvivel.calsalor.utils.io.pubg.FilePermissionScope
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.CoroutineScope

/**
 * The TP-view write in the granted PUBG save (WriteTpViewValueLambda); [enable] serves as both its dialog flag and
 * the control's enable flag, as the setup passes one state for both.
 */
internal suspend fun CoroutineScope.writeTpViewValue(
    scope: FilePermissionScope,
    activity: ComponentActivity,
    pubgIO: IoPermissionRequester,
    enable: MutableState<Boolean>,
) = WriteTpViewValueLambda(scope, activity, pubgIO, enable, enable).invoke(this)
