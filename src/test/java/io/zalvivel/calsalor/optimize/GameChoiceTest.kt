/*
 * Exercises the optimize tab's game chooser on a package manager where only the PUBG_STATE package
 * is installed. choose opens the chooser by its content description, picks a game by name and
 * confirms; it can recreate the activity between the pick and the confirm. stored reads the
 * persisted pick through YoJni.load under the Const.SELECTED_GAME key. seed empties
 * installedAppsState, so each test waits until the installed package reappears there before
 * choosing.
 */
package io.zalvivel.calsalor.optimize

import android.app.ActivityManager
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.calsalor.installedAppsState
import io.zalvivel.calsalor.service.PubgCodeLockService
import io.zalvivel.jni.YoJni
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The optimize tab's game chooser: only an installed game can be picked; the pick is stored and the body follows it.
 * While the config-lock service runs, no other game can be chosen.
 */
class GameChoiceTest : AppTest() {
    override fun seed() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val state = SelectedGameType.PUBG_STATE.packageName
        // Robolectric's shadow package manager registers the package together with an
        // ApplicationInfo of the same name, so a scan of installed packages can see it.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = state
            applicationInfo = ApplicationInfo().apply { packageName = state }
        })
        // The app's loop refills the list of installed packages when it is empty.
        installedAppsState().value = emptyMap()
    }

    /**
     * Returns the stored enum name, e.g. PUBG_CN by default, as the first test's wait shows.
     */
    private fun stored() = YoJni.load(ApplicationProvider.getApplicationContext(), Const.SELECTED_GAME.toString())

    private fun choose(gameName: String, recreate: Boolean = false) {
        app.onNodeWithContentDescription(app.activity.getString(R.string.text_choose_game_version)).performClick()
        waitForText(gameName)
        app.onNodeWithText(gameName).performClick()
        // Recreating with the chooser open rebuilds the activity. The confirm button must appear
        // again before it is clicked, which shows the dialog and its pick survived.
        if (recreate) {
            app.activityRule.scenario.recreate()
            waitForText(app.activity.getString(R.string.text_confirm))
        }
        app.onNodeWithText(app.activity.getString(R.string.text_confirm)).performClick()
    }

    @Test
    fun choosingAGameStoresItAndSwitchesTheBody() {
        waitForText(app.activity.getString(R.string.tab_feature))
        // Choosing before the installed list is refilled would treat PUBG_STATE as not installed,
        // like NZ_MOBILE.
        waitUntil { installedAppsState().value.containsKey(SelectedGameType.PUBG_STATE.packageName) }
        // NZ is not installed: the pick is refused and the current game (PUBG CN) stays.
        choose(SelectedGameType.NZ_MOBILE.gameName)
        // The pick is refused, so the stored game must still be PUBG_CN and never NZ_MOBILE.
        waitUntil { stored() == SelectedGameType.PUBG_CN.name }
        // The pick is kept when the activity is recreated with the chooser open.
        choose(SelectedGameType.PUBG_STATE.gameName, recreate = true)
        waitUntil { stored() == SelectedGameType.PUBG_STATE.name }
        // PUBG NEW STATE's body (its own buttons) replaces PUBG CN's.
        waitUntil { app.onAllNodesWithText(app.activity.getString(R.string.exit)).fetchSemanticsNodes().isNotEmpty() }
        // The save-code button belongs to PUBG_CN's body, so zero matches shows that body was
        // replaced.
        app.onAllNodesWithText(app.activity.getString(R.string.button_save_code)).assertCountEquals(0)
    }

    @Test
    fun whileTheConfigLockRunsTheChoiceIsRefused() {
        waitUntil { installedAppsState().value.containsKey(SelectedGameType.PUBG_STATE.packageName) }
        // The ActivityManager shadow now reports PubgCodeLockService as running, the state in
        // which the chooser must refuse.
        shadowOf(app.activity.getSystemService(ActivityManager::class.java)).setServices(listOf(
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app.activity, PubgCodeLockService::class.java) }
        ))
        choose(SelectedGameType.PUBG_STATE.gameName)
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.text_choose_game_must_turn_off_service)) }
        // Any stored value other than PUBG_STATE passes.
        check(stored() != SelectedGameType.PUBG_STATE.name)
    }
}
