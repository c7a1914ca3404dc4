package io.zalvivel.calsalor.settings

import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import io.github.norlalix.io.LintFileConfiguration
import io.github.norlalix.io.data.IoModel
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.jni.YoJni
import io.zalvivel.calsalor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Route "Settings": a change made on the screen is stored under its Const key (and the IO mode is applied). */
class SettingsTest : AppTest() {
    private fun stored(key: Const) = YoJni.load(ApplicationProvider.getApplicationContext(), key.toString())

    @Test
    fun changesAreSavedUnderTheirKeys() {
        open("Settings")
        waitUntil { app.onAllNodesWithTag("settings_delete_ec").fetchSemanticsNodes().isNotEmpty() }
        // Shizuku is not running: choosing it only says so.
        app.onNodeWithTag("settings_io_shizuku").performScrollTo().performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.text_shizuku_is_not_running) }
        assertNull(stored(Const.IO_MODE))
        app.onNodeWithTag("settings_io_su").performScrollTo().performClick()
        waitUntil { stored(Const.IO_MODE) == "SU" }
        assertEquals(IoModel.SU, LintFileConfiguration.instance.ioMode)
        // Deleting the EC file is on unless stored "false": one tap turns it off, the next on again.
        app.onNodeWithTag("settings_delete_ec").performScrollTo().performClick()
        waitUntil { stored(Const.DELETE_EC) == "false" }
        app.onNodeWithTag("settings_delete_ec").performClick()
        waitUntil { stored(Const.DELETE_EC) == "true" }
    }
}
