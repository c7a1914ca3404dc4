// Whether Shizuku can serve this app now (its binder is alive and it granted the permission), as snapshot state, so
// that RootSettingsInitializer's snapshotFlow sees it change. Its own class is not in the tree; written from that caller.
package io.zalvivel.calsalor.ui.screens.settings

import androidx.compose.runtime.mutableStateOf
import io.github.norlalix.io.util.ShizukuUtil
import rikka.shizuku.Shizuku

internal object IO {
    private val available = mutableStateOf(ShizukuUtil.hasPermission())

    /** True while the Shizuku binder is alive and this app holds its permission. */
    val shizukuAvailable: Boolean
        get() = available.value

    private fun refresh() {
        available.value = ShizukuUtil.hasPermission()
    }

    init {
        Shizuku.addBinderReceivedListenerSticky { refresh() }
        Shizuku.addBinderDeadListener { refresh() }
        Shizuku.addRequestPermissionResultListener { _, _ -> refresh() }
    }
}
