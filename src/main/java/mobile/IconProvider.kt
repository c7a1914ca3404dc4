// PUBG MOBILE optimize body (route: GameStateContent, SelectedGameType.PUBG_MOBILE -> mobile.IconProvider()).
// The composables below are moved out of the R8-merged mixed file src/pending/java/ui/helpers/IconProvider.kt
// (companion members PubgMobileOptimizeScreen, PubgMobileOptionsCard, OptionItem, PubgMobileOptions and
// PubgToolsCard), whose other members need media3/camera2 that are not on the classpath. They are copied
// unchanged except: top-level functions instead of companion members (no @JvmStatic), the user view model is
// UserViewModel2 (the one with fetchUserInfo that the selectors call), and OptionItem's effect is keyed on
// the load state's value (keyed on the State object it ran only once, before the save was read).
package mobile

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import io.zalvivel.calsalor.LocalSelectedGameType
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.ui.components.ContentDialog
import io.zalvivel.calsalor.ui.components.OptionGroup
import io.zalvivel.calsalor.ui.components.SelectedGameHeader
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.ApplyButtonLabel
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.FastOptimizeContent
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.FpsLevelHint
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.FpsLevelSelector
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.ImageFilterSelector
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.ImageQualitySelector
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.ManorQualitySelector
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.OpenGameButtonLabel
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.PubgOptimizeViewModel
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.PubgOptionHelpText
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.RestoreButtonLabel
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.applyOptions
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.imageQualityOptionsState
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.manorQualityOptionsState
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.openGame
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.restoreOptions
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import io.zalvivel.calsalor.utils.io.pubg.PubgFileHelper
import kotlinx.coroutines.Dispatchers
import io.zalvivel.calsalor.ui.screens.code.ResetCodeContent
import io.zalvivel.calsalor.ui.screens.features.FixPermissionContent
import io.zalvivel.calsalor.ui.screens.optimize.PubgToolEntries
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.SoundEditContent
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.saveSoundConfig
import loading.LoadState
import loading.Loaded

/** The PUBG MOBILE optimize screen (GameStateContent's PUBG_MOBILE branch). */
@Composable
fun IconProvider() {
    PubgMobileOptimizeScreen()
}

@Composable
fun PubgMobileOptimizeScreen() {
    val gameType = LocalSelectedGameType.current ?: SelectedGameType.PUBG_MOBILE
    val activity = LocalContext.current as ComponentActivity
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner. The
    // options card and the tools card below share it.
    val viewModel: PubgOptimizeViewModel = viewModel()
    val fileHelper = PubgFileHelper(activity, gameType)
    // The whole screen scrolls as a single column.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Column(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
            SelectedGameHeader()
            PubgMobileOptionsCard(activity, viewModel, fileHelper)
            Spacer(Modifier.height(12.dp))
            PubgToolsCard(viewModel)
        }
    }
}


@Composable
fun PubgMobileOptionsCard(
    activity: ComponentActivity,
    viewModel: PubgOptimizeViewModel,
    fileHelper: PubgFileHelper
) {
    val gameType = LocalSelectedGameType.current ?: SelectedGameType.PUBG_MOBILE
    // Collection pauses while the lifecycle is below STARTED.
    val loadState = viewModel.loadState.collectAsStateWithLifecycle()
    val optionValues = viewModel.optionValues.collectAsState()
    val ioScope = rememberCoroutineScope { Dispatchers.IO }
    // Keyed on Unit, so options load once each time the card enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadOptions(fileHelper)
    }
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
    ) {
        PubgMobileOptions(activity, loadState.value, viewModel, fileHelper)
    }
}

