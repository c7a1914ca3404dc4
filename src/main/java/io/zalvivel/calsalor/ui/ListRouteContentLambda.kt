/*
 * Maps a numeric route id to the screen composable shown for one navigation destination. Every
 * screen gets the same navigator, the shared `items` list, the current Composer and 0. The
 * AnimatedContentScope, back-stack entry and `changed` flags passed to `invoke` are not used.
 */
package io.zalvivel.calsalor.ui

import ui.AboutScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import home.HomeScreen
import icons.LibraryIconHolder
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.PubgCnOptimizeContent
import io.zalvivel.calsalor.ui.screens.settings.SettingsScreen
import io.zalvivel.calsalor.ui.screens.user.UserScreenContent
import kotlin.jvm.functions.Function4
import navigation.NavBackStackEntry
import icons.IconResources
import posture.AppNavigator

class ListRouteContentLambda(
    @JvmField val navigator: AppNavigator,
    @JvmField val items: List<*>,
    @JvmField val routeId: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Ids 0 to 5 pick a specific screen. Any other value, for example 6 or -1, falls through
        // to AboutContent.
        when (routeId) {
            0 -> PubgCnOptimizeContent(navigator, items, composer, 0)
            1 -> IconResources.IconContent(navigator, items, composer, 0)
            2 -> LibraryIconHolder.LibraryIcons(navigator, items, composer, 0)
            3 -> UserScreenContent(navigator, items, composer, 0)
            4 -> SettingsScreen(navigator, items, composer, 0)
            5 -> HomeScreen.ListContent(navigator, items, composer, 0)
            else -> AboutScreen.AboutContent(navigator, items, composer, 0)
        }
    }
}
