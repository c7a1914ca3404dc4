/*
 * Bridges a caller that hands over a Composer into composable code: invokeComposable runs
 * CodeScreenContent with the navigator, and changed is not read.
 */
package io.zalvivel.calsalor.ui.screens.code

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import posture.AppNavigator

/** The code library (route "CodeRepository") for a caller that holds the Composer (RouteContentLambda). */
@Suppress("UNUSED_PARAMETER")
fun CodeScreen(navigator: AppNavigator, composer: Composer, changed: Int) = invokeComposable(composer, 0) {
    CodeScreenContent(navigator)
}