@Composable
fun OptionItem(
    viewModel: PubgOptimizeViewModel,
    key: String,
    title: String,
    tip: String,
    content: @Composable ColumnScope.(MutableIntState) -> Unit
) {
    // The index starts at 0 and shows that until the stored index for key has been read.
    val selectedIndex = remember { mutableIntStateOf(0) }
    val loadState = viewModel.loadState.collectAsStateWithLifecycle()
    LaunchedEffect(loadState.value) {
        selectedIndex.intValue = viewModel.readOptionIndex(key, loadState.value)
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.fillMaxWidth().weight(1f)) {
            Text(
                title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                tip,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Column(Modifier.padding(start = 16.dp)) {
            content(selectedIndex)
        }
    }
}

@Composable
fun PubgMobileOptions(
    activity: ComponentActivity,
    loadState: LoadState?,
    viewModel: PubgOptimizeViewModel,
    fileHelper: PubgFileHelper
) {
    val gameType = LocalSelectedGameType.current ?: SelectedGameType.PUBG_MOBILE
    // Blur the options while a saved configuration is still being loaded.
    val blurRadius by animateDpAsState(
        targetValue = if (loadState?.key == "loadSav" && loadState !is Loaded) 24.dp else 0.dp,
        animationSpec = tween(300),
        label = "blur animate"
    )
    val userViewModel: UserViewModel2 = viewModel()
    val showHelpDialog = rememberSaveable { mutableStateOf(false) }
    val ioScope = rememberCoroutineScope { Dispatchers.IO }
    val helpTitle = stringResource(R.string.text_pubg_option_help)
    val confirmText = stringResource(R.string.text_confirm)
    val closeText = stringResource(R.string.text_close)
    ContentDialog(
        state = showHelpDialog,
        title = helpTitle,
        dismissText = closeText,
        onDismissRequest = { showHelpDialog.value = false },
        confirmText = confirmText,
        onConfirm = { showHelpDialog.value = false },
    ) {
        PubgOptionHelpText()
    }

    Column(Modifier.fillMaxWidth().blur(blurRadius)) {
        Spacer(Modifier.height(12.dp))
        OptionGroup(title = stringResource(R.string.label_fast_optimize)) {
            FastOptimizeContent(activity, ioScope, viewModel, fileHelper, showHelpDialog)
        }

        val imageQualityOptions = rememberSaveable { imageQualityOptionsState(activity) }
        OptionItem(
            viewModel,
            "ArtQuality_0",
            stringResource(R.string.game_image_quality),
            stringResource(R.string.game_image_quality_tip)
        ) { selectedIndex ->
            ImageQualitySelector(selectedIndex, imageQualityOptions, userViewModel, activity, viewModel)
        }

        // Plain remember, unlike the saveable states above. The array is re-read from
        // resources after a configuration change, so it follows a new locale.
        val fpsLevels = remember {
            mutableStateOf(activity.resources.getStringArray(R.array.pubgm_fps_level_list))
        }
        val showFpsHint = remember { mutableStateOf(false) }
        OptionItem(
            viewModel,
            "FPSLevel_0",
            stringResource(R.string.game_fps_level),
            stringResource(R.string.game_fps_level_tip)
        ) { selectedIndex ->
            FpsLevelSelector(selectedIndex, showFpsHint, fpsLevels, userViewModel, activity, viewModel)
        }
        AnimatedVisibility(visible = showFpsHint.value, modifier = Modifier.fillMaxWidth()) {
            FpsLevelHint(loadState, viewModel)
        }

        val filterOptions = remember {
            mutableStateOf(activity.resources.getStringArray(R.array.game_image_filter_list))
        }
        OptionItem(
            viewModel,
            "BattleRenderStyle_0",
            stringResource(R.string.game_image_filter),
            stringResource(R.string.game_image_filter_tip)
        ) { selectedIndex ->
            ImageFilterSelector(selectedIndex, filterOptions, userViewModel, viewModel)
        }

        val manorQualityOptions = rememberSaveable { manorQualityOptionsState(activity) }
        OptionItem(
            viewModel,
            "ManorRenderQuality_0",
            stringResource(R.string.game_image_quality_manor),
            stringResource(R.string.game_image_quality_tip_manor)
        ) { selectedIndex ->
            ManorQualitySelector(selectedIndex, manorQualityOptions, userViewModel, activity, viewModel)
        }

        Column(Modifier.fillMaxWidth()) {
            // Starts at the slider minimum of 80 until the view model restores the saved
            // value.
            val fpViewValue = remember { mutableIntStateOf(80) }
            LaunchedEffect(loadState) {
                viewModel.restoreFpViewValue(loadState, fpViewValue)
            }
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                Text(
                    stringResource(R.string.game_fp_view_value),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    stringResource(R.string.game_fp_view_value_tip),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.height(8.dp))
                Row(Modifier.fillMaxWidth()) {
                    Text("80", style = MaterialTheme.typography.bodySmall)
                    Spacer(Modifier.fillMaxWidth().weight(1f))
                    Text(
                        String.format(
                            "%s: %d",
                            stringResource(R.string.text_now),
                            fpViewValue.intValue
                        ),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                Slider(
                    value = fpViewValue.intValue.toFloat(),
                    onValueChange = { value ->
                        fpViewValue.intValue = value.toInt()
                        viewModel.updateFpViewValue(value.toInt())
                    },
                    modifier = Modifier.fillMaxWidth().height(24.dp),
                    valueRange = 80f..103f
                )
            }
        }

        Column(Modifier.fillMaxWidth()) {
            val tpViewValue = remember { mutableIntStateOf(80) }
            LaunchedEffect(loadState) {
                viewModel.restoreTpViewValue(loadState, tpViewValue)
            }
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                Text(
                    stringResource(R.string.game_tp_view_value),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    stringResource(R.string.game_tp_view_value_tip),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.height(8.dp))
                Row(Modifier.fillMaxWidth()) {
                    Text("80", style = MaterialTheme.typography.bodySmall)
                    Spacer(Modifier.fillMaxWidth().weight(1f))
                    Text(
                        String.format(
                            "%s: %d",
                            stringResource(R.string.text_now),
                            tpViewValue.intValue
                        ),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // Same pattern as the field above, with a narrower range of 80 to 90.
                Slider(
                    value = tpViewValue.intValue.toFloat(),
                    onValueChange = { value ->
                        tpViewValue.intValue = value.toInt()
                        viewModel.updateTpViewValue(value.toInt())
                    },
                    modifier = Modifier.fillMaxWidth().height(24.dp),
                    valueRange = 80f..90f
                )
            }
        }

        Column(Modifier.fillMaxWidth()) {
            // Kept as a float. Only the label rounds, so the view model gets unrounded
            // values.
            val screenLightness = remember { mutableFloatStateOf(80f) }
            LaunchedEffect(loadState) {
                viewModel.restoreScreenLightness(loadState, screenLightness)
            }
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                Text(
                    stringResource(R.string.game_screen_lightness),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    stringResource(R.string.game_screen_lightness_tip),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.height(8.dp))
                Row(Modifier.fillMaxWidth()) {
                    Text("0%", style = MaterialTheme.typography.bodySmall)
                    Spacer(Modifier.fillMaxWidth().weight(1f))
                    // %.0f rounds for display only: 120.6 shows as "121%".
                    Text(
                        String.format(
                            "%s: %.0f%s",
                            stringResource(R.string.text_now),
                            screenLightness.floatValue,
                            "%"
                        ),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                Slider(
                    value = screenLightness.floatValue,
                    onValueChange = { value ->
                        screenLightness.floatValue = value
                        viewModel.updateScreenLightness(value)
                    },
                    modifier = Modifier.fillMaxWidth().height(24.dp),
                    valueRange = 0f..300f
                )
            }
        }

        // Apply and restore are enabled or disabled together with actionsEnabled. Opening
        // the game stays available at all times.
        val actionsEnabled = viewModel.actionsEnabled.collectAsState()
        Button(
            onClick = { applyOptions(userViewModel, ioScope, viewModel, fileHelper, activity, gameType) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 12.dp),
            enabled = actionsEnabled.value
        ) {
            ApplyButtonLabel()
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            OutlinedButton(
                onClick = { restoreOptions(userViewModel, ioScope, viewModel, fileHelper) },
                modifier = Modifier.fillMaxWidth().weight(1f),
                enabled = actionsEnabled.value
            ) {
                RestoreButtonLabel()
            }
            OutlinedButton(
                onClick = { openGame(activity, gameType) },
                modifier = Modifier.fillMaxWidth().weight(1f)
            ) {
                OpenGameButtonLabel()
            }
        }
    }
}

@Composable
fun PubgToolsCard(viewModel: PubgOptimizeViewModel) {
    // The cast requires the composition's context to be a ComponentActivity. Any other
    // context throws ClassCastException.
    val activity = LocalContext.current as ComponentActivity
    // Without a provided game type, the card works on PUBG_MOBILE.
    val gameType = LocalSelectedGameType.current ?: SelectedGameType.PUBG_MOBILE
    val fileHelper = PubgFileHelper(activity, gameType)
    // Both scopes are cancelled when this composable leaves composition, which also stops
    // any work still running in them.
    val ioScope = rememberCoroutineScope { Dispatchers.IO }
    val mainScope = rememberCoroutineScope { Dispatchers.Main }
    // rememberSaveable keeps the dialog flags and the edited text across configuration
    // changes.
    val soundConfig = rememberSaveable { mutableStateOf("") }
    val showSoundEditDialog = rememberSaveable { mutableStateOf(false) }
    val soundEditTitle = stringResource(R.string.sound_edit)
    val saveText = stringResource(R.string.text_save)
    val cancelText = stringResource(R.string.text_cancel)
    ContentDialog(
        state = showSoundEditDialog,
        title = soundEditTitle,
        dismissText = cancelText,
        onDismissRequest = { showSoundEditDialog.value = false },
        confirmText = saveText,
        onConfirm = {
            saveSoundConfig(soundConfig, ioScope, activity, fileHelper, mainScope, showSoundEditDialog)
        },
    ) {
        SoundEditContent(fileHelper, soundConfig)
    }

    val showResetCodeDialog = rememberSaveable { mutableStateOf(false) }
    val resetCodeTitle = stringResource(R.string.reset_code)
    val resetCloseText = stringResource(R.string.text_close)
    ContentDialog(
        state = showResetCodeDialog,
        title = resetCodeTitle,
        dismissText = resetCloseText,
        onDismissRequest = { showResetCodeDialog.value = false },
    ) {
        ResetCodeContent(ioScope, fileHelper, mainScope, activity, gameType)
    }

    val showFixPermissionDialog = rememberSaveable { mutableStateOf(false) }
    val fixPermissionTitle = stringResource(R.string.fix_file_permission)
    val fixCloseText = stringResource(R.string.text_close)
    ContentDialog(
        state = showFixPermissionDialog,
        title = fixPermissionTitle,
        dismissText = fixCloseText,
        onDismissRequest = { showFixPermissionDialog.value = false },
    ) {
        FixPermissionContent(
            ioScope, fileHelper, viewModel, mainScope, activity, gameType, showFixPermissionDialog
        )
    }

    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
    ) {
        PubgToolEntries(showSoundEditDialog, showResetCodeDialog, showFixPermissionDialog, activity)
    }
}
