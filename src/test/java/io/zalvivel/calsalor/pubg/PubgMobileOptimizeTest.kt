/*
 * Drives the PUBG MOBILE optimize screen, selected through chooseGame in seed, against an
 * Active.sav built by gvas with one float, two ints and a zero modification time. The tests pick
 * menu items and slider values, save, then decode the file with savProperties and check each "_0"
 * key. Other tests cover a VIP refusal after a reload, and the sound dialog that reads and writes
 * UserSettings.ini through the sound_code format string.
 */
package io.zalvivel.calsalor.pubg

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.games.chooseGame
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import java.io.File
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * PUBG MOBILE optimize (game chosen before the start): "save and start" encodes the options read from
 * Active.sav, with the one picked on the screen, back into it (a valid save) and says it saved.
 */
class PubgMobileOptimizeTest : AppTest() {
    private val game = SelectedGameType.PUBG_MOBILE
    private val sav get() = File(GamePaths.getActiveSavPath(game.packageName))

    override fun seed() {
        chooseGame(game)
        // Access is granted for this game's package, since the chosen game here is PUBG MOBILE.
        grantAllFilesAccess(game.packageName)
        sav.parentFile!!.mkdirs()
        sav.writeBytes(gvas(mapOf("ScreenLightness" to 0.5f), mapOf("FPSLevel" to 3, "BattleRenderStyle" to 3)))
        // A modification time of 0 lets the test later prove, by a larger time, that the file was
        // rewritten.
        sav.setLastModified(0)
        signIn("mobileuser")
    }

    @Test
    fun saveAndStartWritesActiveSav() {
        val res = app.activity.resources
        val fps = res.getStringArray(R.array.pubgm_fps_level_list)
        waitForText(fps[1])   // FPSLevel 3 read from the file
        app.onNodeWithText(fps[1]).performScrollTo().performClick()
        app.onNodeWithText(fps[2]).performClick()
        waitUntil { app.onAllNodesWithText(fps[1]).fetchSemanticsNodes().isEmpty() }   // picked: the menu closed on it
        // The style: 写实 (render style 3) read from the file, 胶片 (the menu's fifth, stored as 6) picked.
        val styles = res.getStringArray(R.array.game_image_filter_list)
        app.onNodeWithText(styles[2]).performScrollTo().performClick()
        app.onNodeWithText(styles[4]).performClick()
        waitUntil { app.onAllNodesWithText(styles[2]).fetchSemanticsNodes().isEmpty() }
        waitForText(res.getString(R.string.text_now) + ": 50%")   // the lightness read, 0.5, as a percentage
        // The sliders up to 90 (third-person view) and 300 (screen lightness, a percentage): 90 and 150%.
        fun slider(max: Float) = app.onNode(SemanticsMatcher("slider to $max") {
            it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range?.endInclusive == max
        })
        slider(90f).performScrollTo().performSemanticsAction(SemanticsActions.SetProgress) { it(90f) }
        slider(300f).performScrollTo().performSemanticsAction(SemanticsActions.SetProgress) { it(150f) }
        app.onNodeWithText(res.getString(R.string.text_save_and_start)).performScrollTo().performClick()
        val saved = res.getString(R.string.success_save)
        val failed = res.getString(R.string.save_failed)
        // The success toast is followed by the game's launch (another toast when it cannot start).
        waitUntil { ShadowToast.showedToast(saved) || ShadowToast.showedToast(failed) }
        // Either toast ends the wait, and only the success toast may have been shown.
        check(!ShadowToast.showedToast(failed))
        check(sav.lastModified() > 0)
        val props = savProperties(sav)!!
        fun int(key: String) = props.getJSONObject(key).getJSONObject("Int").getInt("value")
        // The third menu entry, fps[2], is stored as 4 under all three FPS keys.
        check(listOf("FPSLevel_0", "BattleFPS_0", "LobbyFPS_0").all { int(it) == 4 }) { props }
        // The picked style is written to both the battle key and the lobby key.
        check(int("BattleRenderStyle_0") == 6 && int("LobbyRenderStyle_0") == 6) { props }
        // 150% on the lightness slider is stored as the float 1.5, that is 150 / 100.
        check(int("TpViewValue_0") == 90 && props.getJSONObject("ScreenLightness_0").getJSONObject("Float").getDouble("value") == 1.5) { props }
    }

