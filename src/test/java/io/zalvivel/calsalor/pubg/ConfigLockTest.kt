/*
 * Tests the UC/EC config lock end to end. The lock screen or startLockTask registers tasks, and
 * PubgCodeLockService, built and started by Robolectric with the START_SERVICE extra, runs them
 * tick by tick. The service exposes enabledCount and lockStores, whose entries carry the captured
 * code and a running flag. The tests watch those fields together with the files' text and POSIX
 * permissions, and check toasts for each way a lock refuses or stops: no VIP, a missing file, SU
 * mode, Shizuku not running, or no folder access. The Shizuku test changes process-wide IO
 * settings and restores them in finally.
 */
package io.zalvivel.calsalor.pubg

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import io.github.norlalix.io.LintFileConfiguration
import io.github.norlalix.io.data.IoModel
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.MainActivity
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.PubgIniSaveType
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.startLockTask
import io.zalvivel.calsalor.service.PubgCodeLockService
import io.zalvivel.calsalor.utils.UserUtils
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import io.zalvivel.jni.YoJni
import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.PosixFilePermission
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ShizukuServer

/**
 * Config lock: with a lock task for PUBG CN's UserCustom.ini added on the lock screen, the running lock service
 * keeps the file's content as it was when the lock took it, re-writing it each tick after something else changed it.
 */
class ConfigLockTest : AppTest() {
    /**
     * Fetched through ApplicationProvider on each use, so it is the Robolectric application of the
     * test that is running.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    private val uc get() = File(GamePaths.getUC(SelectedGameType.PUBG_CN.packageName))

    override fun seed() {
        grantAllFilesAccess()
        uc.parentFile!!.mkdirs()
        // The seeded value 60 is what the lock must restore after a test overwrites the file with
        // 30.
        uc.writeText("[UserCustom DeviceProfile]\n+CVars=r.PUBGDeviceFPSLow=60\n")
    }

    /** The lock service, started as the lock screen's toggle starts it (extra START_SERVICE). */
    private fun startLockService(): PubgCodeLockService = Robolectric.buildService(
        PubgCodeLockService::class.java,
        Intent(context, PubgCodeLockService::class.java).putExtra("io.zalvivel.calsalor.data.enums.PubgCodeLockServiceExtra", "START_SERVICE")
    ).create().startCommand(0, 0).get()

    @Test
    fun lockServiceRewritesTheLockedConfig() {
        // The lock screen adds the tasks: its "add lock task" card, UC (the default choice) or EC, confirm.
        val ec = File(GamePaths.getEC(SelectedGameType.PUBG_CN.packageName))
        // EC is written here rather than in seed, because only this test adds an EC task.
        ec.writeText("[FansCustom]\n+CVars=r.UserHDRSetting=3\n")
        open("PubgLock")
        waitForText(app.activity.getString(R.string.text_add_lock_task))
        // null adds the default UC kind by confirming without picking anything, and "EC" clicks
        // that option first; each pass adds one task.
        for (type in listOf<String?>(null, "EC")) {
            // The add label can match more than one node, so the first match is clicked.
            app.onAllNodesWithText(app.activity.getString(R.string.text_add_lock_task)).onFirst().performClick()
            waitForText(app.activity.getString(R.string.text_confirm))
            type?.let { app.onNodeWithText(it).performClick() }
            app.onNodeWithText(app.activity.getString(R.string.text_confirm)).performClick()
        }
        // Both rows must appear before the service starts, so that its first tick sees two tasks.
        waitForText("PUBG_CN UC")
        waitForText("PUBG_CN EC")
        val service = startLockService()
        // The first tick takes each file's content as the locked one.
        waitUntil { service.enabledCount == 2 && service.lockStores.values.all { it.code != null } }
        // Read only after that capture, so these are the texts the lock will restore.
        val locked = listOf(uc, ec).associateWith { it.readText() }
        // The next tick writes them back read-only, so the game cannot overwrite them.
        waitUntil { locked.keys.all { PosixFilePermission.OWNER_WRITE !in Files.getPosixFilePermissions(it.toPath()) } }
        // The owner's write bit is restored first, because writeText would fail on the read-only
        // file.
        locked.keys.forEach { it.setWritable(true, true); it.writeText("[UserCustom DeviceProfile]\n+CVars=r.PUBGDeviceFPSLow=30\n") }
        // This passes only once the service has rewritten both files with their locked text.
        waitUntil { locked.all { (file, text) -> file.readText() == text } }
        // Destroying the service stops its ticks so they do not run into the next test.
        service.onDestroy()
    }

