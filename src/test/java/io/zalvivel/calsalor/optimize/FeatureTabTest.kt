/*
 * Checks navigation to the feature rows in two window sizes. One is the default size with a bottom
 * bar; the other, set through a Robolectric qualifier, is a 700dp-wide window where a navigation
 * rail takes its place. Both layouts find the feature rows by test tag and reach other routes
 * through the drawer opened by the menu button. Reaching a route is checked on the NavController
 * exposed by NavControllerHolder, comparing the route string.
 */
package io.zalvivel.calsalor.optimize

import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.width
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.utils.NavControllerHolder
import org.junit.Test
import org.robolectric.annotation.Config

/** The bottom-bar tab "功能" shows the feature rows, with the PUBG tools for the default game (PUBG CN). */
class FeatureTabTest : AppTest() {
    @Test
    fun featureTabShowsItsRows() {
        openTab(R.string.tab_feature)
        // The test waits on one row's tag first, then asserts the other tags at once.
        waitUntil { app.onAllNodesWithTag("feature_code_repository").fetchSemanticsNodes().isNotEmpty() }
        waitForText(app.activity.getString(R.string.image_quality_lib))
        app.onNodeWithTag("feature_screen_sight").assertExists()
        app.onNodeWithTag("feature_pubg_code_lock").assertExists()
        // Each row's name has room beside its icon.
        val name = app.onNodeWithText(app.activity.getString(R.string.image_quality_lib), useUnmergedTree = true)
        // check throws and fails the test when the unmerged text node is 40dp wide or less, e.g. a
        // name squeezed beside its icon.
        check(name.getBoundsInRoot().width > 40.dp)
    }

    /** The optimize bar's menu button opens the drawer, whose items open the other screens (signed out, log-in). */
    @Test
    fun drawerOpensTheOtherScreens() {
        // Waits for the optimize tab title so the menu button is there, opens the drawer and
        // clicks the item whose string resource is label; used once per drawer item.
        fun drawerItem(label: Int) {
            waitForText(app.activity.getString(R.string.tab_optimize))
            app.onNodeWithContentDescription(app.activity.getString(R.string.navigation_drawer)).performClick()
            app.onNodeWithText(app.activity.getString(label)).performClick()
        }
        drawerItem(R.string.text_login)
        // The route string is compared literally, so renaming the Login route breaks this wait.
        waitUntil { NavControllerHolder.navController?.currentDestination?.route == "Login" }
        app.waitForIdle()
        // The back press must run on the UI thread; waitForIdle before it lets the navigation
        // settle. Going back returns to the optimize screen, so drawerItem can find its title
        // again.
        app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        drawerItem(R.string.label_settings)
        // The settings_delete_ec tag serves only as a marker that the settings screen is composed.
        waitUntil { app.onAllNodesWithTag("settings_delete_ec").fetchSemanticsNodes().isNotEmpty() }
    }
}

/** On a medium-width window the tabs sit on a navigation rail instead: its "功能" item opens the feature rows. */
@Config(qualifiers = "w700dp-h891dp")
class FeatureRailTest : AppTest() {
    @Test
    fun railOpensTheFeatureTab() {
        val feature = app.activity.getString(R.string.tab_feature)
        // A rail item may carry its label as text or as a content description, so both are
        // accepted; onFirst picks one when several nodes match.
        val railItem = hasClickAction() and (hasText(feature) or hasContentDescription(feature))
        waitUntil { app.onAllNodes(railItem).fetchSemanticsNodes().isNotEmpty() }
        app.onAllNodes(railItem).onFirst().performClick()
        waitUntil { app.onAllNodesWithTag("feature_code_repository").fetchSemanticsNodes().isNotEmpty() }
        // The rail's menu button opens the drawer: its "about" item opens About.
        app.onNodeWithContentDescription(app.activity.getString(R.string.navigation_drawer)).performClick()
        app.onNodeWithText(app.activity.getString(R.string.text_about)).performClick()
        // About is reached through the same drawer used on the bottom-bar layout.
        waitUntil { NavControllerHolder.navController?.currentDestination?.route == "About" }
    }
}
