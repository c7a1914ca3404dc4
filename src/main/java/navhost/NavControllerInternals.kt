package navhost

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * NavController.addEntryToBackStack(node, finalArgs, backStackEntry, restoredEntries): private in navigation-runtime;
 * R8 merged NavController.navigate's callback (which calls it) into an app class, so that callback reaches the
 * library's own method here.
 */
fun NavController.addEntryToBackStack(
    node: NavDestination,
    finalArgs: Bundle?,
    backStackEntry: NavBackStackEntry,
    restoredEntries: List<NavBackStackEntry>,
) {
    NavController::class.java.getDeclaredMethod(
        "addEntryToBackStack",
        NavDestination::class.java, Bundle::class.java, NavBackStackEntry::class.java, List::class.java,
    ).apply { isAccessible = true }.invoke(this, node, finalArgs, backStackEntry, restoredEntries)
}
