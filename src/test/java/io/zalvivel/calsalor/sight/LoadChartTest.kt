/*
 * Tests the load-chart overlay from the Feature tab row to a running LoadChartService. grantRoot
 * gets root the way a user does, by saving the su command in Settings, and then returns to the
 * main screen. clickChartRow taps the row, and startedChartServices drains Robolectric's queue of
 * started services. Robolectric only records a service start, so the test builds and creates
 * LoadChartService itself from the recorded intent. It then reads the overlay's texts from the
 * window manager's ComposeView through textNodes, which walks the unmerged semantics tree. The
 * device's memory and battery readings are fixed through shadows, so the expected texts can be
 * computed. The last test uses ShellUtils.exec directly on a single-thread executor.
 */
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)

package io.zalvivel.calsalor.sight

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.provider.Settings
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.calsalor.service.LoadChartService
import io.zalvivel.jni.YoJni
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import android.os.Looper
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import util.ShellUtils

/** The FPS / load chart overlay (feature tab row "负载图表"): root and the overlay permission, then LoadChartService. */
class LoadChartTest : AppTest() {
    /**
     * The application context, so system services and stored values match the app's.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Root as a user gets it: the su stand-in typed as the su command in Settings answers the app's probe. */
    private fun grantRoot() {
        open("Settings")
        waitUntil { app.onAllNodesWithTag("settings_su_command").fetchSemanticsNodes().isNotEmpty() }
        app.onNodeWithTag("settings_su_command").performScrollTo().performTextReplacement(File("stubs/su/su").absolutePath)
        app.onNodeWithTag("settings_su_command_save").performClick()
        // ROOT_STATE turning "true" shows that the app's root probe succeeded through the saved
        // command.
        waitUntil { YoJni.load(context, Const.ROOT_STATE.toString()) == "true" }
        // Back press on the UI thread leaves Settings, so a following openTab starts from the main
        // screen.
        app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
    }

    private fun clickChartRow() {
        openTab(R.string.tab_feature)
        waitUntil { app.onAllNodesWithTag("feature_load_chart").fetchSemanticsNodes().isNotEmpty() }
        app.onNodeWithTag("feature_load_chart").performScrollTo().performClick()
        // Lets the click's toast, service start or activity start be recorded before the caller
        // checks them.
        app.waitForIdle()
    }

    /** The service intents the app started (Robolectric records them; LoadChartService's only). */
    private fun startedChartServices() = generateSequence { shadowOf(app.activity.application).nextStartedService }
        .filter { it.component?.className == LoadChartService::class.java.name }.toList()

    /** The overlay's composition nodes that show a text, with the text. */
    private fun textNodes(view: ComposeView): List<Pair<String, SemanticsNode>> {
        // Depth first over the unmerged tree; a node with several text entries yields one pair for
        // each, and each pair keeps the node for its bounds.
        fun walk(node: SemanticsNode): List<Pair<String, SemanticsNode>> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to node } + node.children.flatMap(::walk)
        // The ComposeView's first child is cast to ViewRootForTest to reach the overlay's own
        // semantics root, which the test rule's tree does not cover.
        return walk((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The texts the overlay's composition shows. */
    private fun texts(view: ComposeView): List<String> = textNodes(view).map { it.first }

    @Test
    fun chartShowsSampledLoadAndStops() {
        grantRoot()
        ShadowSettings.setCanDrawOverlays(true)
        // The device as its managers report it: 8 GiB with 2 free, the battery at 64 % giving 350 mA.
        shadowOf(context.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 8L shl 30; availMem = 2L shl 30 }
        )
        // With 8 GiB total and 2 free, 6 of 8 are used, which is the 75% expected below.
        val battery = shadowOf(context.getSystemService(BatteryManager::class.java))
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 64)
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
        // BATTERY_PROPERTY_CURRENT_NOW is in microamperes, so -350_000 reads as -350 mA while
        // discharging.
        battery.setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -350_000L)

