/*
 * Composable pieces of the PUBG Mobile options card, plus the plain actions behind its buttons.
 * Each selector turns the stored game value back into a menu index to show its label. On a pick it
 * wraps the index in a handler passed to fetchUserInfo, so the stored value changes only through
 * that handler. Both quality arrays are built from game_image_quality_list. applyOptions waits for
 * fetchUserInfo's user before launching the write, while restoreOptions and openGame run without
 * one.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile

// The option pieces PubgMobileOptions / PubgMobileOptionsCard (mobile/IconProvider.kt) call, written from
// those callers. The selectors hand the picked menu index to the in-tree handlers (PubgQualityStepHandler,
// FpsLevelSetter, RenderStyleSelector) through UserViewModel2.fetchUserInfo, as UserScreenLaunchAction,
// UserScreenInvokeAction and UserScreenRunAction do; the selected state holds the stored game value.

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.model.EventMessage
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import io.zalvivel.calsalor.utils.io.pubg.PubgFileHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The image quality names (ArtQuality_0 = index + 1), kept across configuration changes by the caller. */
fun imageQualityOptionsState(activity: ComponentActivity): MutableState<Array<String>> =
    mutableStateOf(activity.resources.getStringArray(R.array.game_image_quality_list))

/** The manor scene quality names (ManorRenderQuality_0 = index + 1). */
fun manorQualityOptionsState(activity: ComponentActivity): MutableState<Array<String>> =
    mutableStateOf(activity.resources.getStringArray(R.array.game_image_quality_list))

/** A text button showing [label] that opens a menu of [options]; a pick calls [onPick] with its index. */
@Composable
private fun OptionMenu(label: String, options: Array<String>, expanded: MutableState<Boolean>, onPick: (Int) -> Unit) {
    // Only opens the menu. A pick does not close it here; the selectors pass expanded on to their
    // handlers instead.
    TextButton(onClick = { expanded.value = true }) { Text(label) }
    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        options.forEachIndexed { index, name ->
            DropdownMenuItem(text = { Text(name) }, onClick = { onPick(index) })
        }
    }
}

/** ArtQuality_0: stored value index + 1; index 3 and up needs VIP, the last one is refused. */
@Composable
fun ImageQualitySelector(
    selectedIndex: MutableIntState,
    options: MutableState<Array<String>>,
    userViewModel: UserViewModel2,
    activity: ComponentActivity,
    viewModel: PubgOptimizeViewModel
) {
    val expanded = remember { mutableStateOf(false) }
    // Stored value 3 shows options[2]. A stored 0, or a value past the array's end, gives
    // getOrElse a missing index, and the label is blank.
    OptionMenu(options.value.getOrElse(selectedIndex.intValue - 1) { "" }, options.value, expanded) { index ->
        userViewModel.fetchUserInfo(null, PubgQualityStepHandler(index, activity, viewModel, selectedIndex, options, expanded, 0))
    }
}

/** ManorRenderQuality_0: as the image quality. */
@Composable
fun ManorQualitySelector(
    selectedIndex: MutableIntState,
    options: MutableState<Array<String>>,
    userViewModel: UserViewModel2,
    activity: ComponentActivity,
    viewModel: PubgOptimizeViewModel
) {
    val expanded = remember { mutableStateOf(false) }
    // Same handler as the image quality, told apart only by the last argument: 1 here, 0 there.
    OptionMenu(options.value.getOrElse(selectedIndex.intValue - 1) { "" }, options.value, expanded) { index ->
        userViewModel.fetchUserInfo(null, PubgQualityStepHandler(index, activity, viewModel, selectedIndex, options, expanded, 1))
    }
}

/** FPSLevel_0/BattleFPS_0/LobbyFPS_0: stored value index + 2; levels above 4 need VIP (shown by the hint). */
@Composable
fun FpsLevelSelector(
    selectedIndex: MutableIntState,
    showFpsHint: MutableState<Boolean>,
    fpsLevels: MutableState<Array<String>>,
    userViewModel: UserViewModel2,
    activity: ComponentActivity,
    viewModel: PubgOptimizeViewModel
) {
    val expanded = remember { mutableStateOf(false) }
    // Offset of 2: stored level 2 shows fpsLevels[0] and stored level 5 shows fpsLevels[3]. A
    // value below 2 gives a blank label.
    OptionMenu(fpsLevels.value.getOrElse(selectedIndex.intValue - 2) { "" }, fpsLevels.value, expanded) { index ->
        showFpsHint.value = index > 4
        // The hint flag is already set for index 5 and up before the handler runs.
        userViewModel.fetchUserInfo(null, FpsLevelSetter(index, activity, viewModel, selectedIndex, expanded))
    }
}

