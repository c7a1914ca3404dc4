/*
 * Backs the config-lock screen. The route entry turns the navigator into a pane type and keeps
 * only the DisplayFeature items before handing both to PubgCnOptimizeContent. Lock tasks live in
 * GlobalSnapshotHolder's snapshot, which is cast to a mutable map and keyed by
 * "<game>_<saveType>". Starting the same file's task twice therefore overwrites one entry instead
 * of adding a second. The auto-start flag is kept in the YoJni store under Const.PUBG_AUTO_LOCK as
 * the text "true" or "false". autoStartLockFile and PubgCnSettings both read it that way, and only
 * the settings switch writes it.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import io.zalvivel.calsalor.ui.components.ClickActions
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.window.layout.DisplayFeature
import adaptive.PaneType
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.PubgIniSaveType
import io.zalvivel.calsalor.data.enums.PubgLockServiceState
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.calsalor.data.pojo.User
import io.zalvivel.calsalor.service.GlobalSnapshotHolder
import io.zalvivel.jni.YoJni
import posture.AppNavigator

// The config-lock screen (route "PubgLock"): its entry for the route lambda and the pieces its body uses.

/**
 * The config-lock screen for ListRouteContentLambda (route "PubgLock"), which passes its Composer: the
 * in-tree PubgCnOptimizeContent with the pane type of [navigator] and the window's display features.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun PubgCnOptimizeContent(navigator: AppNavigator, items: List<*>, composer: Composer, changed: Int) =
    invokeComposable(composer, 0) {
        // filterIsInstance drops every item that is not a DisplayFeature. A mixed list therefore
        // yields a shorter list, and a list with no features yields an empty one, instead of
        // failing a cast.
        PubgCnOptimizeContent(PaneType.of(navigator), items.filterIsInstance<DisplayFeature>())
    }

/** One lock task: the UC or EC config file of a game, kept as it is while [enabled]. */
data class PubgLockTask(val gameType: SelectedGameType, val iniSaveType: PubgIniSaveType, val enabled: Boolean)

/** The lock tasks in GlobalSnapshotHolder's snapshot map, by task id. */
class LockCodesSnapshot(val lockCodes: Map<String, PubgLockTask>)

/** The name a save type is shown by (UC, EC). */
val PubgIniSaveType.callName: String get() = name

/** The id of the lock task of [gameType]'s [saveType] file. */
fun lockTaskId(gameType: SelectedGameType, saveType: PubgIniSaveType): String = "${gameType.name}_${saveType.name}"

/** Adds (or re-enables) the lock task of [gameType]'s [saveType] file. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun startLockTask(saveType: PubgIniSaveType, gameType: SelectedGameType, context: Context) {
    (GlobalSnapshotHolder.getSnapshot() as MutableMap<Any?, Any?>)[lockTaskId(gameType, saveType)] =
        PubgLockTask(gameType, saveType, true)
}

/** Reads whether locking starts by itself (Const.PUBG_AUTO_LOCK is "true") into [autoStart]. */
@Suppress("UNUSED_PARAMETER")
fun autoStartLockFile(context: Context, autoStart: MutableState<Boolean>, selectedGameType: SelectedGameType?) {
    // The comparison is exact and case-sensitive. Any other stored text, or nothing stored at all,
    // leaves auto-start off.
    autoStart.value = YoJni.load(context, Const.PUBG_AUTO_LOCK.toString()) == "true"
}

/** Radio buttons, one per item, selecting into [selectedOption]. */
@Composable
fun <T> CustomRadioButtonGroup(items: List<T>, selectedOption: MutableState<T>, getLabel: (T) -> String) {
    Column {
        items.forEach { item ->
            Row(
                Modifier.fillMaxWidth().clickable { selectedOption.value = item }.padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onClick is null, so a tap is handled by the whole row's clickable. The button
                // only shows whether the current value equals this item, so two equal items would
                // both appear selected.
                RadioButton(selected = selectedOption.value == item, onClick = null)
                Text(getLabel(item), modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}

/** The body of the config-lock screen: the lock settings pane. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun PubgCnOptimizeBody(contentType: PaneType, displayFeatures: List<DisplayFeature>, userState: User?) {
    // Remembered here so the flag survives recomposition of the pane. It is handed down to
    // PubgSettingsPane, which opens and closes the dialog.
    val showDialog = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        PubgSettingsPane(contentType, showDialog)
    }
}

/** The lock settings: the service state, the tip, and whether locking starts by itself. */
@Composable
internal fun PubgCnSettings(rootPadding: Dp, lockServiceState: PubgLockServiceState) {
    val context = androidx.compose.ui.platform.LocalContext.current
    // Read from the store only on first composition. A change made to the stored flag elsewhere is
    // not seen until this leaves composition and is composed again.
    val autoLock = remember { mutableStateOf(YoJni.load(context, Const.PUBG_AUTO_LOCK.toString()) == "true") }
    Column(Modifier.fillMaxWidth().padding(rootPadding)) {
        // Gets true only when the service state is ONLINE. Every other state is shown as not
        // running.
        TaskStatusText(lockServiceState == PubgLockServiceState.ONLINE)
        // Starts or stops the lock service (ClickActions kind 4: VIP and the notification permission needed to start).
        val user by viewModel<UserViewModel2>().user.collectAsState()
        val online = lockServiceState == PubgLockServiceState.ONLINE
        // A tap anywhere on the row runs ClickActions kind 4, with the current user wrapped in a
        // fresh state. The cast requires the composition's context to be a ComponentActivity
        // itself, not a wrapper around one.
        Row(Modifier.fillMaxWidth().clickable { ClickActions(context as ComponentActivity, mutableStateOf<Any?>(user), 4)() }, verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(if (online) R.string.pubg_dropdown_stop_service else R.string.pubg_dropdown_start_service), modifier = Modifier.weight(1f))
            // With onCheckedChange null the switch is display-only. It follows lockServiceState,
            // so it flips only when the service state really changes, not on the tap itself.
            Switch(checked = online, onCheckedChange = null)
        }
        Text(
            stringResource(R.string.pubg_code_lock_tip_dialog_tip),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.outline,
            modifier = Modifier.padding(vertical = 8.dp)
        )
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.text_auto_start_service), modifier = Modifier.weight(1f))
            // The on-screen state is updated first, then "true" or "false" is saved under the same
            // key that autoStartLockFile reads. This keeps the switch and the stored flag in step.
            Switch(checked = autoLock.value, onCheckedChange = {
                autoLock.value = it
                YoJni.save(context, Const.PUBG_AUTO_LOCK.toString(), it.toString())
            })
        }
    }
}
