// Stands for navigation-compose's destination classes under their R8 names (uc0_2 = ComposeNavigator.Destination,
// ub5_2 = the nav graph: ComposeNavGraph is internal, so its public base NavGraph) and NavArgumentBuilder's setter.
package androidx.navigation.compose

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

typealias uc0_2 = ComposeNavigator.Destination

typealias ub5_2 = androidx.navigation.NavGraph

/** NavArgumentBuilder.type = value, in the setter form the decompiled callers use. */
fun NavArgumentBuilder.setType(value: NavType<*>) {
    type = value
}
