/*
 * Chooses which screen composable to render for a navigation destination from a constant route id.
 * It follows the list-based variant without the items list: each screen receives only the
 * navigator, the Composer and 0, and the scope, back-stack entry and change flags go unused.
 */
package io.zalvivel.calsalor.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import history.HistoryScreen
import home.HomeScreen
import io.zalvivel.calsalor.ui.screens.code.CodeScreen
import io.zalvivel.calsalor.ui.screens.sight.SightScreen
import io.zalvivel.calsalor.ui.screens.star.StarScreen
import io.zalvivel.calsalor.ui.screens.upload.UploadScreen
import kotlin.jvm.functions.Function4
import navigation.NavBackStackEntry
import posture.AppNavigator

class RouteContentLambda(
    @JvmField val navigator: AppNavigator,
    @JvmField val routeId: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Ids 0 to 4 are mapped explicitly. Every other value, including negatives, renders
        // HistoryScreen.Content.
        when (routeId) {
            0 -> UploadScreen(navigator, composer, 0)
            1 -> CodeScreen(navigator, composer, 0)
            2 -> SightScreen(navigator, composer, 0)
            3 -> HomeScreen.Content(navigator, composer, 0)
            4 -> StarScreen(navigator, composer, 0)
            else -> HistoryScreen.Content(navigator, composer, 0)
        }
    }
}
