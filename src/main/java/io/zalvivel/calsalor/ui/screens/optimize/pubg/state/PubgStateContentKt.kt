/*
 * Builds a form for editing the values held by a PubgIniSettings view model. PubgStateScreen
 * collects the settings' stateFlow as an EventMessage and passes it to PubgStateScaffold, which
 * shows each message, starts load and composes the rows only once the message is a LoadedMessage.
 * Each row copies one settings property into saveable local state and shows it on a button or
 * slider. A menu pick or slider move updates that local state and assigns the same value straight
 * back to the settings property. The check icon in the in-game title calls save, the bottom
 * buttons call write or restore or finish the activity, and the bottom buttons stay disabled until
 * loading has produced a LoadedMessage and while a write or restore runs.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.state

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.model.EventMessage
import events.LoadedMessage
import headers.ScreenHeader
import io.zalvivel.calsalor.GameTypeViewModel
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.PubgStateAntiAliasingType
import io.zalvivel.calsalor.data.enums.PubgStateContentScale
import io.zalvivel.calsalor.data.enums.PubgStateFps as PubgStateFpsLevel
import io.zalvivel.calsalor.data.enums.PubgStateImageQuality
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import widgets.SectionTitle

/**
 * Shows incoming messages and holds back the settings rows until they can be seeded from loaded
 * values; activity is used only to show messages, and scope is passed on for the save icon.
 */
@Composable
fun PubgStateScaffold(
    settings: PubgIniSettings,
    message: EventMessage,
    activity: ComponentActivity,
    scope: CoroutineScope
) {
    // Keyed on message, so show runs once for each distinct message and not on every
    // recomposition; a new message equal to the current one does not restart the effect and is not
    // shown again.
    LaunchedEffect(message) {
        message.show(activity)
    }
    // Keyed on the settings instance, so load runs when this enters composition and again only if
    // a different settings object is passed in. Ordinary recompositions do not reload, and neither
    // does a recreated activity whose settings were loaded (the rows keep their unsaved choices).
    LaunchedEffect(settings) {
        // The check reads message as it was when the effect started, so a later change of message
        // does not rerun it; only a different settings instance does.
        if (message !is LoadedMessage) settings.load()
    }
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
    ) {
        // Each row seeds its rememberSaveable state from settings on first composition. Composing
        // the rows before LoadedMessage would freeze the values they held before load, and keying
        // them on the message seeds them again after each later load (restore).
        if (message is LoadedMessage) {
            // Any message that is not a LoadedMessage removes the rows from composition, so the
            // next LoadedMessage always composes them fresh, seeded from whatever settings then
            // holds.
            key(message) { PubgStateSections(settings, scope) }
        }
    }
}

/**
 * Lays out the in-game group (six setting composables, with the save icon in its title), a 16 dp
 * gap, then the lobby group of four; in-game rows edit the unprefixed settings properties and
 * lobby rows edit the lobby-prefixed ones.
 */
@Composable
fun PubgStateSections(
    settings: PubgIniSettings,
    scope: CoroutineScope
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionTitle(stringResource(R.string.in_game), Modifier) {
            // Launched in the scope from PubgStateScreen, so the save is cancelled if that screen
            // leaves composition; this icon does not check the loaded-and-idle flags that guard
            // the bottom buttons.
            IconButton(onClick = { scope.launch { settings.save() } }) {
                Icon(Icons.Default.Done, contentDescription = null)
            }
        }
        FpsLevelSetting(settings)
        ImageQualitySetting(settings)
        ResolutionRatioSetting(settings)
        AliasingSetting(settings)
        ImageFilterSetting(settings)
        CameraModeSetting(settings)
        Spacer(modifier = Modifier.size(16.dp))
        SectionTitle(stringResource(R.string.in_lobby), Modifier)
        FpsLevelOption(settings)
        ImageQualityOption(settings)
        ResolutionRatioOption(settings)
        AliasingOption(settings)
    }
}

/**
 * Lobby counterpart of AliasingSetting, bound to lobbyAntiAliasing; choosing ON here reveals no
 * extra section.
 */
