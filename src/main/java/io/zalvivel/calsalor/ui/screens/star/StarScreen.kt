/*
 * Adapts the composable StarScreenHost to a plain function that takes a Composer, passing
 * navigator through and ignoring changed.
 */
package io.zalvivel.calsalor.ui.screens.star

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import posture.AppNavigator

/** The star list (route "StarManager") for a caller that holds the Composer (RouteContentLambda). */
@Suppress("UNUSED_PARAMETER")
fun StarScreen(navigator: AppNavigator, composer: Composer, changed: Int) = invokeComposable(composer, 0) {
    StarScreenHost(navigator)
}