        clickChartRow()
        // single fails unless exactly one start of LoadChartService was recorded.
        val intent = startedChartServices().single()
        // Robolectric records the start; the test runs the service the app asked for.
        // The overlay window gets the platform's main-thread recomposer, as on a device: the test rule's recomposer
        // would apply the samples that the loop publishes from its IO thread on that thread.
        val service = WindowRecomposerPolicy.withFactory(WindowRecomposerFactory.LifecycleAware) {
            // create() runs the service's onCreate, which adds the overlay to the window manager.
            Robolectric.buildService(LoadChartService::class.java, intent).create()
        }
        val manager = service.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // A lambda, so each call reads the window manager's current view list.
        val views = { Shadow.extract<ShadowWindowManagerImpl>(manager).views }
        val overlay = views().filterIsInstance<ComposeView>().single()
        // Per-core CPU load from /proc/stat through the su shell, RAM share, battery level and current.
        waitUntil {
            // Advances the main looper clock by 20 ms per poll, so the overlay's frames and
            // recompositions run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))   // the overlay's frames
            val shown = texts(overlay)
            // The CPU0 percentage, RAM and current parts share one text node; the battery level
            // "64%" is checked as a separate text.
            shown.any { Regex("CPU0 +\\d+%").containsMatchIn(it) && "#RAM  75%" in it && "#BAT  -350mA" in it } &&
                "64%" in shown
        }
        // The sampled text has its own place: it is not drawn over the CPU ring's label.
        val nodes = textNodes(overlay)
        val info = nodes.single { "#RAM" in it.first }.second.boundsInRoot
        // RectF.overlaps compares the sampled text's bounds with those of the node whose text is
        // exactly "CPU".
        assertFalse(info.overlaps(nodes.first { it.first == "CPU" }.second.boundsInRoot))

        // The row again: the app stops the service, whose overlay then leaves the window manager.
        clickChartRow()
        // A second tap asks for a stop; Robolectric records it, and the test checks it was aimed
        // at LoadChartService.
        assertEquals(LoadChartService::class.java.name, shadowOf(app.activity.application).nextStoppedService.component?.className)
        // The recorded stop runs nothing, so destroy runs onDestroy, which must remove the
        // overlay.
        service.destroy()
        assertFalse(overlay in views())
    }

    @Test
    fun withoutRootOrOverlayPermissionTheServiceDoesNotStart() {
        clickChartRow()
        // Without root, the tap only shows the root-required toast.
        assertEquals(app.activity.getString(R.string.text_root_function), ShadowToast.getTextOfLatestToast())
        assertTrue(startedChartServices().isEmpty())

        grantRoot()
        // With root but without the overlay permission, the tap opens the system
        // overlay-permission screen instead of starting the service.
        ShadowSettings.setCanDrawOverlays(false)
        clickChartRow()
        val asked: Intent? = shadowOf(app.activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked?.action)
        assertTrue(startedChartServices().isEmpty())
    }

    /** A node whose text has no final newline (as a driver may write it) reads whole through the su shell, which still answers after it. */
    @Test
    fun nodeWithoutFinalNewlineReadsThroughTheShell() {
        grantRoot()
        // writeText adds no line break, so the node's text ends without a final newline.
        val node = File.createTempFile("measured_fps", null).apply { writeText("fps: 59.8") }
        // A single thread runs both commands in order through the same shell; the 30 s timeouts
        // turn a hang into a failure.
        val shell = Executors.newSingleThreadExecutor()
        try {
            assertEquals("fps: 59.8", shell.submit<String> { ShellUtils.exec("cat \"$node\"") }.get(30, TimeUnit.SECONDS))
            // The second command answering shows that the unterminated output did not leave the
            // shell blocked.
            assertEquals("1", shell.submit<String> { ShellUtils.exec("echo 1") }.get(30, TimeUnit.SECONDS))
        } finally {
            // shutdownNow interrupts a command still running after a timeout.
            shell.shutdownNow()
            node.delete()
        }
    }
}
