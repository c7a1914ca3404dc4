/*
 * Composes the one-key optimize body: it resolves or creates the optimize and user view models,
 * tracks root access in a local state, mirrors the view model's StateFlows into Compose states and
 * hands them all to OptimizeCardContent inside a scrolling column. Two disposable effects tie
 * observers to the composition: one re-checks root on resume, and one copies view model events
 * into optimizeState; both are removed on dispose. The dropdown helpers apply one cross rule
 * between quality and frame rate, then a VIP rule that waits on fetchUserInfo before writing the
 * pick.
 */
package io.zalvivel.calsalor.ui.screens.optimize.dfm

import android.app.Activity
import android.opengl.GLSurfaceView
import android.widget.Toast
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.model.ConfigPathProvider
import app.common.model.EventMessage
import headers.ScreenHeader
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.DfmFps
import io.zalvivel.calsalor.data.enums.DfmImageQuality
import io.zalvivel.calsalor.ui.screens.about.HeaderActions
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import io.zalvivel.calsalor.utils.UserUtils
import kotlinx.coroutines.flow.StateFlow

/**
 * The Delta Force (DFM_ANDROID_CN) optimize body that GameStateContent shows (through com.bumptech.glide.ua4_2.ª):
 * the one-key card (OptimizeCardContent) over the view models' state. A null view model is the screen's own
 * (viewModel()). On first show and on every resume the root state is checked; on first show Engine.ini and
 * the apm_qcc JSON are read as root (rootStateCoroutine). The card is usable only with root; without it the
 * "root function" note is shown above it.
 */
@Composable
fun DfmOptimizeScreen(optimizeViewModel: DfmOptimizeViewModel?, userViewModel: UserViewModel2?) {
    // LocalContext must be the Activity itself here; a wrapped context makes this cast throw
    // ClassCastException.
    val activity = LocalContext.current as Activity
    // The initializer runs only when the store has no DfmOptimizeViewModel yet, so later
    // compositions get the existing instance.
    val viewModel = optimizeViewModel ?: viewModel { DfmOptimizeViewModel(activity) }
    val user = userViewModel ?: viewModel<UserViewModel2>()
    val scope = rememberCoroutineScope()
    // Starts false on every new composition, so the no-root note shows until a check updates it.
    val hasRoot = remember { mutableStateOf(false) }
    // A view model that has read Engine.ini (kept over a recreated activity) keeps its unsaved choices;
    // the resume observer below checks root again.
    LaunchedEffect(viewModel) { if (viewModel.ini.isEmpty()) rootStateCoroutine(viewModel, hasRoot) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner and scope: if either changes, the old observer is removed
    // before a new one is added, so resume checks never run twice.
    DisposableEffect(lifecycleOwner, scope) {
        val observer = ResumeRootObserver(scope, hasRoot)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // The last event of the view model ("save" started / done / failed).
    val optimizeState = remember { mutableStateOf<EventMessage>(ConfigPathProvider("save")) }
    DisposableEffect(viewModel) {
        // Values that are not EventMessage are ignored, so optimizeState keeps the last event the
        // card can use.
        val observer = Observer<Any?> { if (it is EventMessage) optimizeState.value = it }
        @Suppress("UNCHECKED_CAST")
        val events = viewModel.events as androidx.lifecycle.LiveData<Any?>
        // observeForever is bound to no lifecycle, so the removeObserver in onDispose is what
        // stops the view model, which outlives this composition, from keeping the observer and
        // optimizeState alive.
        events.observeForever(observer)
        onDispose { events.removeObserver(observer) }
    }
    val imageQuality = stateOf(viewModel.qualityLevelState)
    val fpsLevel = stateOf(viewModel.fpsLevelState)
    // The switch flows are typed Any?, so booleanStateOf maps anything other than true, including
    // null, to false.
    val dof = booleanStateOf(viewModel.dofEnabledState)
    val msaa = booleanStateOf(viewModel.msaaEnabledState)
    val lightShaft = booleanStateOf(viewModel.lightShaftState)
    val bloom = booleanStateOf(viewModel.bloomState)
    val waterReflection = booleanStateOf(viewModel.waterReflectionState)

    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        ScreenHeader()
        // A GL surface whose renderer learns the GPU's name (GlInfoRenderer), for the apm_qcc filters.
        AndroidView(factory = {
            GLSurfaceView(it).apply {
                // The client version and the config chooser must both be set before setRenderer.
                // The config asks for 8-bit red, green, blue and alpha, with no depth or stencil
                // buffer.
                setEGLContextClientVersion(2)
                setEGLConfigChooser(8, 8, 8, 8, 0, 0)
                // The view is sized 1 dp below, so it is laid out and gets a surface for its
                // renderer while taking almost no room.
                setRenderer(GlInfoRenderer())
            }
        }, modifier = Modifier.size(1.dp))
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            // The note is composed only while hasRoot is false. The card content below is always
            // composed and receives hasRoot.value as its first argument.
            if (!hasRoot.value) DfmSectionContent.CARD_TEXT.itemContent()
            OptimizeCardContent(
                hasRoot.value, imageQuality, fpsLevel, activity, user, viewModel,
                dof, msaa, lightShaft, bloom, waterReflection, optimizeState
            )
        }
    }
}

