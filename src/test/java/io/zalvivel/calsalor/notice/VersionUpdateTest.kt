/*
 * Drives the version-update flow against the test server, where seed registers versions 998 and
 * 999 before each test. The tests cover three cases: the start-up dialog offering the newest
 * version, the Update route listing every version, and an ignored version staying ignored across a
 * restart. The dialog test follows the update click to the intent Robolectric records. The ignore
 * test reads UpdateVersionViewModel from a freshly launched MainActivity to learn when its
 * start-up check has run.
 */
package io.zalvivel.calsalor.notice

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.MainActivity
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.ui.screens.version.UpdateVersionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test

/**
 * A newer version on the server opens the start-up update dialog (the check runs once the notices have loaded,
 * here none); route "Update" lists the versions.
 */
class VersionUpdateTest : AppTest() {
    override fun seed() {
        // Two versions make 999 the newest, so the dialog's notes and the recorded APK URL must
        // both come from the 999 entry and not from 998.
        server.addVersion(998, "9.9.8", "http://127.0.0.1/app-998.apk", "Older fixes")
        server.addVersion(999, "9.9.9", "http://127.0.0.1/app-999.apk", "Newest fixes")
    }

    @Test
    fun newerVersionOpensTheUpdateDialogAndUpdateNowHandsOnTheApk() {
        waitForText(app.activity.getString(R.string.text_update_now))
        waitForText("Newest fixes")   // the offered version's notes
        app.onNode(hasScrollAction() and hasText("Newest fixes", substring = true)).assertExists()   // long notes scroll
        app.onNode(hasText(app.activity.getString(R.string.text_update_now)) and hasClickAction()).performClick()
        // The update button must start an activity whose data is the offered APK URL.
        // nextStartedActivity is null when nothing was started, which makes this comparison fail.
        assertEquals("http://127.0.0.1/app-999.apk", shadowOf(app.activity.application).nextStartedActivity?.dataString)
    }

    @Test
    fun updateRouteListsTheVersions() {
        open("Update")
        // Each row shows the version name followed by its code in parentheses, e.g. 9.9.9 (999).
        waitForText("9.9.9 (999)")
        waitForText("9.9.8 (998)")
    }

    /** The dialog's "ignore" keeps that version from being offered again when the app starts the next time. */
    @Test
    fun anIgnoredVersionIsNotShownAgain() {
        val updateNow = app.activity.getString(R.string.text_update_now)
        waitForText(updateNow)
        app.onNode(hasText(app.activity.getString(R.string.text_update_ignore)) and hasClickAction()).performClick()
        // Waiting for the dialog to close first makes sure the ignore click was handled before a
        // second activity is launched.
        waitUntil { app.onAllNodesWithText(updateNow).fetchSemanticsNodes().isEmpty() }
        ActivityScenario.launch(MainActivity::class.java).use { restart ->
            var check: UpdateVersionViewModel? = null
            restart.onActivity { check = ViewModelProvider(it)[UpdateVersionViewModel::class.java] }
            // Only after the view model holds a version is the check finished, so the empty result
            // asserted next shows the dialog stayed closed for a version that is still the newest.
            waitUntil { check!!.versionLiveData.value != null }   // the start-up check offered 9.9.9 again
            assertTrue(app.onAllNodesWithText(updateNow).fetchSemanticsNodes().isEmpty())
        }
    }
}
