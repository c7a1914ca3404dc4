/*
 * Composes a settings card with three option rows whose controls write straight into the view
 * model's quality, FPS and anti-aliasing flows, and three buttons that run remembered actions.
 * Shown values come from Compose states that mirror those flows, so a write reaches the screen on
 * the flow's next emission. Picks declared from Ultra quality or FPS90 on wait for fetchUserInfo
 * and are written only for a VIP user; lower picks are written at once and close their menu.
 */
package io.zalvivel.calsalor.ui.screens.optimize.graphics

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import headers.ScreenHeader
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.NzBool
import io.zalvivel.calsalor.data.enums.NzFps
import io.zalvivel.calsalor.data.enums.NzImageQuality
import io.zalvivel.calsalor.data.enums.asString
import io.zalvivel.calsalor.ui.screens.about.HeaderActions
import io.zalvivel.calsalor.ui.screens.optimize.dfm.DfmActionLambda
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import io.zalvivel.calsalor.utils.UserUtils
import kotlinx.coroutines.flow.StateFlow
import android.widget.Toast
import widget.SettingsTitle

/**
 * The NZ (NZ_MOBILE) optimize body that GameStateContent shows (through com.bumptech.glide.ua5_2.ª): image
 * quality, frame rate and anti-aliasing of NZSystemSetting.ini (read on first show, InitSettingsLambda), saved
 * with "save and start" / "only save" (NzQualityToggleAction: Ultra quality or 90 FPS and above need VIP) and
 * "only start" (DfmActionLambda 3). A null view model is the screen's own (viewModel()).
 */
