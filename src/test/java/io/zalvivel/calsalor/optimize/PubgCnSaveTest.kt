/*
 * Drives the default game's optimize screen end to end and checks the files each save produces on
 * shared storage. seed grants all-files access. ec resolves EnjoyCJZC.ini for PUBG_CN on every
 * read, and choose opens a row and clicks one option. Each test picks options, presses save and
 * then polls the written text rather than reading it once. The success toast marks the end of a
 * save before the next step relies on it. Persistence across starts is checked through a second
 * MainActivity and YoJni.load.
 */
package io.zalvivel.calsalor.optimize

import android.os.Environment
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.MainActivity
import io.zalvivel.calsalor.pubg.grantAllFilesAccess
import io.zalvivel.calsalor.pubg.savProperties
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.calsalor.utils.NavControllerHolder
import io.zalvivel.calsalor.utils.UserUtils
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import io.zalvivel.jni.YoJni
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * PUBG CN optimize (default game): a choice made on the screen and "save" write the +CVars lines, in the EC template,
 * into the game's EnjoyCJZC.ini on shared storage (IO mode NORMAL with all-files access); UC (UserCustom.ini) needs VIP,
 * and a VIP's save goes there in the UC template.
 */
class PubgCnSaveTest : AppTest() {
    /**
     * A getter, so each read builds a fresh File for the current path.
     */
    private val ec get() = File(GamePaths.getEC(SelectedGameType.PUBG_CN.packageName))

    override fun seed() {
        grantAllFilesAccess()
    }

    /** A choice outlives the activity's recreation (a configuration change) before "save" writes it. */
    @Test
    fun saveWritesTheCVarsIntoEnjoyCjzc() {
        val res = app.activity.resources
        waitForText(res.getString(R.string.game_resolution_ratio))
        app.onNodeWithText(res.getString(R.string.game_resolution_ratio)).performScrollTo().performClick()
        waitForText("1080P")
        app.onNodeWithText("1080P").performClick()
        // The activity is recreated between the pick and the save, and the file must still get
        // 1080P's value afterwards.
        app.activityRule.scenario.recreate()
        waitForText("1080P")
        app.onNodeWithText(res.getString(R.string.button_save_code)).performScrollTo().performClick()
        // In these expectations 1080P writes r.MobileContentScaleFactor=1.5, which every test here
        // uses as its sign that the resolution was saved.
        waitUntil { ec.isFile && ec.readText().contains("r.MobileContentScaleFactor=1.5") }
        waitUntil { ShadowToast.showedToast(res.getString(R.string.success_save)) }   // the save's reload is done
        val text = ec.readText()
        // The EC template starts with the [FansCustom] header, followed directly on the next line
        // by the first +CVars entry.
        check(text.startsWith("[FansCustom]\n+CVars=")) { text }
        // r.PUBGMaxSupportQualityLevel=3 must appear alongside the resolution line.
        check(text.contains("+CVars=r.PUBGMaxSupportQualityLevel=3")) { text }
        // Save type UC (UserCustom.ini) needs VIP: with no signed-in user no +CVars go there and a toast says why.
        app.onNodeWithText(res.getString(R.string.game_save_type)).performScrollTo().performClick()
        // The save-type options appear only after the row is clicked, so UC is waited for before
        // it is picked.
        waitUntil { app.onAllNodesWithText("UC").fetchSemanticsNodes().isNotEmpty() }
        app.onNodeWithText("UC").performClick()
        app.onNodeWithText(res.getString(R.string.button_save_code)).performScrollTo().performClick()
        waitUntil { ShadowToast.showedToast(res.getString(R.string.text_save_uc_need_vip)) }
        val uc = File(GamePaths.getUC(SelectedGameType.PUBG_CN.packageName))
        // The refusal must not even create UserCustom.ini.
        assertFalse(uc.exists())
        // A signed-in VIP's save goes there, in the UC template.
        signIn("ucvip")
        // VIP is granted on the server after sign-in; the next save must see it without the type
        // being picked again.
        server.setVip("ucvip", true)
        // UC is still the chosen save type, so this press targets UserCustom.ini.
        app.onNodeWithText(res.getString(R.string.button_save_code)).performScrollTo().performClick()
        waitUntil { uc.isFile && uc.readText().contains("r.MobileContentScaleFactor=1.5") }
        // The UC template heads the file with [UserCustom DeviceProfile] instead of [FansCustom].
        check(uc.readText().startsWith("[UserCustom DeviceProfile]\n+CVars=")) { uc.readText() }
    }

