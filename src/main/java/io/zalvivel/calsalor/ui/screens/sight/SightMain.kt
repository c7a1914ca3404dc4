package io.zalvivel.calsalor.ui.screens.sight

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AddCircleOutline
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Store
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import app.common.model.FailedState
import com.bumptech.glide.ua5_2
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.service.localSightsState
import io.zalvivel.calsalor.service.sightController
import io.zalvivel.calsalor.service.sightSizeState
import io.zalvivel.calsalor.ui.LocalNavController
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import io.zalvivel.calsalor.utils.UserUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The crosshair screens' own pieces that the tree names but does not hold (route "ScreenSight": switch, presets,
// colour, size, advanced and downloaded sights, store and upload entries; route "ScreenShareSight": the upload
// form). Written from their callers in SightScreensKt.kt, the switch/permission branches of SwitchLambda (12) and
// ud4_2 (16), and the share lambdas beside this file.

/** The overlay that draws the sight over the game (io.zalvivel.calsalor.service.ScreenSightService). */
const val SCREEN_SIGHT_SERVICE = "io.zalvivel.calsalor.service.ScreenSightService"

/** An intent for the sight overlay service. */
fun sightServiceIntent(context: Context): Intent = Intent().setClassName(context, SCREEN_SIGHT_SERVICE)

/** The folder of downloaded sights (`<files>/sights`, `<id>.svg` each). */
fun sightDirectory(context: Context = ua5_2.`Ñ`()): File =
    File(context.filesDir, "sights").also { if (!it.exists()) it.mkdirs() }

/**
 * Back from the overlay permission screen: with the permission the overlay starts and the switch turns on;
 * without it the user is told to allow it.
 */
fun refreshSightDialogState(context: Context, sightSwitch: MutableState<Boolean>) {
    if (Settings.canDrawOverlays(context)) {
        ContextCompat.startForegroundService(context, sightServiceIntent(context))
        sightSwitch.value = true
    } else {
        ToastUtils.showToast(context, R.string.text_please_arrow_float_window_permission)
    }
}

/**
 * The sight switch: without the overlay permission its settings screen opens and the switch stays; otherwise the
 * overlay starts (on) or stops (off) and the switch follows.
 */
fun toggleSight(
    activity: ComponentActivity,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    sightSwitch: MutableState<Boolean>,
    on: Boolean,
) {
    if (!Settings.canDrawOverlays(activity)) {
        launcher.launch(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        )
        return
    }
    if (on) {
        ContextCompat.startForegroundService(activity, sightServiceIntent(activity))
    } else {
        activity.stopService(sightServiceIntent(activity))
    }
    sightSwitch.value = on
}

/** Keeps [items] equal to the downloaded sights (newest last), rescanning every second while composed. */
suspend fun SightListScreenEffect(items: MutableState<List<Any>>) = withContext(Dispatchers.IO) {
    while (isActive) {
        val files = sightDirectory().listFiles()?.filter { it.name.endsWith(".svg") }
            ?.sortedWith(FileLastModifiedComparator()) ?: emptyList()
        if (files != items.value) items.value = files
        delay(1000)
    }
}

/** A screen with a top bar; the content scrolls. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitledScaffold(topBar: @Composable () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Scaffold(topBar = topBar) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()),
            content = content,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BackTopBar(titleId: Int) {
    val navController = LocalNavController.current
    TopAppBar(
        title = { Text(stringResource(titleId)) },
        navigationIcon = {
            IconButton(onClick = { navController.navigateUp() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

@Composable
fun SightMainTopBar() = BackTopBar(R.string.lable_screen_sight)

@Composable
fun ShareSightTopBar() = BackTopBar(R.string.text_upload_sight)

/** A card whose title row opens and closes its body. */
@Composable
fun CollapsibleCard(
    modifier: Modifier = Modifier,
    expandState: MutableState<Boolean> = rememberSaveable { mutableStateOf(true) },
    title: @Composable () -> Unit,
    summary: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Card(modifier) {
        Row(
            Modifier.fillMaxWidth().clickable { expandState.value = !expandState.value }.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                title()
                summary()
            }
            Icon(if (expandState.value) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, contentDescription = null)
        }
        AnimatedVisibility(visible = expandState.value) { content() }
    }
}