/** BattleRenderStyle_0/LobbyRenderStyle_0: menu index 0..4 is stored as 1, 2, 3, 4, 6. */
@Composable
fun ImageFilterSelector(
    selectedIndex: MutableIntState,
    filterOptions: MutableState<Array<String>>,
    userViewModel: UserViewModel2,
    viewModel: PubgOptimizeViewModel
) {
    val expanded = remember { mutableStateOf(false) }
    // Maps the stored style back to a menu index. Stored 1..4 show the first four names, and
    // stored 6 shows the fifth.
    val shown = when (selectedIndex.intValue) {
        6 -> 4
        else -> selectedIndex.intValue - 1
    }
    // The handler gets the menu index; turning it into the stored 1, 2, 3, 4 or 6 is left to
    // RenderStyleSelector.
    OptionMenu(filterOptions.value.getOrElse(shown) { "" }, filterOptions.value, expanded) { index ->
        userViewModel.fetchUserInfo(null, RenderStyleSelector(index, viewModel, selectedIndex, expanded))
    }
}

/** Shown under the FPS option after a high level was picked: high FPS needs VIP. */
@Composable
fun FpsLevelHint(loadState: EventMessage?, viewModel: PubgOptimizeViewModel) {
    Text(
        stringResource(R.string.text_high_fps_need_vip),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.bodySmall
    )
}

/** The help dialog's body. */
@Composable
fun PubgOptionHelpText() {
    Text(stringResource(R.string.text_pubg_mobile_option_help_tip))
}

/** The head of the fast-optimize group: the restart tip and the help button. */
@Composable
fun FastOptimizeContent(
    activity: ComponentActivity,
    ioScope: CoroutineScope,
    viewModel: PubgOptimizeViewModel,
    fileHelper: PubgFileHelper,
    showHelpDialog: MutableState<Boolean>
) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The same string as PubgOptionHelpText, shown here as a small tip that takes the row's
        // free width beside the button.
        Text(
            stringResource(R.string.text_pubg_mobile_option_help_tip),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodySmall
        )
        // Only raises showHelpDialog. The dialog itself is composed by whoever owns that state.
        IconButton(onClick = { showHelpDialog.value = true }) {
            Icon(Icons.AutoMirrored.Filled.HelpOutline, null)
        }
    }
}

@Composable
fun ApplyButtonLabel() = Text(stringResource(R.string.text_save_and_start))

@Composable
fun RestoreButtonLabel() = Text(stringResource(R.string.text_reload_data_short))

@Composable
fun OpenGameButtonLabel() = Text(stringResource(R.string.text_only_start))

/** Saves the edited options into the game's Active.sav (FPS 7+ at quality 4+ needs VIP), then opens the game. */
fun applyOptions(
    userViewModel: UserViewModel2,
    ioScope: CoroutineScope,
    viewModel: PubgOptimizeViewModel,
    fileHelper: PubgFileHelper,
    activity: ComponentActivity,
    gameType: SelectedGameType
) {
    // Nothing is written until fetchUserInfo calls back with the user. ApplyUserOptimization then
    // runs on ioScope with that user.
    userViewModel.fetchUserInfo(null) { user ->
        ioScope.launch { ApplyUserOptimization(viewModel, user, fileHelper, activity, gameType) }
    }
}

/** Discards the edits: reads the options from the game's Active.sav again. */
fun restoreOptions(
    userViewModel: UserViewModel2,
    ioScope: CoroutineScope,
    viewModel: PubgOptimizeViewModel,
    fileHelper: PubgFileHelper
) {
    // No user check here: the reread starts straight away on ioScope and replaces the edited
    // values in the view model.
    ioScope.launch { viewModel.runPubgIo(fileHelper) }
}

/** Opens the game (toast when it is not installed). */
fun openGame(activity: ComponentActivity, gameType: SelectedGameType) {
    // Opens the app by the selected game's package name, so each game type launches its own
    // installed app.
    ToastUtils.openGame(activity, gameType.packageName)
}
