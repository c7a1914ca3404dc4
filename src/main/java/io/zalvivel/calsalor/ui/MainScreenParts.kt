package io.zalvivel.calsalor.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import io.zalvivel.calsalor.ui.screens.version.UpdateVersionViewModel
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.window.layout.DisplayFeature
import io.zalvivel.calsalor.ui.navigation.BottomNavItems
import utils.ContentType

// Pieces of the main screen (MainScreenKt.kt) that no file defines.

/**
 * The bottom navigation bar: one item per top-level destination (BottomNavItems), the item of
 * [selectedDestination] selected; a tap reports the item's route.
 */
@Composable
fun NavigationBarContent(selectedDestination: String, navigateToTopLevelDestination: (String) -> Unit) {
    NavigationBar {
        BottomNavItems.items.forEach { destination ->
            val selected = selectedDestination == destination.route
            NavigationBarItem(
                selected = selected,
                onClick = { navigateToTopLevelDestination(destination.route) },
                icon = {
                    Icon(
                        imageVector = if (selected) destination.selectedIcon else destination.unselectedIcon,
                        contentDescription = stringResource(destination.iconTextId),
                    )
                },
                label = { Text(stringResource(destination.iconTextId)) },
            )
        }
    }
}

/**
 * The inner graph of the main screen: the two bottom tabs, "Optimize" and "Feature", with the bodies the
 * program registers for them (androidx.navigation.compose.ud4_2 case 4: RouteContentLambda 5 and
 * ListRouteContentLambda 6).
 */
fun NavGraphBuilder.AppNavContent(contentType: ContentType, displayFeatures: List<DisplayFeature>) {
    composable("Optimize") { entry ->
        RouteContentLambda(contentType, 5).invoke(this, entry, currentComposer, 0)
    }
    composable("Feature") { entry ->
        ListRouteContentLambda(contentType, displayFeatures, 6).invoke(this, entry, currentComposer, 0)
    }
}

/**
 * The update dialog, as the main screen's outer content shows it (MainScreenKt.VersionUpdateDialog). The dialog follows
 * [viewModel]'s check itself; [newVersion] (the offered version) is the caller's argument and is not needed here.
 */
@Composable
fun VersionUpdateDialog(viewModel: UpdateVersionViewModel, navController: NavHostController, @Suppress("UNUSED_PARAMETER") newVersion: State<*>) {
    UpdateDialog(viewModel, navController)
}

/** The main screen's composables for callers that pass their Composer (the outer route "Main"). */
object Composables {
    /** MainContent: drawer, navigation bar or rail, and the two tabs. */
    @JvmStatic
    fun MainContent(
        navigationType: utils.NavigationType, contentType: ContentType, displayFeatures: List<*>,
        navigationContentPosition: utils.NavigationContentPosition, composer: Composer, changed: Int,
    ) = invokeComposable(composer, 0) {
        @Suppress("UNCHECKED_CAST")
        MainContent(navigationType, contentType, displayFeatures as List<DisplayFeature>, navigationContentPosition)
    }
}
