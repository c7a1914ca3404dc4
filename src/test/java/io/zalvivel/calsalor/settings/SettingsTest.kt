/*
 * Tests that choices made on the Settings screen are stored and applied. stored reads a value back
 * through YoJni.load under the Const key's string form, and gives null when nothing was stored.
 * The first test covers IO mode changes, including the refused ones. The second stores every other
 * setting, then opens a new MainActivity to check that the screen shows them again. Clicks and
 * stored values are linked only through waitUntil polling, because saving finishes after the
 * click.
 */
package io.zalvivel.calsalor.settings

import android.app.ActivityManager
import android.content.ComponentName
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.github.norlalix.io.LintFileConfiguration
import io.github.norlalix.io.data.IoModel
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.MainActivity
import io.zalvivel.calsalor.utils.NavControllerHolder
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.jni.YoJni
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.service.PubgCodeLockService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import java.io.File
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Route "Settings": a change made on the screen is stored under its Const key (and the IO mode is applied). */
class SettingsTest : AppTest() {
    /**
     * Uses the application context, so the value read is the one the app stored.
     */
    private fun stored(key: Const) = YoJni.load(ApplicationProvider.getApplicationContext(), key.toString())

    @Test
    fun changesAreSavedUnderTheirKeys() {
        open("Settings")
        // The delete-EC row existing is the test's sign that the screen has composed.
        waitUntil { app.onAllNodesWithTag("settings_delete_ec").fetchSemanticsNodes().isNotEmpty() }
        // Shizuku is not running: choosing it only says so.
        app.onNodeWithTag("settings_io_shizuku").performScrollTo().performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.text_shizuku_is_not_running) }
        // A refused choice stores nothing: the key is still absent.
        assertNull(stored(Const.IO_MODE))
        app.onNodeWithTag("settings_io_su").performScrollTo().performClick()
        waitUntil { stored(Const.IO_MODE) == "SU" }
        // The choice is applied to LintFileConfiguration.instance at once, not only stored.
        assertEquals(IoModel.SU, LintFileConfiguration.instance.ioMode)
        // While the config lock runs, the IO mode is not changed.
        shadowOf(app.activity.getSystemService(ActivityManager::class.java)).setServices(listOf(
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app.activity, PubgCodeLockService::class.java) }))
        // The shadow ActivityManager now lists PubgCodeLockService as running, so this choice must
        // be refused.
        app.onNodeWithTag("settings_io_normal").performScrollTo().performClick()
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.text_change_io_mode_must_turn_off_service)) }
        // Neither the applied mode nor the stored one moves.
        assertEquals(IoModel.SU, LintFileConfiguration.instance.ioMode)
        assertEquals("SU", stored(Const.IO_MODE))
        // Deleting the EC file is on unless stored "false": one tap turns it off, the next on again.
        app.onNodeWithTag("settings_delete_ec").performScrollTo().performClick()
        // From the default of on, the first tap stores "false" and the second stores "true".
        waitUntil { stored(Const.DELETE_EC) == "false" }
        app.onNodeWithTag("settings_delete_ec").performClick()
        waitUntil { stored(Const.DELETE_EC) == "true" }
    }

    /** The other settings: each change is stored under its key and shown again when the app is started anew. */
    @Test
    fun theOtherSettingsAreStoredAndShownAgainAfterARestart() {
        // Resolved against the working directory; absolutePath makes the stored command equal the
        // text checked after the restart.
        val su = File("stubs/su/su").absolutePath   // the su stand-in: root mode's probe finds root through it
        // Each tagged node is scrolled into view before it is acted on, since the list is longer
        // than the screen.
        fun tag(tag: String) = app.onNodeWithTag(tag).performScrollTo()
        open("Settings")
        waitUntil { app.onAllNodesWithTag("settings_delete_ec").fetchSemanticsNodes().isNotEmpty() }
        tag("settings_dynamic_color").performClick()
        tag("settings_io_su").performClick()
        tag("settings_su_command").performTextReplacement(su)
        tag("settings_su_command_save").performClick()
        // The save button must have stored the exact path before root mode is tried.
        waitUntil { stored(Const.SUPER_USER_CMD) == su }
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.success_save)) }
        tag("settings_root_mode").performClick()
        // Root mode is confirmed stored before the two root toggles below are tapped.
        waitUntil { stored(Const.ROOT_MODE) == "true" }
        tag("settings_root_io").performClick()
        tag("settings_root_lock").performClick()
        tag("settings_multi_user_id").performTextReplacement("999")
        tag("settings_multi_user_id_save").performClick()
        // SetProgress is invoked with 2000f, and the polled value shows it is stored as the whole
        // number "2000".
        tag("settings_delay_slider").performSemanticsAction(SemanticsActions.SetProgress) { it(2000f) }
        waitUntil { stored(Const.DELAY_MILLIE) == "2000" }
        // One tap each: dynamic color reads "true" and the root IO and lock toggles read "false",
        // with IO mode "SU" and user id "999".
        assertEquals(listOf("true", "SU", "false", "false", "999"),
            listOf(Const.DYNAMIC_COLOR, Const.IO_MODE, Const.ROOT_IO, Const.ROOT_LOCK, Const.MULTI_USER_ID).map(::stored))
        // Read back: the first screen leaves Settings, a new MainActivity opens it again.
        val first = NavControllerHolder.navController
        // navigateUp must run on the UI thread, where the nav controller lives.
        app.runOnUiThread { first!!.navigateUp() }
        waitUntil { app.onAllNodesWithTag("settings_delete_ec").fetchSemanticsNodes().isEmpty() }
        // use closes the second scenario when the block ends, even when an assertion fails.
        ActivityScenario.launch(MainActivity::class.java).use {
            // Waits until the holder points at the new activity's controller, so open navigates
            // the new screen and not the old one.
            waitUntil { NavControllerHolder.navController.let { it != null && it !== first } }
            open("Settings")
            // The su command field showing the saved path is the sign that stored values were
            // loaded into the new screen.
            waitUntil { app.onAllNodes(hasTestTag("settings_su_command") and hasText(su)).fetchSemanticsNodes().isNotEmpty() }
            listOf("settings_dynamic_color", "settings_io_su", "settings_root_mode").forEach { tag(it).assertIsSelected() }
            listOf("settings_root_io", "settings_root_lock").forEach { tag(it).assertIsNotSelected() }
            tag("settings_multi_user_id").assert(hasText("999"))
            tag("settings_delay").assert(hasText("2000"))
        }
    }
}
