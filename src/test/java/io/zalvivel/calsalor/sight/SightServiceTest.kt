/*
 * Tests the sight overlay from the sight page's switch to ScreenSightService. Robolectric only
 * records a service start, so the test builds the service from the recorded intent. overlayOf then
 * finds its window in the shadow window manager. drag sends a ten-step touch gesture to that
 * window, and saved reads the stored position or size as a float. One test restarts the service to
 * check that the window reopens at the saved position. Another stores the size slider's value
 * under a comma-decimal default locale, and the last refuses the switch without the overlay
 * permission.
 */
package io.zalvivel.calsalor.sight

import android.app.Activity
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.calsalor.service.ScreenSightService
import io.zalvivel.jni.YoJni
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The sight overlay: the sight page's switch starts ScreenSightService, whose window shows the sight. */
class SightServiceTest : AppTest() {
    private fun openSightPage() {
        open("ScreenSight")
        waitForText(app.activity.getString(R.string.text_sight_switch))
    }

    /**
     * single fails unless exactly one view of type TYPE_APPLICATION_OVERLAY is attached.
     */
    private fun overlayOf(service: ScreenSightService): View =
        Shadow.extract<ShadowWindowManagerImpl>(service.windowManager).views.single {
            (it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }

    /**
     * null when the key is absent or its text does not parse as a float.
     */
    private fun saved(key: Const) = YoJni.load(app.activity, key.toString())?.toFloatOrNull()

    /** Drags [view] by (dx, dy) px in ten steps, as a finger does. */
    private fun drag(view: View, dx: Float, dy: Float) {
        // The move events are 16 ms apart and the UP event comes at 160 ms, all measured from this
        // down time.
        val start = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        fun send(action: Int, step: Int) {
            // Step n moves by n/10 of the drag; for dx = 120, step 5 is x + 60 and step 10 is x +
            // 120.
            val event = MotionEvent.obtain(start, start + step * 16L, action, x + dx * step / 10, y + dy * step / 10, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            // Idles the main looper after each event so the touch handling and any save it starts
            // run in order.
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, step)
        send(MotionEvent.ACTION_UP, 10)
    }

    @Test
    fun switchStartsTheOverlayAndAMovedSightKeepsItsPlace() {
        ShadowSettings.setCanDrawOverlays(true)
        openSightPage()
        app.onNode(isToggleable()).performClick()
        // The switch records a start of ScreenSightService, and the tests reuse that intent for
        // every build.
        val started = shadowOf(app.activity.application).nextStartedService
        assertEquals(ScreenSightService::class.java.name, started.component?.className)
        app.onNode(isToggleable()).assertIsOn()

        val first = Robolectric.buildService(ScreenSightService::class.java, started).create()
        // Android 14 and later refuse a foreground service type that the service's manifest entry does not declare.
        val declared = app.activity.packageManager.getServiceInfo(started.component!!, 0).foregroundServiceType
        // The type the service runs with must equal the one its manifest entry declares.
        assertEquals(declared, first.get().foregroundServiceType)
        val overlay = overlayOf(first.get())
        assertTrue(overlay is ComposeView)
        // Waits for layout: a view of zero width has no centre to drag from.
        waitUntil { overlay.width > 0 }
        drag(overlay, 120f, 80f)
        // The limits sit below the 120 and 80 px of the drag, so most of the movement only has to
        // be recorded.
        waitUntil { (saved(Const.SIGHT_DRAG_X) ?: 0f) > 50f && (saved(Const.SIGHT_DRAG_Y) ?: 0f) > 30f }
        // Truncated to Int, to match the integer window coordinates compared below.
        val x = saved(Const.SIGHT_DRAG_X)!!.toInt()
        val y = saved(Const.SIGHT_DRAG_Y)!!.toInt()
        // Taken before destroy, so the removal can still be checked afterwards.
        val windowManager = first.get().windowManager
        first.destroy()
        assertFalse(overlay in Shadow.extract<ShadowWindowManagerImpl>(windowManager).views)

        // A new start of the service places its window where the sight was left.
        val second = Robolectric.buildService(ScreenSightService::class.java, started).create().get()
        val params = overlayOf(second).layoutParams as WindowManager.LayoutParams
        assertEquals(x, params.x)
        assertEquals(y, params.y)
    }

    /** The size slider's value is stored with a '.' in a comma-decimal language too: the page reads it back with toFloat. */
    @Test
    fun sizeIsStoredReadablyInACommaDecimalLanguage() {
        val before = Locale.getDefault()
        // In German a decimal number is written with a comma; the finally block restores the
        // default locale for the other tests.
        Locale.setDefault(Locale.GERMANY)
        try {
            openSightPage()
            // The slider is the only node with a progress range.
            app.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
                .performSemanticsAction(SemanticsActions.SetProgress) { it(40f) }
            // toFloatOrNull gives null for a comma form such as "40,0", so this wait only ends
            // when a '.' form was stored.
            waitUntil { saved(Const.SIGHT_SIZE) == 40f }
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun withoutOverlayPermissionTheSwitchAsksForItAndStartsNothing() {
        openSightPage()
        app.onNode(isToggleable()).performClick()
        val asked = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.action)
        // The request names this app's own package in a package: Uri.
        assertEquals("package:" + app.activity.packageName, asked.intent.dataString)
        // Back from the settings screen without the permission.
        shadowOf(app.activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.text_please_arrow_float_window_permission)) }
        // null: no service start was recorded.
        assertNull(shadowOf(app.activity.application).nextStartedService)
        // The switch goes back to off after the refusal.
        app.onNode(isToggleable()).assertIsOff()
    }
}
