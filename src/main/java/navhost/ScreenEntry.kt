package navhost

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * NavGraphBuilder.composable(route, arguments, content) under the name the route table calls. The contents come
 * already compiled (composableLambdaInstance / ComposableLambdas fields), so they are taken as the lowered
 * (scope, entry, composer, changed) function and invoked with the destination's composer.
 */
fun NavGraphBuilder.screenEntry(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?>,
) {
    composable(route, arguments) { entry -> content(this, entry, currentComposer, 0) }
}