    /** Saved choices come back at the next start; "restore defaults" puts the defaults back and keeps those. */
    @Test
    fun savedChoicesComeBackAtTheNextStartUntilRestored() {
        val res = app.activity.resources
        waitForText(res.getString(R.string.game_resolution_ratio))
        choose(res.getString(R.string.game_resolution_ratio), "1080P")
        app.onNodeWithText(res.getString(R.string.button_save_code)).performScrollTo().performClick()
        waitUntil { ShadowToast.showedToast(res.getString(R.string.success_save)) }
        // The first activity's NavController is kept so the wait below can tell when the new
        // activity has registered its own.
        val first = NavControllerHolder.navController
        // Leaving the optimize screen removes 1080P from the first activity's screen, so a later
        // 1080P can only come from the new activity.
        open("Settings")   // the first activity leaves the screen
        waitUntil { app.onAllNodesWithText("1080P").fetchSemanticsNodes().isEmpty() }
        ActivityScenario.launch(MainActivity::class.java).use {
            // !== compares identity, so any controller other than the first belongs to the second
            // activity.
            waitUntil { NavControllerHolder.navController.let { it != null && it !== first } }
            waitForText("1080P")
            app.onNodeWithText(res.getString(R.string.button_restore)).performScrollTo().performClick()
            waitUntil { app.onAllNodesWithText("1080P").fetchSemanticsNodes().isEmpty() }
            // Restoring also stores DEFAULT under the resolution option's pubg_option_ key, so the
            // start after that shows the defaults as well.
            waitUntil { YoJni.load(app.activity, "pubg_option_PubgResolutionRatioEnum") == "DEFAULT" }
        }
    }

    /** Anti-aliasing (on, MSAA by default) writes MSAA's level and count only for MSAA, and no type while off; a flicker mode writes its grade. */
    @Test
    fun antiAliasingAndFlickerLinesFollowTheChoices() {
        val res = app.activity.resources
        val aliasing = res.getString(R.string.game_aliasing)   // the on/off row, then the type row
        val save = res.getString(R.string.button_save_code)
        // Matches only nodes inside a dialog, since an option's label may also appear on the
        // screen behind it.
        fun inDialog(text: String) = app.onNode(hasText(text) and hasAnyAncestor(isDialog()))
        // Both aliasing rows must exist before they are picked by index: 0 is on/off and 1 is the
        // type.
        waitUntil { app.onAllNodesWithText(aliasing).fetchSemanticsNodes().size == 2 }
        app.onAllNodesWithText(aliasing)[1].performScrollTo().performClick()
        inDialog("FXAA").performClick()
        choose(res.getString(R.string.game_tc_qulity_grade), res.getString(R.string.text_mode) + "4")   // TCQ_3
        app.onNodeWithText(save).performScrollTo().performClick()
        // With anti-aliasing on and FXAA chosen, the save writes AntiAliasing=1.0 and
        // UserMSAASetting=1 but no MSAA level or count. Mode 4 writes TCQualityGrade=3, as the
        // checks below show.
        waitUntil { ec.isFile && ec.readText().contains("+CVars=r.DefaultFeature.AntiAliasing=1.0") }
        waitUntil { ShadowToast.showedToast(res.getString(R.string.success_save)) }   // save is usable again
        var text = ec.readText()
        check(text.contains("+CVars=r.UserMSAASetting=1") && text.contains("+CVars=r.TCQualityGrade=3")) { text }
        check(!text.contains("r.MobileMSAA") && !text.contains("r.MSAACount")) { text }
        app.onAllNodesWithText(aliasing)[0].performScrollTo().performClick()
        // Index 0 of game_aliasing_list is the choice that turns anti-aliasing off, as the
        // UserMSAASetting=0 wait shows.
        inDialog(res.getStringArray(R.array.game_aliasing_list)[0]).performClick()
        app.onNodeWithText(save).performScrollTo().performClick()
        waitUntil { ec.readText().contains("+CVars=r.UserMSAASetting=0") }
        text = ec.readText()
        // With anti-aliasing off, the type line is left out altogether.
        check(!text.contains("r.DefaultFeature.AntiAliasing")) { text }
    }

