/*
 * Shows live load samples in a floating, draggable overlay hosted in a ComposeView that a
 * WindowManager owns, and provides small gauge-with-label composables. ChartOverlay reads the
 * stored mini flag and position through YoJni, applies the position to the window's layout params,
 * and starts ChartCollectorLaunch with those states and the shared LoadChartViewModel. Drags move
 * the window, a tap flips the mini flag, and a long press opens the app. ChatsSummary lays out the
 * sampled chats from that flag. chartLazy holds one process-wide running flag, which
 * ChartComposables also exposes to Java callers.
 */
package io.zalvivel.calsalor.service

import android.content.Intent
import android.view.WindowManager
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import helpers.ProgressBox
import holders.ProgressIcon
import icons.AnimatedRatioBox
import io.zalvivel.jni.YoJni
import io.zalvivel.calsalor.CalsaLorApplication
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.calsalor.data.pojo.LoadChats

/**
 * Stacks a 32dp AnimatedRatioBox gauge over a label of tempMin rounded to one decimal. For
 * example, 21.46 shows "21.5℃".
 */
@Composable
fun TemperatureReading(temperatureRange: Float, tempMax: Float, tempMin: Float, content: @Composable () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedRatioBox(
            modifier = Modifier.size(32.dp),
            temperatureRange = temperatureRange,
            tempMax = tempMax,
            tempMin = tempMin,
            content = { content() }
        )
        // String.format uses the default locale, so some locales print a comma as the decimal
        // separator.
        Text(text = String.format("%.1f℃", tempMin))
    }
}

/**
 * The view must already be attached to manager with params, because the position is pushed through
 * updateViewLayout during the first composition and on every drag.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChartOverlay(
    view: ComposeView,
    params: WindowManager.LayoutParams,
    manager: WindowManager,
) {
    val context = LocalContext.current
    // The fixed key makes every caller under the same ViewModelStoreOwner get the same
    // LoadChartViewModel instance.
    val viewModel = viewModel<LoadChartViewModel>(key = "loadChartViewMode")
    val isMini = remember {
        mutableStateOf(
            try {
                // toBoolean gives true only for "true" in any case. Any other stored text, and any
                // exception, leaves the overlay not mini.
                YoJni.load(CalsaLorApplication.instance, Const.LOAD_CHART_IS_MINI_SIZE.toString()).toString().toBoolean()
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        )
    }
    val density = LocalDensity.current
    // Restore the stored overlay position, falling back to 16dp from the edge
    val dragX = remember {
        // A stored value that isn't a number throws on toFloat and falls back to 16dp in pixels.
        // For example, at density 2.75 that is 44px.
        val x = try {
            YoJni.load(CalsaLorApplication.instance, Const.LOAD_CHART_DRAG_X.toString()).toString().toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
            with(density) { 16.dp.toPx() }
        }
        // Only the params field is set here. The window is updated once, after dragY is also
        // known, so this remember block must stay before the one for dragY.
        params.x = x.toInt()
        mutableFloatStateOf(x)
    }
    val dragY = remember {
        val y = try {
            YoJni.load(CalsaLorApplication.instance, Const.LOAD_CHART_DRAG_Y.toString()).toString().toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
            with(density) { 16.dp.toPx() }
        }
        params.y = y.toInt()
        manager.updateViewLayout(view, params)
        mutableFloatStateOf(y)
    }
    // Each new LoadChats value published by the view model recomposes ChatsSummary.
    val chats = viewModel.chats.collectAsState()
    // With the Unit key the collector starts once when ChartOverlay enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        ChartCollectorLaunch(dragX, dragY, isMini, viewModel)
    }
    Surface(
        modifier = Modifier
            .clip(RoundedCornerShape(5.dp))
            .pointerInput(Unit) {
                // Move the overlay window along with the drag
                detectDragGestures { change, dragAmount ->
                    change.consume()
                    // The float states keep sub-pixel drag amounts, while the window gets
                    // truncated ints. For example, 10.6 becomes x = 10, and further drags add on
                    // to 10.6 rather than 10.
                    dragX.floatValue += dragAmount.x
                    dragY.floatValue += dragAmount.y
                    params.x = dragX.floatValue.toInt()
                    params.y = dragY.floatValue.toInt()
                    manager.updateViewLayout(view, params)
                }
            }
            .combinedClickable(
                onLongClick = {
                    context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(it)
                    }
                },
                onClick = { isMini.value = !isMini.value }
            ),
        color = Color(0x55000000)
    ) {
        // The rings and the sampled text side by side: the Surface's box would draw the text over the rings.
        Row { ChatsSummary(isMini, chats) }
    }
}

/**
 * SYNCHRONIZED creates exactly one MutableState even when first read from several threads, and
 * every accessor of chartLazy shares that instance.
 */
val chartLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { mutableStateOf(false) }

/**
 * Same layout as LabelledText but with a ProgressBox gauge and tempMin shown as given. The
 * returned value is just Unit.
 */
@Composable
fun MetricText(temperatureRange: Float, tempMax: Float, tempMin: String,
               content: @Composable () -> Unit) {
    return Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProgressBox(modifier = Modifier.size(32.dp),
            temperatureRange = temperatureRange, tempMax = tempMax, content = { content() })
        Text(text = tempMin)
    }
}

/**
 * The chats go in a FlowRow. When expanded is true they share rows with no item limit and
 * otherInfo is hidden. When it is false each item takes its own row and otherInfo follows at least
 * 70dp wide in 7sp white text.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChatsSummary(
    expanded: State<Boolean>,
    chats: State<LoadChats>
) {
    val context = LocalContext.current
    val chatsVal = chats.value
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        maxItemsInEachRow = if (expanded.value) Int.MAX_VALUE else 1
    ) {
        LoadChartItems(chatsVal, context)
    }
    if (!expanded.value) {
        Text(
            text = chatsVal.otherInfo,
            modifier = Modifier.widthIn(min = 70.dp),
            style = MaterialTheme.typography.labelSmall.copy(
                color = Color.White,
                fontSize = 7.sp,
                lineHeight = 11.sp
            )
        )
    }
}

/**
 * Same as MetricText except that the 32dp gauge is a ProgressIcon.
 */
@Composable
fun LabelledText(temperatureRange: Float, tempMax: Float, tempMin: String,
                 content: @Composable () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProgressIcon(modifier = Modifier.size(32.dp),
            temperatureRange = temperatureRange, tempMax = tempMax, content = { content() })
        Text(text = tempMin)
    }
}

/**
 * The chart's shared state and its composables as the decompiled callers name them: [isRunning] (also [chartState]) is
 * the running flag of LoadChartService (a lazily made MutableState<Boolean>, read by the uc3_2 case 6 toggle and the
 * switch of the chart row); OverlayChart is [ChartOverlay] for Java callers that pass their Composer.
 */
object ChartComposables {
    /**
     * isRunning and chartState return the same lazy, so setting one flag is seen through the
     * other.
     */
    @JvmStatic
    val isRunning: Lazy<MutableState<Boolean>> get() = chartLazy

    @JvmStatic
    val chartState: Lazy<MutableState<Boolean>> get() = chartLazy

    /**
     * The changed bits are ignored and 0 is always passed to invokeComposable, so the caller's
     * Composer only decides where ChartOverlay composes.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OverlayChart(view: ComposeView, params: WindowManager.LayoutParams, manager: WindowManager, composer: Composer, changed: Int) =
        invokeComposable(composer, 0) { ChartOverlay(view, params, manager) }
}
