/*
 * Provides three full-screen editors that share route parsing, a top bar with back navigation and
 * a load-failure panel. The two save editors follow one pattern. A view model publishes load
 * events as LiveData, and the screen shows a spinner, the failure panel or the property list
 * according to the event's type. Edits go straight into the view model, which writes them out
 * through an IoPermissionRequester after a successful fetchSelf. The text editor keeps its own
 * saveable state instead and reads or writes whole files inside that requester's request block,
 * off the main thread.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.common.model.ConfigPathProvider
import app.common.model.FailedState
import app.common.model.LoadStartedEvent
import com.bumptech.glide.uaa_2
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import io.zalvivel.calsalor.utils.io.pubg.load
import io.zalvivel.calsalor.utils.io.pubg.translate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

// The three PUBG editor screens of the routes Code_Editor/{PACKAGE_NAME}/{GAME_NAME},
// PubgGyroscopeEditor/{PACKAGE_NAME}/{GAME_NAME} and PUBGAdvanceSavEditor/{PACKAGE_NAME}/{GAME_NAME} (their own
// composables are not in the tree). PACKAGE_NAME is the SelectedGameType's name (URI-encoded by the callers), GAME_NAME
// its shown name. Each reads and writes the game's files through IoPermissionRequester, which asks for the access
// the current IO mode needs.

/** The game of an editor route (PUBG_CN when the argument is missing or unknown). */
fun editorGameType(entry: NavBackStackEntry): SelectedGameType {
    // Arguments arrive URI-encoded, so the name is decoded before it is matched against the enum
    // entry names.
    val name = entry.arguments?.getString("PACKAGE_NAME")?.let { Uri.decode(it) }
    // Matching is exact and case-sensitive; a missing bundle, a missing argument or an unknown
    // name all fall back to PUBG_CN.
    return SelectedGameType.entries.firstOrNull { it.name == name } ?: SelectedGameType.PUBG_CN
}

/**
 * The game name shown under the title; an absent argument gives an empty string, which hides the
 * subtitle line.
 */
private fun editorGameName(entry: NavBackStackEntry): String =
    entry.arguments?.getString("GAME_NAME")?.let { Uri.decode(it) } ?: ""

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EditorScaffold(
    title: String,
    subtitle: String,
    actions: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // Back goes through onBackPressedDispatcher, so any callbacks the activity has registered run
    // before the default back handling.
    val activity = LocalContext.current as ComponentActivity
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text(title)
                        // The subtitle is composed only when non-empty, so a route without a game
                        // name shows a single-line title.
                        if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                    }
                },
                navigationIcon = {
                    IconButton(onClick = { activity.onBackPressedDispatcher.onBackPressed() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = { actions() },
            )
        },
        content = content,
    )
}

/**
 * The failed load (first commit's PubgAnimatedContent, [variant] 0 for the advanced editor, 1 for the gyroscope one):
 * a save without its root ("No value for root": the game has not written Active.sav yet) reads as
 * text_no_value_for_root with a link that starts the game; a refused Shizuku permission offers the Shizuku install
 * page (androidx.activity.ub5_2 cases 8/9); then reload.
 */
@Composable
private fun LoadFailedPanel(status: String, gameType: SelectedGameType, variant: Int, load: () -> Unit) {
    val activity = LocalContext.current as ComponentActivity
    // A substring match, so the marker can sit anywhere in the status, for example inside a longer
    // exception message.
    val noRoot = status.contains("No value for root")
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(if (noRoot) stringResource(R.string.text_no_value_for_root) else status)
        // An exact comparison with the localized no_shizuku_permission text, so the install link
        // appears only when the status is that resource string verbatim.
        if (status == stringResource(R.string.no_shizuku_permission)) {
            // The action code is 8 plus variant: 8 from the advanced editor, 9 from the gyroscope
            // editor.
            TextButton(onClick = { androidx.activity.ub5_2(activity, 8 + variant).invoke() }) {
                Text(stringResource(R.string.text_goto_install_shizuku))
            }
        }
        if (noRoot) {
            // The activity must also be an androidx.activity.uc8_2 for this cast to succeed; the
            // variant is passed through unchanged.
            TextButton(onClick = { PubgOpenPackageAction(activity as androidx.activity.uc8_2, gameType, variant).invoke() }) {
                Text(stringResource(R.string.text_start_app))
            }
        }
        // Reload is offered on every failure and runs the caller's load lambda again.
        TextButton(onClick = load) { Text(stringResource(R.string.text_reload_data)) }
    }
}

