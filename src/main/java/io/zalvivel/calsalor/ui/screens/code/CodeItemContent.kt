/*
 * A callable composable object that finds the game's package in the installed-apps map, loads its
 * launcher icon as a bitmap and draws it at 40 dp with 8 dp padding. When the package or its icon
 * is missing, it draws an empty box of the same size in its place, so the layout does not shift.
 * The loaded bitmap is remembered per package entry, so the package manager is asked again only
 * when that entry changes.
 */
package io.zalvivel.calsalor.ui.screens.code

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.installedAppsState

/**
 * The icon of a game: the launcher icon of its installed package (from the installed-package state), or an
 * empty square of the same size while the game is not installed. The scope of the caller's slot (a Card's
 * ColumnScope, an AnimatedVisibilityScope) is not read; kind only tells the callers apart.
 */
class CodeItemContent(
    private val gameType: SelectedGameType,
    @Suppress("unused") private val kind: Int
) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: Any?) {
        val context = LocalContext.current
        val info = installedAppsState().value[gameType.packageName]
        val icon = remember(info) {
            // runCatching turns any exception from loading or converting the icon into null, which
            // selects the empty box below.
            info?.applicationInfo?.let { runCatching { it.loadIcon(context.packageManager).toBitmap().asImageBitmap() }.getOrNull() }
        }
        if (icon != null) {
            Image(icon, contentDescription = gameType.gameName, modifier = Modifier.padding(8.dp).size(40.dp))
        } else {
            Box(Modifier.padding(8.dp).size(40.dp))
        }
    }
}
