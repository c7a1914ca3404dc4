/*
 * Builds the tool card's three tappable rows, each of which only sets one caller-owned
 * MutableState flag to true. The caller decides from those flags which dialog to show and must set
 * them back to false itself, since nothing here ever clears them. A tap on a row whose flag is
 * already true writes an equal value and so changes nothing.
 */
package io.zalvivel.calsalor.ui.screens.optimize

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material.icons.filled.Security
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import io.zalvivel.calsalor.R

/** The PUBG tools card's entries: sound quality, reset code and fix file permission, each opening its dialog. */
@Composable
fun PubgToolEntries(
    showSoundEditDialog: MutableState<Boolean>,
    showResetCodeDialog: MutableState<Boolean>,
    showFixPermissionDialog: MutableState<Boolean>,
    activity: ComponentActivity
) {
    // One colour set with a transparent container is built per composition and shared by all three
    // rows, so the rows show the surrounding card's background.
    val colors = ListItemDefaults.colors(containerColor = Color.Transparent)
    Column(Modifier.fillMaxWidth()) {
        // The icons take a null content description, so accessibility services read only the
        // headline text.
        ListItem(
            headlineContent = { Text(stringResource(R.string.sound_edit)) },
            leadingContent = { Icon(Icons.Filled.MusicNote, null) },
            modifier = Modifier.clickable { showSoundEditDialog.value = true },
            colors = colors
        )
        ListItem(
            headlineContent = { Text(stringResource(R.string.reset_code)) },
            leadingContent = { Icon(Icons.Filled.RestartAlt, null) },
            modifier = Modifier.clickable { showResetCodeDialog.value = true },
            colors = colors
        )
        ListItem(
            headlineContent = { Text(stringResource(R.string.fix_file_permission)) },
            leadingContent = { Icon(Icons.Filled.Security, null) },
            modifier = Modifier.clickable { showFixPermissionDialog.value = true },
            colors = colors
        )
    }
}