/** The gyroscope keys of Active.sav, in the order of GyroSensitivitySaver's indexes (each also has a _0_0 twin). */
val gyroscopeKeys = listOf(
    "FireGyroscopeSen6XSniper_0", "FireGyroscopeSen8XSniper_0", "GyroscopeSenNoneSniperFP_0",
    "GyroscopeSenShoulderTPP_0", "GyroscopeSenShoulderFPP_0", "GyroscopeSenRedDotSniper_0",
    "GyroscopeSen2XSniper_0", "GyroscopeSen3XSniper_0", "GyroscopeSen4XSniper_0", "GyroscopeSenNoneSniper_0",
    "GyroscopeSen6XSniper_0", "GyroscopeSen8XSniper_0", "FireGyroscopeSenNoneSniper_0",
    "FireGyroscopeSenNoneSniperFP_0", "FireGyroscopeSenShoulderTPP_0", "FireGyroscopeSenShoulderFPP_0",
    "FireGyroscopeSenRedDotSniper_0", "FireGyroscopeSen2XSniper_0", "FireGyroscopeSen3XSniper_0",
    "FireGyroscopeSen4XSniper_0",
)

/**
 * Reads properties[key].Float.value; any missing level or non-numeric value throws inside the try
 * and yields 1f. For example, {"Float":{"value":0.85}} under the key gives 0.85f, while an absent
 * key gives 1f, shown as 100%.
 */
private fun savedFloat(properties: JSONObject, key: String): Float = try {
    properties.getJSONObject(key).getJSONObject("Float").getDouble("value").toFloat()
} catch (e: Exception) {
    1f
}

/**
 * Route PubgGyroscopeEditor/{PACKAGE_NAME}/{GAME_NAME} (VIP): the gyroscope sensitivities of the game's Active.sav,
 * one slider each; saving (VIP) encodes the save back into the file.
 */
