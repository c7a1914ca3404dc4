package io.zalvivel.calsalor.games

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.calsalor.utils.UserUtils
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import android.os.Looper
import java.io.File
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * PUBG NEW STATE graphics (game chosen and root given before the start): the in-game and lobby FPS picked on
 * the screen and the high content scale's size are saved through root into GameUserSettings.ini, each into its own
 * setting, the other values and keys kept.
 */
class PubgStateGraphicsTest : AppTest() {
    private val ini get() = File(GamePaths.iniPath)

    override fun seed() {
        chooseGame(SelectedGameType.PUBG_STATE)
        useRoot()
        ini.parentFile!!.mkdirs()
        ini.writeText(
            "[/Script/ExtremeGame.XtrmGameUserSettings]\nCameraFOV_FPP_Mobile=90.0\nMobileContentScaleFactor=1.0\n" +
                "InGameSetting=(d67592353d=HIGH,52acd236cf=HIGH30,3e5fb0f167=High)\nLobbySetting=(d67592353d=HIGH,52acd236cf=MAX60)\n"
        )
    }

    /** Opens the in-game FPS menu and picks EXTREME90, unsaved. */
    private fun pickExtreme90InGame() {
        waitForText("HIGH30")
        app.onNodeWithText("HIGH30").performScrollTo().performClick()
        waitForText("EXTREME90")
        app.onNodeWithText("EXTREME90").performClick()
    }

    @Test
    fun savedFpsIsWrittenIntoTheIni() {
        pickExtreme90InGame()
        // A recreated activity keeps the pick, on the screen and in what is saved.
        app.activityRule.scenario.recreate()
        waitForText("EXTREME90")
        // The lobby's FPS, picked in its own menu, goes into LobbySetting only.
        app.onNodeWithText("MAX60").performScrollTo().performClick()
        waitForText("HIGH30")
        app.onNodeWithText("HIGH30").performClick()
        waitUntil { app.onAllNodesWithText("MAX60").fetchSemanticsNodes().isEmpty() }
        // The high content scale's size menu (its button shows the ordinal, 1 for 720P).
        app.onNode(hasText("1") and hasClickAction()).performScrollTo().performClick()
        waitForText("_1080P")
        app.onNodeWithText("_1080P").performClick()
        app.onNode(hasText(app.activity.getString(R.string.save)) and hasClickAction()).performClick()
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.success_save)) }
        val text = ini.readText()
        check(text.contains("52acd236cf=EXTREME90") && text.contains("LobbySetting=(d67592353d=HIGH,52acd236cf=HIGH30)") && text.contains("CameraFOV_FPP_Mobile=90.0") &&
            text.contains("MobileContentScaleFactor=1.5")) { text }
    }

    /** "Restore" reads the ini again, and the rows show its values in place of the unsaved picks. */
    @Test
    fun restoreShowsTheIniValuesAgain() {
        pickExtreme90InGame()
        // No frame is drawn while the ini is read again (a quick read), so the screen only sees the load's end.
        app.mainClock.autoAdvance = false
        app.onNode(hasText(app.activity.getString(R.string.restore)) and hasClickAction()).performClick()
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        app.mainClock.autoAdvance = true
        waitUntil { app.onAllNodesWithText("EXTREME90").fetchSemanticsNodes().isEmpty() }
        waitForText("HIGH30")
    }

    /** With root IO turned off in the settings, "save" says root is needed and leaves the ini as it is. */
    @Test
    fun rootIoTurnedOffLeavesTheIniAlone() {
        waitForText("HIGH30")
        val before = ini.readText()
        UserUtils.save(Const.ROOT_IO, "false")
        app.onNode(hasText(app.activity.getString(R.string.save)) and hasClickAction()).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast()?.endsWith(app.activity.getString(R.string.text_root_function)) == true }
        check(ini.readText() == before)
    }

    /** A write that fails as root (the ini is now a folder) is reported, not saved with a game restart. */
    @Test
    fun aFailedWriteIsReported() {
        waitForText("HIGH30")
        ini.delete()
        ini.mkdirs()
        try {
            app.onNode(hasText(app.activity.getString(R.string.save)) and hasClickAction()).performClick()
            waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith(app.activity.getString(R.string.save_failed)) == true }
            check(!ShadowToast.showedToast(app.activity.getString(R.string.success_save)))
        } finally {
            ini.delete()   // the path outlives the test
        }
    }
}
