/*
 * Renders a settings card for a game's graphics: an image-quality dropdown, a frame-rate dropdown,
 * five on/off switches, and buttons to optimize, restore defaults and launch the game. Every
 * current value arrives as a MutableState owned by the caller. This composable only reads those
 * values for display. Changes are handed to DfmOptimizeViewModel and to the menu-item composables.
 * The optimize and restore buttons turn on only when switchEnabled is true and optimizeState does
 * not hold a Loading event, so neither can be pressed while that state shows loading.
 */
package io.zalvivel.calsalor.ui.screens.optimize.dfm

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import app.common.model.LoadStartedEvent as Loading
import app.common.model.EventMessage as UiState
import io.zalvivel.calsalor.data.enums.DfmFps
import io.zalvivel.calsalor.data.enums.DfmImageQuality
import widget.SettingsTitle

/**
 * The function never assigns imageQuality, fpsLevel or the five switch states itself. The card
 * redraws with new values only when the view model or the menu items write to those holders.
 */
@Composable
fun ColumnScope.OptimizeCardContent(
    switchEnabled: Boolean,
    imageQuality: MutableState<DfmImageQuality>,
    fpsLevel: MutableState<DfmFps>,
    context: Activity,
    userViewModel: UserViewModel2,
    optimizeViewModel: DfmOptimizeViewModel,
    dofEnabled: MutableState<Boolean>,
    msaaEnabled: MutableState<Boolean>,
    lightShaftEnabled: MutableState<Boolean>,
    bloomEnabled: MutableState<Boolean>,
    waterReflectionEnabled: MutableState<Boolean>,
    optimizeState: MutableState<UiState>
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    ) {
        // The title's trailing slot holds the help button, which sits beside the one-key-optimize
        // label.
        SettingsTitle(
            stringResource(R.string.label_one_key_optimize),
            Modifier,
        ) {
            DfmHelpButton(context)
        }
        Spacer(Modifier.height(12.dp))

        // Image quality selection
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the label column all the width the right-hand control leaves over,
            // so long tip text wraps instead of pushing the button off the row.
            Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                Text(
                    stringResource(R.string.game_image_quality),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    stringResource(R.string.game_image_quality_tip),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Column(modifier = Modifier.padding(start = 16.dp)) {
                // Each dropdown keeps its own open flag. rememberSaveable keeps the flag through
                // configuration changes such as rotation.
                val qualityMenuExpanded = rememberSaveable { mutableStateOf(false) }
                OutlinedButton(onClick = { qualityMenuExpanded.value = true }) {
                    Text(imageQuality.value.asString())
                }
                DropdownMenu(
                    expanded = qualityMenuExpanded.value,
                    onDismissRequest = { qualityMenuExpanded.value = false },
                    modifier = Modifier.align(Alignment.End),
                ) {
                    // The item composable receives the expanded flag, the frame-rate state and
                    // both view models. Which quality is chosen, and whether the menu closes,
                    // depends on that composable, not on this one.
                    ImageQualityMenuItems(context, fpsLevel, qualityMenuExpanded, optimizeViewModel, userViewModel)
                }
            }
        }

        // Frame rate selection
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                Text(
                    stringResource(R.string.game_fps_level),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    stringResource(R.string.game_fps_level_tip),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Column(modifier = Modifier.padding(start = 16.dp)) {
                // This flag is separate from qualityMenuExpanded, so opening one menu has no
                // effect on the other.
                val fpsMenuExpanded = rememberSaveable { mutableStateOf(false) }
                OutlinedButton(onClick = { fpsMenuExpanded.value = true }) {
                    Text(fpsLevel.value.asString())
                }
                DropdownMenu(
                    expanded = fpsMenuExpanded.value,
                    onDismissRequest = { fpsMenuExpanded.value = false },
                    modifier = Modifier.align(Alignment.End),
                ) {
                    // This mirrors the quality menu: the frame-rate items receive the
                    // image-quality state rather than fpsLevel.
                    FpsLevelMenuItems(context, imageQuality, fpsMenuExpanded, optimizeViewModel, userViewModel)
                }
            }
        }

        // Individual graphics switches
        for (i in 0 until 5) {
            // Each pass of the loop builds one switch row. The two when blocks below map the same
            // index to a label and to a state. For example, i = 2 picks dfm_light_shaft and
            // lightShaftEnabled. Since i only runs from 0 to 4, the else branches are never
            // reached.
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    Text(
                        stringResource(
                            when (i) {
                                0 -> R.string.dfm_dof
                                1 -> R.string.dfm_msaa
                                2 -> R.string.dfm_light_shaft
                                3 -> R.string.dfm_bloom_quality
                                4 -> R.string.dfm_water_reflection
                                else -> R.string.game_fps_level
                            }
                        ),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                Column(modifier = Modifier.padding(start = 16.dp)) {
                    // The switch is driven by the caller's state, not by a local remember. A
                    // toggle therefore shows only after something writes to the matching
                    // MutableState.
                    val checked = when (i) {
                        0 -> dofEnabled.value
                        1 -> msaaEnabled.value
                        2 -> lightShaftEnabled.value
                        3 -> bloomEnabled.value
                        4 -> waterReflectionEnabled.value
                        else -> dofEnabled.value
                    }
                    // The loop index goes straight to setOption, so index 3 stands for whatever
                    // setOption treats as 3. The order in both when blocks must stay aligned with
                    // the view model's index handling, or a switch would show one option and
                    // change another.
                    Switch(
                        checked = checked,
                        onCheckedChange = { optimizeViewModel.setOption(i, it) },
                    )
                }
            }
        }

        // The quality and frame-rate state holders are passed along with the user view model,
        // which lets oneKeyOptimize read or update them.
        Button(
            onClick = { optimizeViewModel.oneKeyOptimize(context, imageQuality, fpsLevel, userViewModel) },
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            enabled = switchEnabled && optimizeState.value !is Loading,
        ) {
            Text(stringResource(R.string.label_one_key_optimize))
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // This uses the same gating as the optimize button, so restore is unavailable while
            // optimizeState holds a Loading event.
            OutlinedButton(
                onClick = { optimizeViewModel.restoreDefault(context, imageQuality, fpsLevel, userViewModel) },
                modifier = Modifier.fillMaxWidth().weight(1f),
                enabled = switchEnabled && optimizeState.value !is Loading,
            ) {
                Text(stringResource(R.string.label_restore_default))
            }
            // Unlike the two buttons above, launching the game is not tied to switchEnabled or to
            // the loading state. This button is always enabled.
            OutlinedButton(
                onClick = { launchGame(context) },
                modifier = Modifier.fillMaxWidth().weight(1f),
            ) {
                Text(stringResource(R.string.label_launch_game))
            }
        }
    }
}