@Composable
fun GyroscopeEditorScreen(backStackEntry: NavBackStackEntry) {
    val activity = LocalContext.current as ComponentActivity
    val gameType = remember(backStackEntry) { editorGameType(backStackEntry) }
    // Rebuilt only when the activity or the game changes, so recompositions reuse one requester.
    val pubgIO = remember(activity, gameType) { IoPermissionRequester(activity, gameType) }
    val viewModel: PubgOptimizeViewModel = viewModel()
    val userViewModel: UserViewModel2 = viewModel()
    val scope = rememberCoroutineScope()
    // Holds null until the view model posts its first event; while it is null the content area is
    // empty and Save stays disabled.
    val event = viewModel.eventChannel.observeAsState()
    val idle = viewModel.isLoading.collectAsState()
    val status = viewModel.statusText.collectAsState()
    // Each call starts a new coroutine on the IO dispatcher and passes its scope to
    // LoadSaveDataLambda, so a reload tapped during a load starts a second one.
    val load = { scope.launch(Dispatchers.IO) { LoadSaveDataLambda(viewModel, pubgIO).invoke(this) } }
    // A view model that holds the read save (kept over a recreated activity) keeps the unsaved sliders.
    LaunchedEffect(Unit) { if (event.value !is ConfigPathProvider) load() }
    EditorScaffold(stringResource(R.string.lable_pubg_gyroscope_editor), editorGameName(backStackEntry)) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            Box(Modifier.fillMaxWidth().weight(1f)) {
                when (val e = event.value) {
                    is LoadStartedEvent -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                    is FailedState -> LoadFailedPanel(status.value, gameType, 1) { load() }
                    else -> if (e is ConfigPathProvider) {
                        LazyColumn(contentPadding = PaddingValues(16.dp)) {
                            // The row index is passed to GyroSensitivitySaver unchanged, so
                            // reordering gyroscopeKeys changes which value each slider writes.
                            items(gyroscopeKeys.size) { index ->
                                val key = gyroscopeKeys[index]
                                // Keyed on the loaded event and the key: a reload that posts a new
                                // ConfigPathProvider reseeds the slider from the save, while plain
                                // recompositions keep the dragged value.
                                val value = remember(e, key) { mutableFloatStateOf(savedFloat(viewModel.properties, key)) }
                                // Labels drop the trailing _0; for example, GyroscopeSen2XSniper_0
                                // shows as GyroscopeSen2XSniper.
                                Text(key.removeSuffix("_0"), style = MaterialTheme.typography.labelLarge)
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // Every drag step updates the local state and also writes
                                    // through GyroSensitivitySaver; the range 0 to 4 shows as 0%
                                    // to 400% in the label.
                                    Slider(
                                        value = value.floatValue,
                                        onValueChange = {
                                            value.floatValue = it
                                            GyroSensitivitySaver(viewModel, index).invoke(it)
                                        },
                                        valueRange = 0f..4f,
                                        modifier = Modifier.weight(1f),
                                    )
                                    // The value is shown as a whole percentage: 1.25 becomes 125%
                                    // and 0.004 rounds to 0%.
                                    Text("%.0f%%".format(value.floatValue * 100), Modifier.padding(start = 8.dp))
                                }
                            }
                        }
                    }
                }
            }
            // The save needs a fetched user: a fetchSelf failure shows need_join_vip, and success
            // runs saveUserData on the IO dispatcher with an empty completion callback. The button
            // is enabled only while isLoading's value is true and a save is loaded.
            Button(
                onClick = {
                    userViewModel.fetchSelf(
                        onFailed = { ToastUtils.showToast(activity, R.string.need_join_vip) },
                        onSuccess = { user ->
                            scope.launch(Dispatchers.IO) { saveUserData(viewModel, user, pubgIO) {} }
                        },
                    )
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                enabled = idle.value && event.value is ConfigPathProvider,
            ) { Text(stringResource(R.string.LocalizedstrRl6RRTvGC8)) }
        }
    }
}

/**
 * Route PUBGAdvanceSavEditor/{PACKAGE_NAME}/{GAME_NAME}: every Bool, Int and Float property of the game's Active.sav
 * with its description, and a new one added from the top bar; saving (VIP) writes the edited properties back.
 */