@Composable
fun AliasingOption(settings: PubgIniSettings) {
    // Seeded once from settings and kept across configuration changes by rememberSaveable;
    // settings is not read again, so a later change to lobbyAntiAliasing appears only when the row
    // is composed anew.
    var aliasingValue by rememberSaveable { mutableStateOf(settings.lobbyAntiAliasing) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
            Text(text = stringResource(R.string.game_aliasing), style = MaterialTheme.typography.bodyLarge)
            Text(text = stringResource(R.string.game_aliasing_tip), style = MaterialTheme.typography.bodySmall)
        }
        Column {
            // The open flag is saveable as well, so an open menu is still open after the activity
            // is recreated.
            var expanded by rememberSaveable { mutableStateOf(false) }
            OutlinedButton(onClick = { expanded = true }) {
                // The label is the enum value's toString, so the shown text is whatever that enum
                // returns.
                Text(text = aliasingValue.toString())
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // One item per enum entry in declaration order; a pick sets the local value and
                // the settings property to the same entry, keeping label and settings in step,
                // then closes the menu.
                PubgStateAntiAliasingType.entries.forEach { type ->
                    DropdownMenuItem(
                        text = { Text(text = type.toString()) },
                        onClick = {
                            aliasingValue = type
                            settings.lobbyAntiAliasing = type
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Emits two sibling columns into the caller's Column, first-person then third-person field of
 * view, so the parent spaces them like separate rows; each slider is seeded from settings and
 * writes every move straight back.
 */
@Composable
fun CameraModeSetting(settings: PubgIniSettings) {
    // If a stored value lies outside 80..130, the slider draws its thumb clamped to the nearer end
    // while the text still shows the stored number until the user drags.
    var fppFov by rememberSaveable { mutableFloatStateOf(settings.fppFov) }
    var tppFov by rememberSaveable { mutableFloatStateOf(settings.tppFov) }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                Text(text = stringResource(R.string.game_camara_fpp), style = MaterialTheme.typography.bodyLarge)
                Text(text = stringResource(R.string.game_camara_fpp_tip), style = MaterialTheme.typography.bodySmall)
            }
            // Two decimals followed by a literal percent sign, e.g. 90.5f shows as 90.50%;
            // String.format uses the default locale, so the decimal separator may be a comma.
            Text(text = String.format("%.2f%s", fppFov, "%"), style = MaterialTheme.typography.bodyMedium)
        }
        // onValueChange fires for every intermediate position while dragging, so settings.fppFov
        // follows each one; no steps are given, so any float between 80 and 130 can result.
        Slider(
            value = fppFov,
            onValueChange = {
                fppFov = it
                settings.fppFov = it
            },
            modifier = Modifier.fillMaxWidth().height(16.dp),
            valueRange = 80f..130f
        )
    }
    // Same layout and range for the third-person value, bound to tppFov.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                Text(text = stringResource(R.string.game_camara_tpp), style = MaterialTheme.typography.bodyLarge)
                Text(text = stringResource(R.string.game_camara_tpp_tip), style = MaterialTheme.typography.bodySmall)
            }
            Text(text = String.format("%.2f%s", tppFov, "%"), style = MaterialTheme.typography.bodyMedium)
        }
        Slider(
            value = tppFov,
            onValueChange = {
                tppFov = it
                settings.tppFov = it
            },
            modifier = Modifier.fillMaxWidth().height(16.dp),
            valueRange = 80f..130f
        )
    }
}

/**
 * The ColumnScope receiver selects the ColumnScope overload of AnimatedVisibility below, which by
 * default fades the panel in while expanding it vertically and reverses that when hiding.
 */
@Composable
fun ColumnScope.ResolutionRatioSetting(settings: PubgIniSettings) {
    // Seeded once from settings.contentScale; this local value, not settings, drives the panel's
    // visibility below.
    var resolutionRatio by rememberSaveable { mutableStateOf(settings.contentScale) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
            Text(text = stringResource(R.string.game_resolution_ratio), style = MaterialTheme.typography.bodyLarge)
            Text(text = stringResource(R.string.game_resolution_ratio_tip), style = MaterialTheme.typography.bodySmall)
        }
        Column {
            var expanded by rememberSaveable { mutableStateOf(false) }
            OutlinedButton(onClick = { expanded = true }) {
                Text(text = resolutionRatio.toString())
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                PubgStateContentScale.entries.forEach { scale ->
                    DropdownMenuItem(
                        text = { Text(text = scale.toString()) },
                        onClick = {
                            resolutionRatio = scale
                            settings.contentScale = scale
                            expanded = false
                        }
                    )
                }
            }
        }
    }
    // Extra options only apply to the high content scale
    AnimatedVisibility(visible = resolutionRatio == PubgStateContentScale.High) {
        // Visible on first composition too when contentScale was already High; a new
        // PubgStateResolutionPanel is built from settings each time this block recomposes, and its
        // Content is composed in place.
        with(PubgStateResolutionPanel(settings)) { Content() }
    }
}

/**
 * In-game frame-rate row bound to fpsLevel, listing every entry of PubgStateFps, which is imported
 * here under the alias PubgStateFpsLevel.
 */