@Composable
fun SightHeaderTitle() = Row(verticalAlignment = Alignment.CenterVertically) {
    Icon(Icons.Filled.AddCircleOutline, contentDescription = null, modifier = Modifier.size(24.dp))
    Spacer(Modifier.width(8.dp))
    Text(stringResource(R.string.text_advcance_sight), style = MaterialTheme.typography.titleMedium)
}

@Composable
fun SightHeaderSummary() =
    Text(stringResource(R.string.text_vip_functions), style = MaterialTheme.typography.bodySmall)

@Composable
fun SightListTitle() = Row(verticalAlignment = Alignment.CenterVertically) {
    Icon(Icons.Filled.Store, contentDescription = null, modifier = Modifier.size(24.dp))
    Spacer(Modifier.width(8.dp))
    Text(stringResource(R.string.local_sights), style = MaterialTheme.typography.titleMedium)
}

@Composable
fun SightListSummary() =
    Text(stringResource(R.string.sight_store_tips), style = MaterialTheme.typography.bodySmall)

/** One sight card: highlighted when it is the chosen sight. */
@Composable
private fun SightTile(selected: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
    Card(
        modifier = Modifier.size(65.dp).clickable(onClick = onClick),
        colors = CardDefaults.cardColors().copy(containerColor = Color(0xFFEBEBEB)),
        border = BorderStroke(
            2.dp,
            if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline.copy(alpha = 0.4f),
        ),
    ) { Box(Modifier.fillMaxSize().padding(6.dp), contentAlignment = Alignment.Center) { content() } }
}

/** The advanced sights shipped in assets/advance-sight; choosing one needs VIP. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AdvanceSightGrid(context: Context, user: UserViewModel2) {
    val files = remember { mutableStateOf<List<String>>(emptyList()) }
    LaunchedEffect(context.assets) { LaunchAdvanceSightLoader(context.assets, files).launch() }
    FlowRow(
        Modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        files.value.forEach { name ->
            SightTile(localSightsState.value == name, {
                user.fetchSelf(onSuccess = { u ->
                    if (UserUtils.isVip(u)) localSightsState.value = name
                    else ToastUtils.show(context, R.string.text_vip_functions)
                })
            }) {
                val svg = remember(name) {
                    try {
                        context.assets.open("advance-sight/$name").use { String(it.readBytes(), Charsets.UTF_8) }
                    } catch (e: Exception) {
                        ""
                    }
                }
                SvgPreview(Modifier.fillMaxSize(), svg)
            }
        }
    }
}

/** The downloaded sights (File items); choosing one shows it. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LocalSightGrid(items: MutableState<List<Any>>) {
    FlowRow(
        Modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items.value.forEach { item ->
            val file = item as File
            SightTile(localSightsState.value == file.name, { localSightsState.value = file.name }) {
                val svgCode = rememberSaveable(file.name) { mutableStateOf("") }
                LaunchedEffect(file.name) { withContext(Dispatchers.IO) { SvgCodeLoader(file, svgCode) } }
                SvgPreview(Modifier.fillMaxSize(), svgCode.value)
            }
        }
    }
}

/** A colour swatch of the sight colour row; the chosen one is ticked. */
@Composable
fun SightColorItem(colorValue: Long, onClick: () -> Unit, selected: Boolean) {
    val color = Color(colorValue)
    Box(
        Modifier.size(65.dp).background(color).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (selected) {
            val tick = if ((color.red + color.green + color.blue) / 3f > 0.5f) Color.Black else Color.White
            Icon(Icons.Filled.Check, contentDescription = null, tint = tick)
        }
    }
}

