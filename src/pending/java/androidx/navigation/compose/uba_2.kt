package androidx.navigation.compose

import androidx.navigation.NavGraph
import navigation.BackStackEntry
import navigation.ComposeDestination
import navigation.GraphNavigator
import navigation.NavigatorName
import navigation.NavigatorProvider

@NavigatorName("navigation")
class uba_2(
    navigatorProvider: NavigatorProvider
) : GraphNavigator(navigatorProvider) {

    /**
     * Both factories return a new NavGraph bound to this navigator, so default and ordinary
     * destinations share one type.
     */
    override fun createDefaultDestination(): ComposeDestination {
        return NavGraph(this)
    }

    override fun createDestination(): BackStackEntry {
        return NavGraph(this)
    }
}
