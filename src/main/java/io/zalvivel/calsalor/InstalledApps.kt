package io.zalvivel.calsalor

import android.content.pm.PackageInfo
import androidx.compose.runtime.MutableState

/** The installed packages by name (StateHolderProvider's state, refilled by StateUpdateLoop). */
@Suppress("UNCHECKED_CAST")
fun installedAppsState(): MutableState<Map<String, PackageInfo>> =
    StateHolderProvider.getStateHolder() as MutableState<Map<String, PackageInfo>>
