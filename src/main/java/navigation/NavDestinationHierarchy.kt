package navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

// androidx.navigation.NavDestination.Companion.hierarchy under the name the R8-renamed callers use.
object NavDestinationHierarchy {
    /** The destination and its parent graphs, innermost first. */
    @JvmStatic
    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