/** The six drawn preset sights ("sight-1".."sight-6"). */
@Composable
fun SightPresetDrawing(number: Int, color: Color, modifier: Modifier) {
    Canvas(modifier) {
        val c = center
        val r = size.minDimension / 2f
        val w = r / 8f
        when (number) {
            1 -> { // cross
                drawLine(color, Offset(c.x - r, c.y), Offset(c.x + r, c.y), w)
                drawLine(color, Offset(c.x, c.y - r), Offset(c.x, c.y + r), w)
            }
            2 -> drawCircle(color, r / 5f, c) // dot
            3 -> { // ring with dot
                drawCircle(color, r * 0.8f, c, style = Stroke(w))
                drawCircle(color, r / 6f, c)
            }
            4 -> { // T
                drawLine(color, Offset(c.x - r, c.y), Offset(c.x + r, c.y), w)
                drawLine(color, Offset(c.x, c.y), Offset(c.x, c.y + r), w)
            }
            5 -> { // open cross with centre dot
                val g = r / 3f
                drawLine(color, Offset(c.x - r, c.y), Offset(c.x - g, c.y), w)
                drawLine(color, Offset(c.x + g, c.y), Offset(c.x + r, c.y), w)
                drawLine(color, Offset(c.x, c.y - r), Offset(c.x, c.y - g), w)
                drawLine(color, Offset(c.x, c.y + g), Offset(c.x, c.y + r), w)
                drawCircle(color, w, c)
            }
            else -> { // ring with cross
                drawCircle(color, r * 0.8f, c, style = Stroke(w))
                drawLine(color, Offset(c.x - r, c.y), Offset(c.x + r, c.y), w)
                drawLine(color, Offset(c.x, c.y - r), Offset(c.x, c.y + r), w)
            }
        }
    }
}

/**
 * The body of route "ScreenSight": the overlay switch, the preset, colour and size of the sight, the advanced and
 * downloaded sights, and the entries to the sight store and to sharing a sight.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.SightMainContent(
    sightSwitch: MutableState<Boolean>,
    controller: NavHostController,
    activity: ComponentActivity,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    val cardModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    Spacer(Modifier.size(16.dp))
    Card(cardModifier) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.text_sight_switch), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            Switch(checked = sightSwitch.value, onCheckedChange = { toggleSight(activity, launcher, sightSwitch, it) })
        }
    }
    Spacer(Modifier.size(16.dp))
    Card(cardModifier) {
        Text(stringResource(R.string.sight), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
        val color = Color(SightColors[sightController.intValue.coerceIn(0, SightColors.size - 1)])
        FlowRow(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (number in 1..6) {
                SightTile(localSightsState.value == "sight-$number", { localSightsState.value = "sight-$number" }) {
                    SightPresetDrawing(number, if (color == Color.White) Color.Black else color, Modifier.fillMaxSize())
                }
            }
        }
        Spacer(Modifier.size(16.dp))
        Text(stringResource(R.string.sight_color), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.size(8.dp))
        FlowRow(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            SightColors.forEachIndexed { index, value ->
                SightCard(value, sightController.intValue == index) { sightController.intValue = index }
            }
        }
        Spacer(Modifier.size(16.dp))
        Text(
            stringResource(R.string.sight_size) + "  " + "%.0f".format(sightSizeState.floatValue),
            Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.titleMedium,
        )
        Slider(
            value = sightSizeState.floatValue,
            onValueChange = { sightSizeState.floatValue = it },
            valueRange = 8f..96f,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
    }
    SightHeader()
    SightListScreen()
    Spacer(Modifier.size(16.dp))
    Card(cardModifier.clickable { controller.navigate("ScreenSightStore") }) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Store, contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(8.dp))
            Column {
                Text(stringResource(R.string.sight_store), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.sight_store_tips), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
    Spacer(Modifier.size(16.dp))
    Card(cardModifier.clickable { controller.navigate("ScreenShareSight") }) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.AddCircleOutline, contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.text_upload_sight), style = MaterialTheme.typography.titleMedium)
        }
    }
    Spacer(Modifier.size(16.dp))
}

/** Reads the picked SVG file into the share form (a cancelled pick gives null and changes nothing). */
suspend fun SightViewModel.importSight(context: Context, uri: Uri?) {
    if (uri != null) readSightSvg(context, uri, this)
}

/**
 * Uploads the sight in the form; on success [onSuccess] gets the server's message, on failure the failure
 * (FailedState with the error's text) goes to the events and [onError] runs.
 */