    /** Image quality 4 with FPS 7 is for VIP users: a non-VIP's save is refused, and save stays usable after it. */
    @Test
    fun aRefusedSaveLeavesSaveUsable() {
        val res = app.activity.resources
        val save = hasText(res.getString(R.string.text_save_and_start)) and isEnabled()
        waitUntil { app.onAllNodes(save).fetchSemanticsNodes().isNotEmpty() }
        // The file is rewritten behind the screen, so only the reload click brings the VIP-only
        // pair onto it.
        sav.writeBytes(gvas(ints = mapOf("ArtQuality" to 4, "FPSLevel" to 7)))
        app.onNodeWithText(res.getString(R.string.text_reload_data_short)).performScrollTo().performClick()
        waitForText(res.getStringArray(R.array.pubgm_fps_level_list)[5])   // FPS 7 read back: 90帧
        // The reload disables save while it runs, so the test waits for the button to be enabled
        // again.
        waitUntil { app.onAllNodes(save).fetchSemanticsNodes().isNotEmpty() }
        app.onNode(save).performScrollTo().performClick()
        waitUntil { ShadowToast.showedToast(res.getString(R.string.text_vip_properties)) }
        // After the refusal the button is enabled again, so the user can still save.
        waitUntil { app.onAllNodes(save).fetchSemanticsNodes().isNotEmpty() }
    }

    /** With no quality in UserSettings.ini and none picked, save is refused and the file is left as it is. */
    @Test
    fun aBlankSoundQualityIsNotSaved() {
        val res = app.activity.resources
        // The file at SaveCodePath holds a quality line but no sound setting.
        val uc = File(GamePaths.SaveCodePath(game.packageName))
        uc.parentFile!!.mkdirs()
        uc.writeText("[UserCustom DeviceProfile]\n+CVars=r.UserQualitySetting=2")
        waitForText(res.getString(R.string.sound_edit))
        app.onNodeWithText(res.getString(R.string.sound_edit)).performScrollTo().performClick()
        waitForText(res.getString(R.string.sound_editor_tip))
        // Save is matched inside the dialog, because the screen has other nodes with the same
        // label.
        app.onNode(hasText(res.getString(R.string.text_save)) and hasAnyAncestor(isDialog())).performClick()
        waitUntil { ShadowToast.showedToast(res.getString(R.string.save_failed_no_data)) }
        // The file must be unchanged byte for byte after the refused save.
        check(uc.readText() == "[UserCustom DeviceProfile]\n+CVars=r.UserQualitySetting=2") { uc.readText() }
    }

    /** The sound dialog shows the quality that UserSettings.ini holds, as the app writes it, and saves the one picked. */
    @Test
    fun soundDialogReadsAndWritesTheSoundQuality() {
        val res = app.activity.resources
        val uc = File(GamePaths.SaveCodePath(game.packageName))
        uc.parentFile!!.mkdirs()
        // The file is written with sound_code formatted with "1", the form the app itself writes.
        uc.writeText(res.getString(R.string.sound_code).format("1"))
        waitForText(res.getString(R.string.sound_edit))
        app.onNodeWithText(res.getString(R.string.sound_edit)).performScrollTo().performClick()
        waitUntil {
            // Exactly one selected node sits under the text_high label, meaning "1" was read as
            // high.
            app.onAllNodes(isSelected() and hasParent(hasText(res.getString(R.string.text_high))))
                .fetchSemanticsNodes().size == 1
        }
        app.onNodeWithText(res.getString(R.string.text_ultra_high)).performClick()
        app.activityRule.scenario.recreate()   // a configuration change keeps the open dialog's pick
        waitForText(res.getString(R.string.text_ultra_high))
        app.onNode(hasText(res.getString(R.string.text_save)) and hasAnyAncestor(isDialog())).performClick()
        // Ultra high is written back through the same format string, with "2".
        waitUntil { uc.readText() == res.getString(R.string.sound_code).format("2") }
    }
}