    /** With a dual-app user id in the settings (999), the save goes to that user's storage, beside the app's own. */
    @Test
    fun aDualAppUsersConfigIsSavedInItsStorage() {
        val res = app.activity.resources
        val root = Environment.getExternalStorageDirectory()
        val own = ec
        // The storage root is swapped for its sibling folder 999, keeping the path below it, e.g.
        // <root parent>/999/Android/data/<pkg>/... ending in EnjoyCJZC.ini.
        val dual = File(root.parentFile, "999/" + own.relativeTo(root).path)
        // UserUtils stores 999 under Const.MULTI_USER_ID, the settings value this save is expected
        // to follow.
        UserUtils.save(Const.MULTI_USER_ID, "999")
        // The dual user's data folder must exist, just as grantAllFilesAccess creates the app's
        // own.
        File(root.parentFile, "999/Android/data/${SelectedGameType.PUBG_CN.packageName}").mkdirs()
        waitForText(res.getString(R.string.game_resolution_ratio))
        choose(res.getString(R.string.game_resolution_ratio), "1080P")
        app.onNodeWithText(res.getString(R.string.button_save_code)).performScrollTo().performClick()
        waitUntil { dual.isFile && dual.readText().contains("r.MobileContentScaleFactor=1.5") }
        // The app's own EnjoyCJZC.ini stays absent, so the save went to one place only.
        assertFalse(own.exists())
    }

    /**
     * Opens a row, waits until the option is in the tree and clicks the single node with that
     * text. Every dropdown in these tests goes through here.
     */
    private fun choose(row: String, option: String) {
        app.onNodeWithText(row).performScrollTo().performClick()
        waitUntil { app.onAllNodesWithText(option).fetchSemanticsNodes().isNotEmpty() }
        app.onNodeWithText(option).performClick()
    }

    /**
     * FPS, style and sound: 90 FPS goes into the +CVars (FPS tier 6) and into Active.sav (FPSLevel_0=7), the style
     * (image filter) into the +CVars, the sound quality into UserSettings.ini as SoundQualityType, leaving the UC code in
     * UserCustom.ini as it is. 120 FPS needs VIP.
     */
    @Test
    fun fpsStyleAndSoundAreWrittenWhereTheGameReadsThem() {
        val res = app.activity.resources
        val sav = File(GamePaths.getActiveSavPath(SelectedGameType.PUBG_CN.packageName))
        sav.parentFile!!.mkdirs()
        // The FPS level is written into Active.sav, so a decodable one from gvas must exist first.
        sav.writeBytes(io.zalvivel.calsalor.pubg.gvas())
        val uc = File(GamePaths.getUC(SelectedGameType.PUBG_CN.packageName))
        uc.parentFile!!.mkdirs()
        // UserCustom.ini holds one custom line beforehand, so the test can show the save leaves it
        // untouched.
        uc.writeText("[UserCustom DeviceProfile]\n+CVars=r.Custom=1")
        // fpsuser is signed in but never made VIP, so the 120 FPS pick is refused.
        signIn("fpsuser")
        waitForText(res.getString(R.string.game_fps_level))
        choose(res.getString(R.string.game_fps_level), "120帧")
        waitUntil { ShadowToast.showedToast(res.getString(R.string.text_120_fps_need_vip)) }
        choose(res.getString(R.string.game_fps_level), "90帧")
        choose(res.getString(R.string.game_image_filter), "写实")
        choose(res.getString(R.string.game_sound_level), "超高音质")
        app.onNodeWithText(res.getString(R.string.button_save_code)).performScrollTo().performClick()
        // r.UserHDRSetting=3 comes from the image filter chosen above and marks that the save has
        // written the file.
        waitUntil { ec.isFile && ec.readText().contains("+CVars=r.UserHDRSetting=3") }
        val text = ec.readText()
        // 90 FPS is written as tier 6. The absent PUBGDeviceFPSLow=60 shows the raw frame rate is
        // not what goes there.
        check(text.contains("+CVars=r.PUBGDeviceFPSLow=6") && !text.contains("r.PUBGDeviceFPSLow=60")) { text }
        // savProperties is null until the file decodes, so this keeps waiting until FPSLevel_0
        // holds 7.
        waitUntil { savProperties(sav)?.optJSONObject("FPSLevel_0")?.optJSONObject("Int")?.opt("value") == 7 }
        val us = File(GamePaths.getUserSettingsPath(SelectedGameType.PUBG_CN.packageName))
        // The sound option reaches UserSettings.ini as SoundQualityType=2 under the same section
        // header, and that file holds nothing else.
        check(us.readText() == "[UserCustom DeviceProfile]\nSoundQualityType=2") { us.readText() }
        check(uc.readText() == "[UserCustom DeviceProfile]\n+CVars=r.Custom=1") { uc.readText() }
    }
}