suspend fun SightViewModel.collectShare(onError: () -> Unit, onSuccess: suspend (String?) -> Unit) {
    try {
        submitSightCode(this, onSuccess)
    } catch (e: Exception) {
        e.printStackTrace()
        events.postValue(FailedState(e.message ?: "addOrUpdateCode"))
        onError()
    }
}

/**
 * The form of route "ScreenShareSight": pick an SVG file, free or a price, upload (VIP only, as the other
 * sharing of the app's sight functions).
 */
@Composable
fun ColumnScope.ShareSightContent(
    userViewModel: UserViewModel2,
    coroutineScope: CoroutineScope,
    shareSightViewModel: SightViewModel,
    context: Context,
    navController: NavHostController,
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    svgCode: State<Any?>,
    @Suppress("UNUSED_PARAMETER") svgCodeState: State<Any?>,
    enabled: MutableState<Boolean>,
) {
    val price = shareSightViewModel.indexState.collectAsStateInt()
    val paid = rememberSaveable { mutableStateOf(price.value > 0) }
    val priceText = rememberSaveable { mutableStateOf(if (price.value > 0) price.value.toString() else "") }
    val event = shareSightViewModel.events.observeAsState()
    LaunchedEffect(event.value) {
        (event.value as? FailedState)?.let { ToastUtils.showToast(context, it.message); shareSightViewModel.events.value = null }
    }
    val svg = svgCode.value as String? ?: ""
    val cardModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    Spacer(Modifier.size(16.dp))
    Card(cardModifier) {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            if (svg.isEmpty()) Text(stringResource(R.string.text_choose_sight_file))
            else SvgPreview(Modifier.size(128.dp), svg)
        }
    }
    Spacer(Modifier.size(16.dp))
    Button(onClick = { launcher.launch("*/*") }, modifier = cardModifier, enabled = enabled.value) {
        Text(stringResource(R.string.text_choose_sight_file))
    }
    Spacer(Modifier.size(16.dp))
    Row(cardModifier, verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = !paid.value, onClick = {
            paid.value = false
            shareSightViewModel.index.value = 0
        })
        Text(stringResource(R.string.text_free))
        Spacer(Modifier.width(16.dp))
        RadioButton(selected = paid.value, onClick = {
            paid.value = true
            // The price shown in the field (kept while "free" was chosen) is the price again.
            shareSightViewModel.index.value = priceText.value.toIntOrNull() ?: 0
        })
        Text(stringResource(R.string.text_paid))
    }
    if (paid.value) {
        OutlinedTextField(
            value = priceText.value,
            onValueChange = {
                priceText.value = it
                shareSightViewModel.index.value = it.toIntOrNull() ?: 0
            },
            modifier = cardModifier,
            label = { Text(stringResource(R.string.set_price)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
    }
    Spacer(Modifier.size(16.dp))
    Button(
        onClick = {
            when {
                svg.isEmpty() -> ToastUtils.showToast(context, R.string.text_choose_sight_file)
                paid.value && price.value <= 0 -> ToastUtils.showToast(context, R.string.text_please_set_price)
                else -> {
                    enabled.value = false
                    userViewModel.fetchSelf(
                        onFailed = {
                            enabled.value = true
                            ToastUtils.showToast(context, R.string.please_login)
                        },
                        onSuccess = { user ->
                            if (UserUtils.isVip(user)) {
                                coroutineScope.launch {
                                    ShareSightCollectLambda(shareSightViewModel, enabled, navController, context).invoke()
                                }
                            } else {
                                enabled.value = true
                                ToastUtils.showToast(context, R.string.text_vip_functions)
                            }
                        },
                    )
                }
            }
        },
        modifier = cardModifier,
        enabled = enabled.value,
    ) { Text(stringResource(R.string.text_upload_sight)) }
    Spacer(Modifier.size(16.dp))
}

/** The price flow (an untyped StateFlow holding an Int) as an Int state. */
@Composable
private fun kotlinx.coroutines.flow.StateFlow<Any?>.collectAsStateInt(): State<Int> {
    val state = collectAsState()
    return remember(state) { derivedStateOf { state.value as? Int ?: 0 } }
}