@Composable
fun AdvanceSavEditorScreen(backStackEntry: NavBackStackEntry) {
    val activity = LocalContext.current as ComponentActivity
    val gameType = remember(backStackEntry) { editorGameType(backStackEntry) }
    val pubgIO = remember(activity, gameType) { IoPermissionRequester(activity, gameType) }
    // AddPropertyAction takes this view model as its AdvanceSavEditorViewModel, so
    // PubgOptimizeViewModel2 must be one.
    val viewModel: PubgOptimizeViewModel2 = viewModel()
    val userViewModel: UserViewModel2 = viewModel()
    val scope = rememberCoroutineScope()
    val event = viewModel.stateLiveData.observeAsState()
    val properties = viewModel.settingsMapFlow.collectAsState()
    val idle = viewModel.loadingFlow.collectAsState()
    val status = viewModel.textFlow.collectAsState()
    val search = rememberSaveable { mutableStateOf("") }
    // Unlike the gyroscope editor, this load runs loadPubgConfig in the composition's scope
    // without an explicit IO dispatcher.
    val load = { scope.launch { viewModel.loadPubgConfig(pubgIO) } }
    LaunchedEffect(Unit) {
        // activity.load runs on the IO dispatcher and finishes before the event check, on every
        // first composition, even when the save itself is kept.
        withContext(Dispatchers.IO) { activity.load() }
        if (event.value !is ConfigPathProvider) load()   // a recreated activity keeps the unsaved edits
    }
    val listState = rememberLazyListState()
    // The add-property dialog: AddPropertyAction checks the inputs, adds the property and closes it.
    val adding = rememberSaveable { mutableStateOf(false) }
    val addType = rememberSaveable { mutableStateOf("") }
    val addName = rememberSaveable { mutableStateOf("") }
    val addValue = rememberSaveable { mutableStateOf("") }
    val addBool = rememberSaveable { mutableStateOf(false) }
    // Passing adding as AddPropertyAction's isSaving is what closes the dialog after a successful
    // add, while a failed parse leaves it open with its inputs. The action is rebuilt on each
    // recomposition of the confirm button, but it holds the states themselves, so it always reads
    // the current inputs.
    if (adding.value) AlertDialog(
        onDismissRequest = { adding.value = false },
        title = { Text(stringResource(R.string.text_property_add)) },
        text = {
            Column {
                OutlinedTextField(addName.value, { addName.value = it }, label = { Text(stringResource(R.string.text_property_key)) }, singleLine = true)
                Box {
                    val menu = remember { mutableStateOf(false) }
                    TextButton(onClick = { menu.value = true }) { Text(addType.value.ifEmpty { stringResource(R.string.text_choose_property_type) }) }
                    DropdownMenu(menu.value, onDismissRequest = { menu.value = false }) {
                        // These three names are exactly the ones AddPropertyAction's when handles;
                        // any other type would store nothing.
                        listOf("Bool", "Int", "Float").forEach { type ->
                            DropdownMenuItem(text = { Text(type) }, onClick = { addType.value = type; menu.value = false })
                        }
                    }
                }
                // Bool shows a switch instead of a value field. Changing the type keeps the other
                // field's content, and only the field matching the final type is read.
                if (addType.value == "Bool") Switch(addBool.value, onCheckedChange = { addBool.value = it })
                else OutlinedTextField(addValue.value, { addValue.value = it }, label = { Text(stringResource(R.string.text_property_value)) }, singleLine = true)
            }
        },
        confirmButton = {
            TextButton(onClick = AddPropertyAction(activity, viewModel, adding, scope, addType, addName, addValue, addBool, listState)) {
                Text(stringResource(R.string.text_confirm))
            }
        },
        dismissButton = { TextButton(onClick = { adding.value = false }) { Text(stringResource(R.string.text_cancel)) } },
    )
    // The add action is enabled only after a save has loaded, so new properties always go into a
    // loaded map.
    EditorScaffold(stringResource(R.string.lable_pubg_advance_sav_editor), editorGameName(backStackEntry), actions = {
        IconButton(onClick = { adding.value = true }, enabled = event.value is ConfigPathProvider) {
            Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.text_property_add))
        }
    }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            OutlinedTextField(
                value = search.value,
                onValueChange = { search.value = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                label = { Text(stringResource(R.string.text_search)) },
                singleLine = true,
            )
            Box(Modifier.fillMaxWidth().weight(1f)) {
                // A null event, or any event type other than the three handled here, leaves the
                // list area blank.
                when (event.value) {
                    is LoadStartedEvent -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                    is FailedState -> LoadFailedPanel(status.value, gameType, 0) { load() }
                    else -> {
                        // Rows are rebuilt from the whole map on each recomposition. Only
                        // properties holding a Bool, Int or Float object with a value pass. A
                        // blank search keeps all of them; otherwise the key or its translation
                        // must contain the text, ignoring case, so gyro matches
                        // GyroscopeSen2XSniper_0. Sorting by key makes the order independent of
                        // the file's.
                        val rows = properties.value.entries.filter { (key, value) ->
                            // YoJni keeps a property it cannot type as {"<Type>":{"raw":..}}: no row, saved as read.
                            listOf("Bool", "Int", "Float").any { value.optJSONObject(it)?.has("value") == true } &&
                                (search.value.isBlank() || key.contains(search.value, ignoreCase = true) ||
                                    activity.translate(key).contains(search.value, ignoreCase = true))
                        }.sortedBy { it.key }
                        LazyColumn(state = listState, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Items are keyed by property name, so each row's remembered text
                            // stays with its property when the filter or a new entry shifts
                            // positions.
                            items(rows, key = { it.key }) { (key, value) ->
                                SavPropertyRow(key, activity.translate(key), value, viewModel)
                            }
                        }
                    }
                }
            }
            // Same VIP gate as the gyroscope editor, but the write goes through runPubgTask with
            // this view model.
            Button(
                onClick = {
                    userViewModel.fetchSelf(
                        onFailed = { ToastUtils.showToast(activity, R.string.need_join_vip) },
                        onSuccess = { user -> scope.launch(Dispatchers.IO) { runPubgTask(viewModel, user, pubgIO) {} } },
                    )
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                enabled = idle.value && event.value is ConfigPathProvider,
            ) { Text(stringResource(R.string.LocalizedstrRl6RRTvGC8)) }
        }
    }
}