@Composable
fun NzOptimizeScreen(optimizeViewModel: OptimizeViewModel?, userViewModel: UserViewModel2?) {
    // Requires LocalContext to be the Activity itself; any wrapper context makes this cast throw.
    val activity = LocalContext.current as Activity
    // The initializer runs only when no OptimizeViewModel exists in the current store, so the
    // activity passed to it is the one present at that first creation.
    val viewModel = optimizeViewModel ?: viewModel { OptimizeViewModel(activity) }
    val user = userViewModel ?: viewModel<UserViewModel2>()
    // A view model that has read the ini (kept over a recreated activity) keeps its unsaved choices.
    LaunchedEffect(viewModel) { if (viewModel.iniSection == null) InitSettingsLambda(viewModel)(this) }
    // Each of the three states starts from its flow's current value and is updated by its own
    // collector while the screen is composed.
    val quality = stateOf(viewModel.qualityState)
    val fps = stateOf(viewModel.fpsState)
    val antiAliasing = stateOf(viewModel.antiAliasingState)

    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        ScreenHeader()
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                SettingsTitle(stringResource(R.string.label_one_key_optimize), Modifier) {
                    // The title row's help actions, picked by code 4 of HeaderActions.
                    HeaderActions(activity, 4)
                }
                Spacer(Modifier.height(12.dp))
                NzOptionRow(R.string.game_image_quality, R.string.game_image_quality_tip) {
                    // Saveable, so an open menu stays open across activity recreation. Each option
                    // row holds its own flag because the flag is created inside that row's control
                    // lambda.
                    val expanded = rememberSaveable { mutableStateOf(false) }
                    OutlinedButton(onClick = { expanded.value = true }) { Text(quality.value.asString()) }
                    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                        // Enum comparisons use declaration order, so every entry declared from
                        // Ultra on needs VIP.
                        NzImageQuality.entries.forEach { item ->
                            DropdownMenuItem(text = { Text(item.asString()) }, onClick = {
                                // Ultra needs VIP (checked once the user is loaded); lower qualities apply at once.
                                if (item >= NzImageQuality.Ultra) {
                                    // The menu closes only when the pick is written. A non-VIP
                                    // user gets the toast with the menu still open, and until the
                                    // callback runs nothing changes.
                                    user.fetchUserInfo(null) { u ->
                                        if (!UserUtils.isVip(u)) {
                                            Toast.makeText(activity, R.string.text_vip_switch, Toast.LENGTH_SHORT).show()
                                        } else {
                                            // The button label follows once the quality collector
                                            // sees the new flow value.
                                            viewModel.qualityFlow.value = item
                                            expanded.value = false
                                        }
                                    }
                                } else {
                                    viewModel.qualityFlow.value = item
                                    expanded.value = false
                                }
                            })
                        }
                    }
                }
                NzOptionRow(R.string.game_fps_level, R.string.game_fps_level_tip) {
                    val expanded = rememberSaveable { mutableStateOf(false) }
                    OutlinedButton(onClick = { expanded.value = true }) { Text(fps.value.asString()) }
                    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                        // Same pattern as quality: entries declared from FPS90 on wait for the
                        // user check, while lower ones are written and close the menu at once.
                        NzFps.entries.forEach { item ->
                            DropdownMenuItem(text = { Text(item.asString()) }, onClick = {
                                // 90 FPS and above need VIP (checked once the user is loaded).
                                if (item >= NzFps.FPS90) {
                                    // Both menus show the same text_vip_switch toast, so the
                                    // message does not say which option was refused.
                                    user.fetchUserInfo(null) { u ->
                                        if (!UserUtils.isVip(u)) {
                                            Toast.makeText(activity, R.string.text_vip_switch, Toast.LENGTH_SHORT).show()
                                        } else {
                                            viewModel.fpsFlow.value = item
                                            expanded.value = false
                                        }
                                    }
                                } else {
                                    viewModel.fpsFlow.value = item
                                    expanded.value = false
                                }
                            })
                        }
                    }
                }
                NzOptionRow(R.string.game_aliasing, R.string.game_aliasing_tip) {
                    // The switch shows as on only for NzBool.True; any other value reads as off,
                    // and a toggle writes NzBool.True or NzBool.False to the flow.
                    Switch(
                        checked = antiAliasing.value == NzBool.True,
                        onCheckedChange = { viewModel.antiAliasingFlow.value = if (it) NzBool.True else NzBool.False },
                    )
                }
                // Both toggle actions get the same quality and fps states and differ only in the
                // last argument: 0 for save and start, 1 for only save. remember keeps one
                // instance per view model, user model and activity.
                val saveAndStart = remember(viewModel, user, activity) { NzQualityToggleAction(viewModel, user, quality, fps, activity, 0) }
                val onlySave = remember(viewModel, user, activity) { NzQualityToggleAction(viewModel, user, quality, fps, activity, 1) }
                // Code 3 of DfmActionLambda starts the game without saving; it is rebuilt only
                // when the activity changes.
                val onlyStart = remember(activity) { DfmActionLambda(activity, 3) }
                Button(onClick = { saveAndStart.invoke() }, modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
                    Text(stringResource(R.string.text_save_and_start))
                }
                // The two outlined buttons share the row equally through weight 1 each, with 12 dp
                // between them.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    OutlinedButton(onClick = { onlySave.invoke() }, modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.text_only_save))
                    }
                    OutlinedButton(onClick = { onlyStart.invoke() }, modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.text_only_start))
                    }
                }
            }
        }
    }
}

/** One option: its title and tip on the left, its control on the right. */
@Composable
private fun NzOptionRow(title: Int, tip: Int, control: @Composable () -> Unit) {
    // The text column takes weight 1, so it fills the width the control does not need, and long
    // tips wrap instead of pushing the control off screen.
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(title), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleMedium)
            Text(stringResource(tip), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        // End alignment keeps controls of different widths flush with the right edge across rows.
        Column(Modifier.padding(start = 16.dp), horizontalAlignment = Alignment.End) { control() }
    }
}

/** A state that follows the view model's flow (choices go to the flows). */
@Composable
private fun <T> stateOf(flow: StateFlow<T>): MutableState<T> {
    // Keyed on the flow, so a different flow object gets a fresh state seeded from its own current
    // value.
    val state = remember(flow) { mutableStateOf(flow.value) }
    // The collector lives as long as this composition and the flow key. StateFlow emits its
    // current value first, so the seed is written again before later changes.
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}