@Composable
fun FpsLevelSetting(settings: PubgIniSettings) {
    var fpsValue by rememberSaveable { mutableStateOf(settings.fpsLevel) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
            Text(text = stringResource(R.string.game_fps_level), style = MaterialTheme.typography.bodyLarge)
            Text(text = stringResource(R.string.game_fps_level_tip), style = MaterialTheme.typography.bodySmall)
        }
        Column {
            var expanded by rememberSaveable { mutableStateOf(false) }
            OutlinedButton(onClick = { expanded = true }) {
                Text(text = fpsValue.toString())
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                PubgStateFpsLevel.entries.forEach { level ->
                    DropdownMenuItem(
                        text = { Text(text = level.toString()) },
                        onClick = {
                            fpsValue = level
                            settings.fpsLevel = level
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * In-game image quality row bound to imageQuality; same seed, show and pick pattern as the other
 * enum rows.
 */
@Composable
fun ImageQualitySetting(settings: PubgIniSettings) {
    var qualityValue by rememberSaveable { mutableStateOf(settings.imageQuality) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
            Text(text = stringResource(R.string.game_image_quality), style = MaterialTheme.typography.bodyLarge)
            Text(text = stringResource(R.string.game_image_quality_tip), style = MaterialTheme.typography.bodySmall)
        }
        Column {
            var expanded by rememberSaveable { mutableStateOf(false) }
            OutlinedButton(onClick = { expanded = true }) {
                Text(text = qualityValue.toString())
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                PubgStateImageQuality.entries.forEach { quality ->
                    DropdownMenuItem(
                        text = { Text(text = quality.toString()) },
                        onClick = {
                            qualityValue = quality
                            settings.imageQuality = quality
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Unlike the enum rows, this one stores a position in settings.imageFilters rather than a value,
 * and the button shows that number, not the name; e.g. picking the third name shows 2.
 */
@Composable
fun ImageFilterSetting(settings: PubgIniSettings) {
    var filterValue by rememberSaveable { mutableIntStateOf(settings.imageFilter) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
            Text(text = stringResource(R.string.game_image_filter), style = MaterialTheme.typography.bodyLarge)
            Text(text = stringResource(R.string.game_image_filter_tip), style = MaterialTheme.typography.bodySmall)
        }
        Column {
            var expanded by rememberSaveable { mutableStateOf(false) }
            OutlinedButton(onClick = { expanded = true }) {
                Text(text = filterValue.toString())
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // Items follow the order of settings.imageFilters and the chosen index is written
                // to imageFilter; with an empty list the menu opens with no items and the value
                // stays as loaded.
                settings.imageFilters.forEachIndexed { index, name ->
                    DropdownMenuItem(
                        text = { Text(text = name) },
                        onClick = {
                            filterValue = index
                            settings.imageFilter = index
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Lobby counterpart of ResolutionRatioSetting, bound to lobbyContentScale; choosing High here
 * reveals no resolution panel.
 */
@Composable
fun ColumnScope.ResolutionRatioOption(settings: PubgIniSettings) {
    var resolutionRatio by rememberSaveable { mutableStateOf(settings.lobbyContentScale) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
            Text(text = stringResource(R.string.game_resolution_ratio), style = MaterialTheme.typography.bodyLarge)
            Text(text = stringResource(R.string.game_resolution_ratio_tip), style = MaterialTheme.typography.bodySmall)
        }
        Column {
            var expanded by rememberSaveable { mutableStateOf(false) }
            OutlinedButton(onClick = { expanded = true }) {
                Text(text = resolutionRatio.toString())
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                PubgStateContentScale.entries.forEach { scale ->
                    DropdownMenuItem(
                        text = { Text(text = scale.toString()) },
                        onClick = {
                            resolutionRatio = scale
                            settings.lobbyContentScale = scale
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Lobby counterpart of FpsLevelSetting, reading and writing lobbyFpsLevel.
 */
@Composable
fun FpsLevelOption(settings: PubgIniSettings) {
    var fpsValue by rememberSaveable { mutableStateOf(settings.lobbyFpsLevel) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
            Text(text = stringResource(R.string.game_fps_level), style = MaterialTheme.typography.bodyLarge)
            Text(text = stringResource(R.string.game_fps_level_tip), style = MaterialTheme.typography.bodySmall)
        }
        Column {
            var expanded by rememberSaveable { mutableStateOf(false) }
            OutlinedButton(onClick = { expanded = true }) {
                Text(text = fpsValue.toString())
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                PubgStateFpsLevel.entries.forEach { level ->
                    DropdownMenuItem(
                        text = { Text(text = level.toString()) },
                        onClick = {
                            fpsValue = level
                            settings.lobbyFpsLevel = level
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Lobby counterpart of ImageQualitySetting, reading and writing lobbyImageQuality.
 */
@Composable
fun ImageQualityOption(settings: PubgIniSettings) {
    var qualityValue by rememberSaveable { mutableStateOf(settings.lobbyImageQuality) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
            Text(text = stringResource(R.string.game_image_quality), style = MaterialTheme.typography.bodyLarge)
            Text(text = stringResource(R.string.game_image_quality_tip), style = MaterialTheme.typography.bodySmall)
        }
        Column {
            var expanded by rememberSaveable { mutableStateOf(false) }
            OutlinedButton(onClick = { expanded = true }) {
                Text(text = qualityValue.toString())
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                PubgStateImageQuality.entries.forEach { quality ->
                    DropdownMenuItem(
                        text = { Text(text = quality.toString()) },
                        onClick = {
                            qualityValue = quality
                            settings.lobbyImageQuality = quality
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * In-game anti-aliasing row bound to antiAliasing; the ColumnScope receiver gives the section
 * below the vertical expand and shrink animation.
 */
@Composable
fun ColumnScope.AliasingSetting(settings: PubgIniSettings) {
    var aliasingValue by rememberSaveable { mutableStateOf(settings.antiAliasing) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
            Text(text = stringResource(R.string.game_aliasing), style = MaterialTheme.typography.bodyLarge)
            Text(text = stringResource(R.string.game_aliasing_tip), style = MaterialTheme.typography.bodySmall)
        }
        Column {
            var expanded by rememberSaveable { mutableStateOf(false) }
            OutlinedButton(onClick = { expanded = true }) {
                Text(text = aliasingValue.toString())
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                PubgStateAntiAliasingType.entries.forEach { type ->
                    DropdownMenuItem(
                        text = { Text(text = type.toString()) },
                        onClick = {
                            aliasingValue = type
                            settings.antiAliasing = type
                            expanded = false
                        }
                    )
                }
            }
        }
    }
    // Extra options only apply while anti-aliasing is on
    AnimatedVisibility(visible = aliasingValue == PubgStateAntiAliasingType.ON) {
        // The value returned by AliasingLevelSection(settings) is invoked with this, the
        // AnimatedVisibilityScope of the block, and shows from first composition if antiAliasing
        // was already ON.
        AliasingLevelSection(settings)(this)
    }
}

/**
 * Both view models come from the nearest ViewModelStoreOwner, so settings, its message and any
 * unsaved choices outlive configuration changes while that owner lives.
 */
@Composable
fun PubgStateScreen() {
    // Requires being hosted directly in a ComponentActivity, otherwise the cast throws; the
    // activity is needed to show messages, to write and restore, and to finish on Exit.
    val context = LocalContext.current as ComponentActivity
    val gameState = viewModel<GameTypeViewModel>()
    val settings = viewModel<PubgIniSettings>()
    // Collection pauses while the lifecycle is below STARTED; on resuming, only the latest value
    // is seen, so intermediate messages are not shown.
    val message by settings.stateFlow.collectAsStateWithLifecycle()
    // Tied to this composition: leaving the screen cancels any save, write or restore still
    // running in it.
    val coroutineScope = rememberCoroutineScope()
    // The scroll position is held by GameTypeViewModel's contentFlow rather than remembered here.
    val scrollState by gameState.contentFlow.collectAsState()

    Column {
        // weight(1f) gives the scrolling area all height left over after the button column below,
        // which stays fixed at the bottom while the rows scroll.
        Column(modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(scrollState as androidx.compose.foundation.ScrollState).navigationBarsPadding()) {
            ScreenHeader()
            PubgStateScaffold(settings = settings, message = message, activity = context, scope = coroutineScope)
        }

        // False while an action is running, which keeps the buttons disabled
        var enabled by rememberSaveable { mutableStateOf(true) }
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Enabled only when the current message is a LoadedMessage and no action is running;
            // Restore and Exit share the same condition.
            Button(
                onClick = {
                    coroutineScope.launch {
                        // Cleared and set again inside the same coroutine, so the buttons stay
                        // disabled for as long as write takes to return.
                        enabled = false
                        settings.write(context)
                        enabled = true
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = message is LoadedMessage && enabled
            ) {
                Text(text = stringResource(R.string.save))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                OutlinedButton(
                    onClick = {
                        coroutineScope.launch {
                            // Same guard as Save, held for as long as restore takes to return.
                            enabled = false
                            // Restore reloads settings, and the rows are seeded again from them.
                            settings.restore(context)
                            enabled = true
                        }
                    },
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    enabled = message is LoadedMessage && enabled
                ) {
                    Text(text = stringResource(R.string.restore))
                }
                // Finishes the activity without calling save or write; it shares the
                // loaded-and-idle guard, so it cannot be pressed while a write or restore runs.
                OutlinedButton(
                    onClick = { context.finish() },
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    enabled = message is LoadedMessage && enabled
                ) {
                    Text(text = stringResource(R.string.exit))
                }
            }
        }
    }
}