/** One property of the save: a switch for Bool, a number field for Int and Float (kept while it parses). */
@Composable
private fun SavPropertyRow(key: String, description: String, value: JSONObject, viewModel: PubgOptimizeViewModel2) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text(key, style = MaterialTheme.typography.labelLarge)
            // The description line is skipped when it is empty or equal to the key, so such a
            // property shows its name only once.
            if (description.isNotEmpty() && description != key) {
                Text(description, style = MaterialTheme.typography.bodySmall)
            }
            Spacer(Modifier.size(4.dp))
            when {
                // Branches test Bool, then Int, and treat everything else as Float.
                value.has("Bool") -> {
                    // The switch state is read from the JSON on each recomposition; a toggle
                    // writes through putBoolean with type Bool.
                    val checked = value.getJSONObject("Bool").optBoolean("value")
                    Switch(checked = checked, onCheckedChange = { viewModel.putBoolean(key, "Bool", it) })
                }
                value.has("Int") -> {
                    // Remembered per key, so the typed text survives recompositions even while it
                    // does not parse; the seed is the stored value as text.
                    val text = remember(key) { mutableStateOf(value.getJSONObject("Int").opt("value").toString()) }
                    // Text that does not parse stores nothing: "4.2" or an empty field leaves the
                    // last valid value in the view model and marks the field as an error.
                    OutlinedTextField(
                        value = text.value,
                        onValueChange = {
                            text.value = it
                            // Spaces around the number are dropped (PubgParamSaveAction: trim().toInt()).
                            it.trim().toIntOrNull()?.let { v -> viewModel.putInt(v, key, "Int") }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        isError = text.value.trim().toIntOrNull() == null,
                    )
                }
                else -> {
                    val text = remember(key) { mutableStateOf(value.getJSONObject("Float").opt("value").toString()) }
                    // NaN and Infinity parse but are not finite, so they are not stored even
                    // though the field is not marked as an error; "1e3" parses and stores 1000.0.
                    OutlinedTextField(
                        value = text.value,
                        onValueChange = {
                            text.value = it
                            it.toFloatOrNull()?.takeIf { v -> v.isFinite() }?.let { v -> viewModel.putFloat(key, "Float", v) }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        singleLine = true,
                        isError = text.value.toFloatOrNull() == null,
                    )
                }
            }
        }
    }
}

/**
 * Route Code_Editor/{PACKAGE_NAME}/{GAME_NAME}: the game's raw UserCustom.ini (UC) or EnjoyCJZC.ini (EC) as text,
 * reloaded from the file and saved back as edited.
 */