/** A state that follows the flow (the card only reads it; choices go to the view model's flows). */
@Composable
private fun <T> stateOf(flow: StateFlow<T>): MutableState<T> {
    // Keyed on the flow, so a different flow object gets a fresh state seeded with its own current
    // value instead of the old one.
    val state = remember(flow) { mutableStateOf(flow.value) }
    // The collector is cancelled when the flow key changes or the composable leaves. StateFlow
    // emits its current value first, so the first collect writes the seed again.
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}

/**
 * Works like stateOf for untyped flows: the state is true only when the value equals true, so null
 * or any non-Boolean value reads as false.
 */
@Composable
private fun booleanStateOf(flow: StateFlow<Any?>): MutableState<Boolean> {
    val state = remember(flow) { mutableStateOf(flow.value == true) }
    LaunchedEffect(flow) { flow.collect { state.value = it == true } }
    return state
}

/** The help actions of the card's title: video tutorial and guide (DfmActionLambda 1 and 2). */
@Composable
fun RowScope.DfmHelpButton(activity: Activity) = HeaderActions(activity, 0)

/** Opens Delta Force (DfmActionLambda 0). */
fun launchGame(activity: Activity) {
    DfmActionLambda(activity, 0).invoke()
}

/**
 * The image quality entries. A pick is refused while FPS is LEVEL_9 and the quality below LEVEL_5; otherwise,
 * once the user is loaded, LEVEL_4 and above need VIP, and the pick is stored (flow and DFMQualityLevel).
 */
@Composable
fun ColumnScope.ImageQualityMenuItems(
    activity: Activity,
    fpsLevel: MutableState<DfmFps>,
    expanded: MutableState<Boolean>,
    viewModel: DfmOptimizeViewModel,
    user: UserViewModel2,
) {
    // Enum comparisons below use declaration order, so "below LEVEL_5" means every entry declared
    // before LEVEL_5.
    DfmImageQuality.entries.forEach { item ->
        DropdownMenuItem(
            text = { Text(item.asString()) },
            onClick = {
                if (item < DfmImageQuality.LEVEL_5 && fpsLevel.value == DfmFps.LEVEL_9) {
                    // Refused before any user fetch: for example, a pick declared before LEVEL_5
                    // while FPS is LEVEL_9 gives this toast and leaves the menu open.
                    Toast.makeText(activity, R.string.text_dfm_fps_opt, Toast.LENGTH_SHORT).show()
                } else {
                    // The VIP check and the write happen only in the callback, so the menu stays
                    // open until the user is loaded, and a refused pick keeps it open.
                    user.fetchUserInfo(null) { u ->
                        if (item >= DfmImageQuality.LEVEL_4 && !UserUtils.isVip(u)) {
                            Toast.makeText(activity, R.string.text_dfm_vip_image_quality, Toast.LENGTH_SHORT).show()
                        } else {
                            viewModel.qualityLevelFlow.value = item
                            // With no gear config section only the flow changes; otherwise the
                            // quality's ordinal is stored as text under DFMQualityLevel.
                            viewModel.gearConfigSection?.put("DFMQualityLevel", item.ordinal.toString())
                            expanded.value = false
                        }
                    }
                }
            }
        )
    }
}

/**
 * The FPS entries. LEVEL_9 is refused while the quality is below LEVEL_5; otherwise, once the user is loaded,
 * LEVEL_8 and above need VIP, and the pick is stored (flow and DFMFPSLevel = its level).
 */
@Composable
fun ColumnScope.FpsLevelMenuItems(
    activity: Activity,
    imageQuality: MutableState<DfmImageQuality>,
    expanded: MutableState<Boolean>,
    viewModel: DfmOptimizeViewModel,
    user: UserViewModel2,
) {
    DfmFps.entries.forEach { item ->
        DropdownMenuItem(
            text = { Text(item.asString()) },
            onClick = {
                if (imageQuality.value < DfmImageQuality.LEVEL_5 && item == DfmFps.LEVEL_9) {
                    // The mirror of the quality rule: LEVEL_9 is refused while the current quality
                    // is declared before LEVEL_5, with the same toast as the quality menu.
                    Toast.makeText(activity, R.string.text_dfm_fps_opt, Toast.LENGTH_SHORT).show()
                } else {
                    user.fetchUserInfo(null) { u ->
                        if (item >= DfmFps.LEVEL_8 && !UserUtils.isVip(u)) {
                            Toast.makeText(activity, R.string.text_dfm_vip_fps, Toast.LENGTH_SHORT).show()
                        } else {
                            viewModel.fpsLevelFlow.value = item
                            // Unlike the quality menu, the stored text is the entry's level
                            // property, not its ordinal.
                            viewModel.gearConfigSection?.put("DFMFPSLevel", item.level.toString())
                            expanded.value = false
                        }
                    }
                }
            }
        )
    }
}
