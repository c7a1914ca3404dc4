/*
 * Builds the composable body for an optimize item, choosing between two click actions by mode and
 * enabling the control only while vipState holds true.
 */
package io.zalvivel.calsalor.ui.screens.optimize.guide

import androidx.activity.uc8_2
import androidx.compose.foundation.layout.u10e_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.ufe_2
import com.bumptech.glide.Ã
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.CoroutineScope

fun YoItemContent(
    scope: CoroutineScope,
    uamViewModel: OptimizeViewModel,
    pubgIO: IoPermissionRequester,
    context: uc8_2,
    vipState: androidx.compose.runtime.MutableState<Boolean>,
    mode: Int
): @Composable u10e_2.() -> Unit = {
    when (mode) {
        // Mode 0 passes 0 to LaunchCoroutineAction, and every other mode value passes 1 and uses
        // the second content slot; reading vipState.value here makes the item recompose when the
        // flag changes.
        0 -> Ã(
            onClick = remember(scope, uamViewModel, pubgIO, context) {
                LaunchCoroutineAction(
                    0,
                    context,
                    uamViewModel,
                    pubgIO,
                    scope
                )
            }, enabled = vipState.value, content = ComposeSingletons.firstItemButtonContent
        )

        else -> Ã(
            onClick = remember(scope, uamViewModel, pubgIO, context) {
                LaunchCoroutineAction(
                    1,
                    context,
                    uamViewModel,
                    pubgIO,
                    scope
                )
            }, enabled = vipState.value, content = ComposeSingletons.secondItemButtonContent
        )

    }
}