    /** The lock screen's start toggle starts the lock service (extra START_SERVICE) for a VIP only. */
    @Test
    fun lockScreenStartsTheServiceForVipOnly() {
        val application = context as Application
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The user is signed in but not yet VIP, so the first click on the toggle must be refused.
        signIn("lockuser")
        open("PubgLock")
        val start = app.activity.getString(R.string.pubg_dropdown_start_service)
        waitForText(start)
        // The start label matches several nodes, and the test clicks the last of them.
        app.onAllNodesWithText(start).onLast().performClick()
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.text_vip_functions)) }
        // No service start was recorded for the non-VIP user.
        check(shadowOf(application).peekNextStartedService() == null)
        // The auto-start switch keeps its choice (Const.PUBG_AUTO_LOCK).
        val autoStart = app.activity.getString(R.string.text_auto_start_service)
        app.onNodeWithText(autoStart).performScrollTo()
        app.onNode(isToggleable() and hasAnySibling(hasText(autoStart))).performClick()
        // Polled, because the switch's stored value may be written after the click returns.
        waitUntil { YoJni.load(context, Const.PUBG_AUTO_LOCK.toString()) == "true" }
        // A VIP (the screen fetches the user when it opens): the toggle starts the service.
        server.setVip("lockuser", true)
        open("PubgLock")
        waitUntil {
            // runCatching lets the click be retried while the reopened screen has no such node
            // yet, until a service start is recorded.
            runCatching { app.onAllNodesWithText(start).onLast().performClick() }
            shadowOf(application).peekNextStartedService() != null
        }
        // Unlike peek, this call takes the recorded intent, so it is inspected exactly once.
        val intent = shadowOf(application).nextStartedService
        check(intent.component!!.className == PubgCodeLockService::class.java.name) { intent.toString() }
        check(intent.getStringExtra("io.zalvivel.calsalor.data.enums.PubgCodeLockServiceExtra") == "START_SERVICE")
    }

    /** A lock on a file that is not there stops, with the file-missing message, instead of failing at every tick. */
    @Test
    fun aLockOnAMissingFileStopsWithItsMessage() {
        // The file is removed before the task is added, so the very first tick finds nothing to
        // lock.
        uc.delete()
        // Adds the UC task directly, without going through the lock screen.
        startLockTask(PubgIniSaveType.UC, SelectedGameType.PUBG_CN, context)
        val service = startLockService()
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.text_pubg_lock_file_is_not_exists)) }
        // No store still runs: the lock stopped itself rather than retrying.
        check(service.lockStores.values.none { it.running })
        service.onDestroy()
    }

    /** A lock whose file access is refused (Shizuku mode, Shizuku not running) stops after telling why once. */
    @Test
    fun aRefusedLockStopsAfterOneMessage() {
        // The singleton's mode is set to SHIZUKU while no Shizuku server is started, so every file
        // access is refused.
        LintFileConfiguration.instance.ioMode = IoModel.SHIZUKU
        startLockTask(PubgIniSaveType.UC, SelectedGameType.PUBG_CN, context)
        val service = startLockService()
        waitUntil { service.lockStores.values.none { it.running } }
        // Idling the main looper after each sleep lets any toast posted by a later tick be
        // counted; 25 × 100 ms is 2.5 s.
        repeat(25) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }   // two more ticks
        // Exactly one toast: the refusal is shown once, not at each tick.
        assertEquals(1, ShadowToast.shownToastCount())
        check(ShadowToast.showedToast(app.activity.getString(R.string.text_shizuku_is_not_running)))
        service.onDestroy()
    }

    /** In Shizuku mode the lock goes on after the user leaves the app: the activity's end keeps the file service bound. */
    @Test
    fun aShizukuLockGoesOnAfterTheAppIsLeft() {
        val shizuku = ShizukuServer.start(context.packageName, true)
        try {
            // The saved IO mode is what the activity reads when it starts.
            UserUtils.save(Const.IO_MODE, "SHIZUKU")
            val opened = Robolectric.buildActivity(MainActivity::class.java).setup()   // the app, opened in Shizuku mode
            shadowOf(Looper.getMainLooper()).idle()
            startLockTask(PubgIniSaveType.UC, SelectedGameType.PUBG_CN, context)
            val service = startLockService()
            // any is enough, because only one task was added.
            waitUntil { service.lockStores.values.any { it.code != null } }
            val locked = uc.readText()
            opened.destroy()   // and left: the game runs now
            // The lock may already have made the file read-only, so write access is restored
            // before the overwrite.
            uc.setWritable(true, true)
            uc.writeText("[UserCustom DeviceProfile]\n+CVars=r.PUBGDeviceFPSLow=30\n")
            // Waits for either outcome, so a stopped lock fails the check below instead of timing
            // out here.
            waitUntil { uc.readText() == locked || service.lockStores.values.none { it.running } }
            check(service.lockStores.values.all { it.running }) { "the lock stopped" }
            service.onDestroy()
        } finally {
            // Resets the process-wide IO configuration and stops the server, so later tests start
            // in NORMAL mode without a binding.
            LintFileConfiguration.instance.destroy()
            LintFileConfiguration.instance.ioMode = IoModel.NORMAL
            shizuku.stop()
        }
    }

    /**
     * The lock row first shows the lock's tip; on confirm the lock opens in the native or Shizuku IO mode only: in SU
     * mode, with Shizuku not running, or in the native mode without access to the game's folder, it refuses.
     */
    @Test
    fun theLockRowRefusesSuModeAndAMissingShizuku() {
        // SU mode is tried first and must be refused with its own message.
        UserUtils.save(Const.IO_MODE, "SU")
        openTab(R.string.tab_feature)
        // Waits until the tagged row exists, because scrolling to a node that is not there fails.
        waitUntil { app.onAllNodesWithTag("feature_pubg_code_lock").fetchSemanticsNodes().isNotEmpty() }
        app.onNodeWithTag("feature_pubg_code_lock").performScrollTo().performClick()
        waitForText(app.activity.getString(R.string.pubg_code_lock_tip_dialog_tip))
        app.onNodeWithTag("feature_tweak_confirm").performClick()
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.text_pubg_code_lock_must_choose_normal_or_shizuku)) }
        app.waitForIdle()
        // The lock screen must not have opened: its add label is absent.
        check(app.onAllNodesWithText(app.activity.getString(R.string.text_add_lock_task)).fetchSemanticsNodes().isEmpty())
        UserUtils.save(Const.IO_MODE, "SHIZUKU")
        app.onNodeWithTag("feature_pubg_code_lock").performClick()
        app.onNodeWithTag("feature_tweak_confirm").performClick()
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.text_shizuku_is_not_running)) }
        app.waitForIdle()
        check(app.onAllNodesWithText(app.activity.getString(R.string.text_add_lock_task)).fetchSemanticsNodes().isEmpty())
        // In the native mode the confirmed tip first asks for the game's folder (all-files access here), then opens the lock screen.
        UserUtils.save(Const.IO_MODE, "NORMAL")
        // MODE_ERRORED takes back the all-files access that seed granted, so the native mode is
        // refused.
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName, AppOpsManager.MODE_ERRORED
        )
        app.onNodeWithTag("feature_pubg_code_lock").performClick()
        app.onNodeWithTag("feature_tweak_confirm").performClick()
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.no_manage_permission)) }
        app.waitForIdle()
        check(app.onAllNodesWithText(app.activity.getString(R.string.text_add_lock_task)).fetchSemanticsNodes().isEmpty())
        // With access granted again, the same clicks now open the lock screen.
        grantAllFilesAccess()
        app.onNodeWithTag("feature_pubg_code_lock").performClick()
        app.onNodeWithTag("feature_tweak_confirm").performClick()
        waitForText(app.activity.getString(R.string.text_add_lock_task))
    }
}