@Composable
fun CodeEditorScreen(backStackEntry: NavBackStackEntry) {
    val activity = LocalContext.current as ComponentActivity
    val gameType = remember(backStackEntry) { editorGameType(backStackEntry) }
    val pubgIO = remember(activity, gameType) { IoPermissionRequester(activity, gameType) }
    val scope = rememberCoroutineScope()
    // Index 0 is the UC file and 1 is the EC file; the tab row and the path below both read it.
    val fileIndex = rememberSaveable { mutableIntStateOf(0) }
    val text = rememberSaveable { mutableStateOf("") }
    val loaded = rememberSaveable { mutableStateOf(false) }
    // loadedIndex records which file the text belongs to, and is -1 before any load; together with
    // loaded it decides whether a tab change must reload.
    val loadedIndex = rememberSaveable { mutableIntStateOf(-1) }
    // Not saveable: a recreated activity starts idle, since any running job belonged to the old
    // composition's scope.
    val busy = remember { mutableStateOf(false) }
    // Chosen from the current tab on each recomposition, so a save after a tab switch targets the
    // newly selected file.
    val path: (String) -> String = if (fileIndex.intValue == 0) GamePaths::getUC else GamePaths::getEC
    // Captures the tab index at the call and marks the text unloaded, so the field and Save are
    // disabled; busy is cleared in finally whatever the outcome.
    val reload = {
        val index = fileIndex.intValue
        scope.launch {
            busy.value = true
            loaded.value = false
            try {
                // The path function and a failure toast go to the requester, and the block gets
                // fileManager for the chosen file.
                pubgIO.request(path, fail = { ToastUtils.showToast(activity, it) }) {
                    val content = withContext(Dispatchers.IO) {
                        val manager = fileManager()
                        // A missing file loads as empty text and still counts as loaded, so it can
                        // be typed into and saved.
                        if (manager.exists()) manager.readText() else ""
                    }
                    // A load that ends after the tab was switched is dropped: the text is the other file's.
                    if (index == fileIndex.intValue) {
                        text.value = content
                        loaded.value = true
                        loadedIndex.intValue = index
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showToast(activity, uaa_2.`ß`(e))
            } finally {
                busy.value = false
            }
        }
    }
    // A recreated activity keeps the typed text of the file it loaded.
    LaunchedEffect(fileIndex.intValue) { if (!loaded.value || loadedIndex.intValue != fileIndex.intValue) reload() }
    EditorScaffold(
        stringResource(R.string.lable_pubg_code_editor),
        editorGameName(backStackEntry),
        actions = {
            TextButton(onClick = { reload() }, enabled = !busy.value) { Text(stringResource(R.string.text_reload_data_short)) }
            TextButton(
                onClick = {
                    scope.launch {
                        // The text is read when the write runs on the IO dispatcher, so it is
                        // whatever the field held at that moment; the success toast follows the
                        // write.
                        busy.value = true
                        try {
                            pubgIO.request(path, fail = { ToastUtils.showToast(activity, it) }) {
                                withContext(Dispatchers.IO) { fileManager().writeText(text.value) }
                                ToastUtils.showToast(activity, R.string.success_save)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ToastUtils.showToast(activity, uaa_2.`ß`(e))
                        } finally {
                            busy.value = false
                        }
                    }
                },
                enabled = loaded.value && !busy.value,
            ) { Text(stringResource(R.string.text_save)) }
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // Switching tabs triggers the effect above. With tab 0 loaded, picking tab 1 finds
            // loadedIndex 0, reloads and replaces the text, so unsaved edits in tab 0 are lost
            // when going back.
            TabRow(selectedTabIndex = fileIndex.intValue) {
                Tab(selected = fileIndex.intValue == 0, onClick = { fileIndex.intValue = 0 }, text = { Text(stringResource(R.string.text_uc)) })
                Tab(selected = fileIndex.intValue == 1, onClick = { fileIndex.intValue = 1 }, text = { Text(stringResource(R.string.text_ec)) })
            }
            Box(Modifier.fillMaxSize()) {
                // Disabled until a file has loaded, so typing cannot mix with a load in progress.
                OutlinedTextField(
                    value = text.value,
                    onValueChange = { text.value = it },
                    modifier = Modifier.fillMaxSize().padding(8.dp),
                    textStyle = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
                    enabled = loaded.value,
                )
                // Drawn over the centre of the field while a load or save runs.
                if (busy.value) CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}
