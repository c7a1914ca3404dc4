/*
 * Robolectric UI tests that seed one game's two config files and a launchable activity, then drive
 * the optimize screen's reset and permission dialogs through Compose test nodes. The TestName rule
 * has order -2, so it runs before AppTest's rules call seed. That lets game pick
 * SelectedGameType.PUBG_CN for pubgCnResetsEc and PUBG_MOBILE for every other test. uc and ec are
 * getters, so each read resolves the path from that game. Every outcome is polled with waitUntil
 * or waitForText, because the screen's work finishes after the click returns.
 */
package io.zalvivel.calsalor.pubg

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.games.chooseGame
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Reset config and fix permission as PUBG MOBILE's (and PUBG CN's) optimize screen offers them: "reset code" → "reset UC"
 * deletes the game's UserCustom.ini, says so and opens the game (EnjoyCJZC.ini is left alone); "fix file permission" asks for the
 * game's files again and, granted, says so and closes its dialog.
 */
class ResetConfigTest : AppTest() {
    /** The test's name, known before [seed] (outside AppTest's rules). */
    @get:Rule(order = -2)
    val name = TestName()
    /**
     * Recomputed on every read from the running method's name, so renaming pubgCnResetsEc silently
     * moves that test to the other package.
     */
    private val game get() = if (name.methodName == "pubgCnResetsEc") SelectedGameType.PUBG_CN else SelectedGameType.PUBG_MOBILE
    private val uc get() = File(GamePaths.getUC(game.packageName))
    private val ec get() = File(GamePaths.getEC(game.packageName))

    /**
     * Seeds the chosen game, full file access and both config files; the tests need both files
     * present before the screen opens.
     */
    override fun seed() {
        chooseGame(game)
        grantAllFilesAccess(game.packageName)
        // The game is installed, with a launcher activity.
        val main = ComponentName(game.packageName, game.packageName + ".Main")
        // Registers Main with a MAIN/LAUNCHER filter in the shadow package manager, so a launch of
        // game.packageName has an activity to resolve to; the opening checks depend on it.
        shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager).apply {
            addActivityIfNotPresent(main)
            addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // writeText does not create parent directories, so the directory is made first.
        uc.parentFile!!.mkdirs()
        // The two files get different contents so the later exact comparison of ec cannot pass on
        // the wrong file.
        uc.writeText("[UserCustom DeviceProfile]\n+CVars=r.UserQualitySetting=1\n")
        ec.writeText("[FansCustom]\n+CVars=r.ShadowQuality=0\n")
    }

    /** "reset code", then its [row] (reset UC or EC), until the reset is told done. */
    private fun reset(row: Int) {
        val res = app.activity.resources
        // Waits for the entry first because the screen composes after launch; performScrollTo
        // brings the row into view before the click.
        waitForText(res.getString(R.string.reset_code))
        app.onNodeWithText(res.getString(R.string.reset_code)).performScrollTo().performClick()
        waitForText(res.getString(row))
        app.onNodeWithText(res.getString(row)).performClick()
        // The success toast is the only completion signal; the file checks run only after it.
        waitUntil { ShadowToast.showedToast(res.getString(R.string.success_reset)) }
    }

    @Test
    fun resetUcDeletesUserCustom() {
        reset(R.string.text_reset_uc)
        // check throws IllegalStateException, which fails the test.
        check(!uc.exists())
        // EC must be left byte for byte as seeded.
        check(ec.readText() == "[FansCustom]\n+CVars=r.ShadowQuality=0\n")
        // Then the game is opened.
        waitUntil { shadowOf(app.activity).peekNextStartedActivity()?.component?.packageName == game.packageName }
    }

    /** PUBG CN's optimize screen has the same tools: "reset EC" deletes EnjoyCJZC.ini and leaves UserCustom.ini. */
    @Test
    fun pubgCnResetsEc() {
        reset(R.string.text_reset_ec)
        // The reverse of the UC case: only EC goes, UC stays.
        check(!ec.exists() && uc.exists())
    }

    @Test
    fun fixPermissionAsksAgainAndOpensTheGame() {
        val res = app.activity.resources
        waitForText(res.getString(R.string.fix_file_permission))
        app.onNodeWithText(res.getString(R.string.fix_file_permission)).performScrollTo().performClick()
        waitForText(res.getString(R.string.text_fix_sav))
        app.onNodeWithText(res.getString(R.string.text_fix_sav)).performClick()
        waitUntil { ShadowToast.showedToast(res.getString(R.string.success_fix)) }
        // The dialog counts as closed once no node with its button text remains.
        waitUntil { app.onAllNodesWithText(res.getString(R.string.text_fix_sav)).fetchSemanticsNodes().isEmpty() }
        // As after a reset, the last step is a start of the game's package.
        waitUntil { shadowOf(app.activity).peekNextStartedActivity()?.component?.packageName == game.packageName }
    }
}
