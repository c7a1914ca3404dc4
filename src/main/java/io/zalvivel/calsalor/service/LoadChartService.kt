package io.zalvivel.calsalor.service

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.WindowManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import io.zalvivel.calsalor.R

/**
 * The FPS / load chart overlay (J35): a ComposeView added through WindowManager over other apps showing the in-tree
 * chart content (OverlayContent mode 1: the app theme around ChartComposables.OverlayChart, which moves the window
 * when dragged and samples the load through LoadChartViewModel / ChartLoadLoop). ChartComposables.isRunning is true
 * while it runs (uc3_2 case 6 toggles on it). Started by uc3_2 case 6 (startForegroundService), stopped there or by
 * ud0_2 case 3.
 */
class LoadChartService : Service() {

    private var windowManager: WindowManager? = null
    private var composeView: ComposeView? = null
    private val lifecycleOwner = ServiceLifecycleOwner()

    override fun onBind(intent: Intent?): IBinder? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        super.onCreate()
        startInForeground(NOTIFICATION_ID, getString(R.string.text_load_chart))
        lifecycleOwner.savedStateController.performRestore(null)
        lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)

        val manager = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager = manager
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.START

        val view = ComposeView(this)
        view.setViewTreeLifecycleOwner(lifecycleOwner)
        view.setViewTreeViewModelStoreOwner(lifecycleOwner)
        view.setViewTreeSavedStateRegistryOwner(lifecycleOwner)
        view.setContent { OverlayContent(view, params, manager, 1).invoke(currentComposer, 0) }
        composeView = view
        manager.addView(view, params)
        lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        (ChartComposables.isRunning.value as MutableState<Boolean>).value = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    @Suppress("UNCHECKED_CAST")
    override fun onDestroy() {
        (ChartComposables.isRunning.value as MutableState<Boolean>).value = false
        lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        composeView?.let { view -> windowManager?.removeView(view) }
        composeView = null
        lifecycleOwner.viewModelStore.clear()
        super.onDestroy()
    }

    private companion object {
        const val NOTIFICATION_ID = 10004
    }
}
