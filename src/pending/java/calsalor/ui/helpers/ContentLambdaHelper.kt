/*
 * Collects stand-alone helpers for the UI and platform layers: Compose widgets (a progress ring, a
 * staggered grid wrapper, a pager indicator, logo badges, and the optimize screen with its
 * header), glue for navigation and bring-into-view, and plain utilities for drawables, camera ids,
 * TLS names, ellipsis offsets, futures, key events, bundles, metadata parsing, system-bar flags
 * and typeface synthesis. The only state the object holds is the lateinit image vectors, and each
 * must be assigned before it is read. OptimizeHeader places ScreenHeader and OptimizeScreen inside
 * a scrolling column. OptimizeScreen then hands its view models, a file manager and the collected
 * UI state to OptimizeContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package calsalor.ui.helpers

import io.zalvivel.calsalor.ui.screens.optimize.guide.ActionContent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlotCache
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.nearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.relocation.BringIntoViewModifierNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.toSize
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.ResolvableFuture
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.datasource.DataSpec
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import coil.decode.DecodeUtils
import coil.size.Scale
import coil.size.Size
import coil.util.isHardware
import coil.util.toPx
import com.google.common.util.concurrent.ListenableFuture
import common.ScreenHeader
import io.zalvivel.calsalor.LocalSelectedGameType
import io.zalvivel.calsalor.MainViewModel
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.ui.screens.optimize.guide.OptimizeContent
import io.zalvivel.calsalor.ui.screens.optimize.guide.OptimizeViewModel
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import io.zalvivel.calsalor.utils.io.pubg.PubgFileManager
import java.io.IOException
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.TlsVersion

/**
 * Being a singleton, the object makes each lateinit vector below a single process-wide slot shared
 * by every caller.
 */
object ContentLambdaHelper {
    /**
     * Each vector stays unset until some caller assigns it, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageVector1: ImageVector
    lateinit var imageVector2: ImageVector
    lateinit var imageVector3: ImageVector

    lateinit var imageVector4: ImageVector
    lateinit var imageVector5: ImageVector
    lateinit var imageVector6: ImageVector
    lateinit var imageVector7: ImageVector
    lateinit var imageVector8: ImageVector

    /**
     * Puts the float's 32 raw bits in both the high and the low half. For example, 1.0f has bits
     * 0x3F800000, so the result is 0x3F8000003F800000. Without the mask, a negative float's sign
     * extension would fill the high half with ones before the or.
     */
    fun floatBitsAsLong(f: Float): Long =
        (f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xFFFF_FFFFL)

    /**
     * Draws a full ring in trackColor, then a clockwise arc over it starting at the top, sweeping
     * progress/maxProgress of 360 degrees, with optional content centred inside both strokes.
     */
    @Composable
    fun ProgressArc(
        modifier: Modifier,
        progress: Float,
        maxProgress: Float,
        trackColor: Color = Color(0x22FFFFFF),
        trackStrokeWidth: Dp = 4.dp,
        progressStrokeWidth: Dp = 4.dp,
        content: (@Composable () -> Unit)?,
    ) {
        val previousRatio = remember { mutableFloatStateOf(0f) }
        val ratio = remember { mutableFloatStateOf(0f) }
        // A zero-length tween makes the arc jump straight to each new ratio instead of sweeping
        // towards it.
        val animatedRatio = animateFloatAsState(
            targetValue = ratio.floatValue,
            animationSpec = tween(durationMillis = 0),
            label = "ratio"
        )
        // Reruns whenever either input changes. For example, progress 30 of max 120 gives 0.25, a
        // 90-degree sweep. A max of zero or less gives 0 instead of dividing, and progress past
        // max clamps to a full circle.
        LaunchedEffect(progress, maxProgress) {
            previousRatio.floatValue = ratio.floatValue
            ratio.floatValue = if (maxProgress > 0f) (progress / maxProgress).coerceIn(0f, 1f) else 0f
        }
        Box(modifier) {
            // The stroke is centred on the arc path, so insetting by half its width keeps the
            // whole stroke inside the box.
            Canvas(Modifier.fillMaxSize().padding(trackStrokeWidth / 2).align(Alignment.Center)) {
                drawArc(
                    color = trackColor,
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    style = Stroke(width = trackStrokeWidth.toPx())
                )
                // A start angle of -90 degrees puts the origin at 12 o'clock. The arc reuses the
                // track colour at full opacity, so with the default translucent track only alpha
                // tells them apart.
                drawArc(
                    color = trackColor.copy(alpha = 1f),
                    startAngle = -90f,
                    sweepAngle = 360f * animatedRatio.value,
                    useCenter = false,
                    style = Stroke(width = progressStrokeWidth.toPx())
                )
            }
            // Padding by the wider of the two strokes keeps the content clear of both rings.
            Box(
                modifier = Modifier.fillMaxSize().padding(max(trackStrokeWidth, progressStrokeWidth)),
                contentAlignment = Alignment.Center
            ) {
                content?.invoke()
            }
        }
    }

    /**
     * Uses UAM_CN when no game type is provided. The PubgFileManager is not remembered, so a new
     * one is built on every recomposition of this function.
     */
    @Composable
    fun OptimizeScreen(activity: ComponentActivity) {
        val gameType = LocalSelectedGameType.current ?: SelectedGameType.UAM_CN
        val fileManager = PubgFileManager(activity, gameType)
        val scope = rememberCoroutineScope()
        val optimizeViewModel: OptimizeViewModel = viewModel()
        val userViewModel: UserViewModel2 = viewModel()
        val uiState = optimizeViewModel.uiState.collectAsState()
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            OptimizeContent(activity, scope, optimizeViewModel, fileManager, uiState, userViewModel)
        }
    }

    /**
     * Wraps LazyStaggeredGrid in vertical orientation, turning the cells spec and horizontal
     * arrangement into column positions and widths for the slot cache.
     */
    @Composable
    fun VerticalStaggeredGrid(
        columns: StaggeredGridCells,
        modifier: Modifier = Modifier,
        state: LazyStaggeredGridState = rememberLazyStaggeredGridState(),
        contentPadding: PaddingValues = PaddingValues(0.dp),
        reverseLayout: Boolean = false,
        verticalItemSpacing: Dp = 0.dp,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(0.dp),
        flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
        userScrollEnabled: Boolean = true,
        overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
        content: LazyStaggeredGridScope.() -> Unit,
    ) {
        // Keyed on the three inputs that shape the columns, so the cache is rebuilt only when one
        // of them changes. The cache itself then recomputes the slots for each new set of
        // constraints.
        val slots = remember(columns, horizontalArrangement, contentPadding) {
            // Padding is always resolved as left-to-right here. For example, maxWidth 1000px with
            // 16px on each side leaves 968px. With two fixed columns and 8px spacing, that gives
            // sizes 480 and 480 at positions 0 and 488.
            LazyStaggeredGridSlotCache { constraints ->
                val availableWidth = constraints.maxWidth -
                    contentPadding.calculateStartPadding(LayoutDirection.Ltr).roundToPx() -
                    contentPadding.calculateEndPadding(LayoutDirection.Ltr).roundToPx()
                val sizes = with(columns) {
                    calculateCrossAxisCellSizes(availableWidth, horizontalArrangement.spacing.roundToPx())
                }
                val positions = IntArray(sizes.size)
                with(horizontalArrangement) {
                    arrange(availableWidth, sizes, LayoutDirection.Ltr, positions)
                }
                LazyStaggeredGridSlots(positions, sizes)
            }
        }
        LazyStaggeredGrid(
            state = state,
            orientation = Orientation.Vertical,
            slots = slots,
            modifier = modifier,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            overscrollEffect = overscrollEffect,
            mainAxisSpacing = verticalItemSpacing,
            crossAxisSpacing = horizontalArrangement.spacing,
            content = content
        )
    }

    /**
     * Emits one white selected dot plus count gray dots. Their placement is left to the uaa_2
     * measure policy, which receives the density, spacing, the shared int array, the drag state
     * and both collected flows.
     */
    @Composable
    fun PagerIndicatorLayout(
        count: Int,
        offsetPercentWithSelectFlow: Flow<Float>,
        selectIndexFlow: Flow<Int>,
        modifier: Modifier,
        spacing: Dp = 8.dp,
        orientation: Orientation = Orientation.Horizontal,
    ) {
        val indicatorItem: @Composable (Int) -> Unit = {
            Box(Modifier.size(8.dp).clip(CircleShape).background(Color.Gray))
        }
        val selectIndicatorItem: @Composable com.lt.compose_views.pager_indicator.uba_2.() -> Unit = {
            Box(Modifier.size(8.dp).clip(CircleShape).background(Color.White))
        }
        // A count below 1 returns before any state is remembered, so nothing is composed.
        if (count < 1) return
        val density = LocalDensity.current
        // Three ints per indicator
        val indicatorsInfo = remember(count) {
            // Keyed on count, so the array is rebuilt at the new length when the count changes;
            // for example, 5 indicators get 15 ints.
            com.lt.compose_views.pager_indicator.ua2_2(IntArray(count * 3))
        }.`¢`
        val indicatorScope = remember(count) { com.lt.compose_views.pager_indicator.uba_2() }
        val scope = rememberCoroutineScope()
        val offsetAnimatable = remember { Animatable(0f) }
        val dragOffset = remember { mutableStateOf(0f) }
        // Each drag delta is added to dragOffset, and the animatable snaps to the running total
        // without animating. The state is remembered once, so it keeps the first coroutine scope
        // it captured.
        val draggableState = remember {
            DraggableState { delta ->
                dragOffset.value += delta
                scope.launch { offsetAnimatable.snapTo(dragOffset.value) }
            }
        }
        // Both flows read as 0 until they emit their first value.
        val offsetPercent = offsetPercentWithSelectFlow.collectAsState(0f)
        val selectIndex = selectIndexFlow.collectAsState(0)
        val measurePolicy = com.lt.compose_views.pager_indicator.uaa_2(
            density, spacing, indicatorsInfo, dragOffset, offsetAnimatable, scope, selectIndex, offsetPercent
        )
        // The selected dot is the first child and one child follows per index, so the measure
        // policy receives count + 1 measurables.
        androidx.compose.ui.layout.Layout(
            content = {
                selectIndicatorItem(indicatorScope)
                for (index in 0 until count) {
                    indicatorItem(index)
                }
            },
            modifier = modifier,
            measurePolicy = measurePolicy
        )
    }

    /**
     * Requires LocalContext to be a ComponentActivity, because the cast throws otherwise. The Done
     * button finishes that activity.
     */
    @Composable
    fun OptimizeHeader() {
        val activity = LocalContext.current as ComponentActivity
        val mainViewModel: MainViewModel = viewModel()
        val scrollState = mainViewModel.scrollState.collectAsState()
        Column {
            // The scroll state comes from MainViewModel, so this column's scroll position is
            // shared with anything else reading that flow.
            Column(
                androidx.compose.foundation.layout.ColumnWeight.`¢`(
                    Modifier.fillMaxSize().verticalScroll(scrollState.value)
                )
            ) {
                ScreenHeader()
                OptimizeScreen(activity)
            }
            Button(
                onClick = { activity.finish() },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                Text(text = "Done")
            }
        }
    }

    /**
     * A single pane gets a 16dp start inset and a dual pane gets none. The when has no else
     * branch, so a new ActionContent value must be handled here before this compiles.
     */
    @Composable
    fun FeaturesContent(
        contentType: ActionContent,
        navHostController: NavHostController,
        activity: ComponentActivity
    ) {
        val user: UserViewModel2 = viewModel()
        val startPadding = when (contentType) {
            ActionContent.SINGLE_PANE -> 16.dp
            ActionContent.DUAL_PANE -> 0.dp
        }
        Column(modifier = Modifier.fillMaxWidth().padding(start = startPadding, top = 16.dp, end = 16.dp)) {
        }
    }

    /**
     * Stacks two tinted icons. The upper one is pushed down by 10% of the measured width; for
     * example, a 48dp-wide badge offsets it by 4.8dp.
     */
    @Composable
    fun LogoBadge(modifier: Modifier) {
        val density = LocalDensity.current
        val size = remember { mutableStateOf(DpSize.Zero) }
        Box(
            modifier = modifier.onSizeChanged {
                // Converts measured pixels to dp. The size starts at zero, so the first frame
                // draws without the offset until a measure arrives.
                size.value = with(density) { DpSize(it.width.toDp(), it.height.toDp()) }
            },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(2131230899),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                tint = MaterialTheme.colorScheme.primary
            )
            Icon(
                painter = painterResource(2131230900),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().padding(top = size.value.width * 0.1f),
                tint = MaterialTheme.colorScheme.background
            )
        }
    }

    /**
     * Draws the same two-layer logo as LogoBadge from an explicit size, so the 10% offset is known
     * at first composition without measuring.
     */
    @Composable
    fun ColoredLogo(size: DpSize) {
        Box(
            modifier = Modifier.size(size.width, size.height),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(2131230899),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                tint = MaterialTheme.colorScheme.primary
            )
            Icon(
                painter = painterResource(2131230900),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().padding(top = size.width * 0.1f),
                tint = MaterialTheme.colorScheme.background
            )
        }
    }

    /**
     * Returns without effect when the node is detached or has no BringIntoView ancestor. The
     * bounds are passed as a lambda, so they are read only when the parent asks. A null from the
     * provider falls back to the child's whole area at its origin; for example, a 200x50 child
     * gives Rect(0, 0, 200, 50).
     */
    suspend fun bringChildIntoView(node: DelegatableNode, boundsProvider: () -> Rect?) {
        if (!node.node.isAttached) return
        val parent = node.nearestAncestor(Nodes.BringIntoView) ?: return
        val childCoordinates = node.requireLayoutCoordinates()
        parent.bringIntoView(childCoordinates) {
            boundsProvider() ?: childCoordinates.size.toSize().toRect()
        }
    }

    /**
     * Registers a destination with ComposeNavigator for the route and content, adding each named
     * argument. The deep-link list is always empty, so that loop adds nothing.
     */
    fun NavGraphBuilder.addComposeDestination(
        route: String,
        arguments: List<NamedNavArgument> = emptyList(),
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ) {
        val deepLinks = emptyList<NavDeepLink>()
        destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                route,
                content
            ).apply {
                // Destructures each NamedNavArgument into its name and argument before registering
                // it.
                arguments.forEach { (argumentName, argument) -> argument(argumentName, argument) }
                deepLinks.forEach { deepLink -> deepLink(deepLink) }
            }
        )
    }

    /**
     * Returns the drawable's own bitmap when it is already a BitmapDrawable whose config matches
     * the requested software config, and either an inexact size is allowed or the computed scale
     * is exactly 1. Otherwise it draws the drawable into a new bitmap scaled to the target size.
     */
    fun drawableToBitmap(
        drawable: Drawable,
        config: Bitmap.Config?,
        size: Size,
        scale: Scale,
        allowInexactSize: Boolean
    ): Bitmap {
        // Fast path: the drawable is already a BitmapDrawable.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // Both a null config and a hardware config are replaced by ARGB_8888.
            val safeConfig = if (config != null && !config.isHardware) {
                config
            } else {
                Bitmap.Config.ARGB_8888
            }
            if (bitmap.config == safeConfig) {
                if (allowInexactSize) {
                    return bitmap
                }
                // With Size.ORIGINAL the target equals the source, so the multiplier comes out as
                // 1 and the bitmap is reused.
                val multiplier = DecodeUtils.computeSizeMultiplier(
                    bitmap.width,
                    bitmap.height,
                    if (size == Size.ORIGINAL) bitmap.width else size.width.toPx(scale),
                    if (size == Size.ORIGINAL) bitmap.height else size.height.toPx(scale),
                    scale
                )
                if (multiplier == 1.0) {
                    return bitmap
                }
            }
        }

        // Slow path: draw the drawable onto a new bitmap with an appropriate config.
        val mutated = drawable.mutate()
        // Non-positive intrinsic sizes, such as -1 from a drawable with no intrinsic size, fall
        // back to 512 pixels.
        val srcWidth = ((mutated as? BitmapDrawable)?.bitmap?.width ?: mutated.intrinsicWidth)
            .let { if (it > 0) it else 512 }
        val srcHeight = ((mutated as? BitmapDrawable)?.bitmap?.height ?: mutated.intrinsicHeight)
            .let { if (it > 0) it else 512 }
        val multiplier = DecodeUtils.computeSizeMultiplier(
            srcWidth,
            srcHeight,
            if (size == Size.ORIGINAL) srcWidth else size.width.toPx(scale),
            if (size == Size.ORIGINAL) srcHeight else size.height.toPx(scale),
            scale
        )
        // For example, a 512x512 source with multiplier 0.25 gives a 128x128 bitmap.
        val bitmapWidth = (srcWidth * multiplier).roundToInt()
        val bitmapHeight = (multiplier * srcHeight).roundToInt()
        val safeConfig = if (config == null || config.isHardware) Bitmap.Config.ARGB_8888 else config
        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, safeConfig)

        // The bounds are saved and restored around drawing because mutate may return the same
        // instance. Without the restore, other users of the drawable would see it resized.
        val bounds = mutated.bounds
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        mutated.setBounds(0, 0, bitmapWidth, bitmapHeight)
        mutated.draw(android.graphics.Canvas(bitmap))
        mutated.setBounds(left, top, right, bottom)
        return bitmap
    }

    /**
     * Returns null when facing is null or either id "0" or "1" is absent. For a back request it
     * reads camera "0" and returns "1" when "0" faces back. For a front request it reads "1" and
     * returns "0" when "1" faces front. Every other case returns null. A missing LENS_FACING value
     * throws through !!, and access errors propagate.
     */
    @Throws(CameraAccessExceptionCompat::class)
    fun resolveCameraId(cameraManager: CameraManagerCompat, facing: Int?, ids: List<String>): String? {
        if (facing == null) return null
        if (!ids.contains("0") || !ids.contains("1")) return null

        if (facing == CameraCharacteristics.LENS_FACING_BACK) {
            val characteristics = cameraManager.getCameraCharacteristicsCompat("0")
            if (characteristics.get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_BACK) return "1"
        } else if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
            val characteristics = cameraManager.getCameraCharacteristicsCompat("1")
            if (characteristics.get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_FRONT) return "0"
        }
        return null
    }

    /**
     * Maps JSSE protocol names to OkHttp TlsVersion values. Any other string, including one that
     * differs only in case, throws IllegalArgumentException.
     */
    fun tlsVersionFromJavaName(javaName: String): TlsVersion {
        return when (javaName) {
            "TLSv1.3" -> TlsVersion.TLS_1_3
            "TLSv1.2" -> TlsVersion.TLS_1_2
            "TLSv1.1" -> TlsVersion.TLS_1_1
            "TLSv1" -> TlsVersion.TLS_1_0
            "SSLv3" -> TlsVersion.SSL_3_0
            else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
        }
    }

    /**
     * Returns how far to shift an ellipsized left-to-right line whose left edge sits at a negative
     * x. Lines without an ellipsis, right-to-left lines and lines starting at zero or beyond all
     * give 0.
     */
    fun ellipsisOffsetLeft(layout: Layout, line: Int, paint: Paint): Float {
        val lineLeft = layout.getLineLeft(line)

        // Translates left if the text will be ellipsized on this line.
        if (layout.getEllipsisCount(line) > 0) {
            when (layout.getParagraphDirection(line)) {
                Layout.DIR_LEFT_TO_RIGHT -> {
                    if (lineLeft < 0) {
                        // Width from the line's left edge to the ellipsis start, plus the ellipsis
                        // glyph. For example, lineLeft -20, ellipsis start at x 180 and a 10px
                        // ellipsis give 210. In a 200-wide left-aligned layout the free space is
                        // -10, so the result is -10 + 20 = 10.
                        val ellipsizedLineWidthWithoutIndent =
                            layout.getPrimaryHorizontal(
                                layout.getLineStart(line) + layout.getEllipsisStart(line)
                            ) - lineLeft + paint.measureText("\u2026")
                        val paragraphAlignment = layout.getParagraphAlignment(line)
                        // A centred paragraph splits the leftover space between both sides, so
                        // only half of it applies.
                        val freeSpace = if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                            (layout.width - ellipsizedLineWidthWithoutIndent) / 2
                        } else {
                            layout.width - ellipsizedLineWidthWithoutIndent
                        }
                        return freeSpace + abs(lineLeft)
                    }
                }

                Layout.DIR_RIGHT_TO_LEFT -> {
                    // no-op
                }
            }
        }
        return 0f
    }

    /**
     * Mirrors ellipsisOffsetLeft for ellipsized right-to-left lines that run past the layout's
     * right edge. For example, width 200, lineRight 220, ellipsis start at x 40 and a 10px
     * ellipsis give a line width of 190 and free space 10. The result is 200 - 220 - 10 = -30.
     */
    fun ellipsisOffsetRight(layout: Layout, line: Int, paint: Paint): Float {
        if (layout.getEllipsisCount(line) > 0) {
            val lineRight = layout.getLineRight(line)
            when (layout.getParagraphDirection(line)) {
                Layout.DIR_RIGHT_TO_LEFT -> {
                    if (layout.width < lineRight) {
                        val ellipsizedLineWidth =
                            lineRight - layout.getPrimaryHorizontal(
                                layout.getLineStart(line) + layout.getEllipsisStart(line)
                            ) + paint.measureText("\u2026")
                        val paragraphAlignment = layout.getParagraphAlignment(line)
                        val freeSpace = if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                            (layout.width - ellipsizedLineWidth) / 2
                        } else {
                            layout.width - ellipsizedLineWidth
                        }
                        return layout.width - lineRight - freeSpace
                    }
                }

                Layout.DIR_LEFT_TO_RIGHT -> {
                    // no-op
                }
            }
        }
        return 0f
    }

    /**
     * Links a completer, a cancellation future and a SafeFuture, then lets the resolver attach. A
     * non-null tag from the resolver replaces the default tag, which is the resolver's class. An
     * exception thrown while attaching fails the returned future instead of propagating.
     */
    fun <T> createFuture(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> {
        val completer = CallbackToFutureAdapter.Completer<T>()
        // Everything is wired before attachCompleter runs, because the resolver may complete or
        // cancel synchronously inside that call.
        completer.cancellationFuture = ResolvableFuture.create()
        val future = CallbackToFutureAdapter.SafeFuture(completer)
        completer.future = future
        completer.tag = resolver.javaClass
        try {
            val tag = resolver.attachCompleter(completer)
            if (tag != null) {
                completer.tag = tag
            }
        } catch (e: Exception) {
            future.delegate.setException(e)
        }
        return future
    }

    fun createRtpSource(port: Int): DataSpec {
        return DataSpec(Uri.parse(
            String.format(Locale.US, "rtp://0.0.0.0:%d", port)))
    }

    fun keyEventToKeyCode(e: KeyEvent): Key = Key(e.keyCode)

    /**
     * Returns the point at the bottom of the line holding index, or Offset.Unspecified when the
     * index maps past the last line. The bidi run is sampled at index itself when topStartCorner
     * and isStart differ, otherwise at the character before it, clamped at 0. A run that matches
     * the paragraph direction selects the primary cursor position. Both coordinates are clamped
     * into the layout's size.
     */
    fun cursorHorizontalOffset(
        textLayoutResult: TextLayoutResult,
        index: Int,
        topStartCorner: Boolean,
        isStart: Boolean
    ): Offset {
        val multiParagraph = textLayoutResult.multiParagraph
        val lineIndex = multiParagraph.getLineForOffset(index)
        if (lineIndex >= multiParagraph.lineCount) {
            return Offset.Unspecified
        }
        val directionOffset = if (topStartCorner != isStart) index else kotlin.math.max(index - 1, 0)
        val x = textLayoutResult.getHorizontalPosition(
            index,
            textLayoutResult.getBidiRunDirection(directionOffset) == multiParagraph.getParagraphDirection(index)
        ).coerceIn(0f, textLayoutResult.size.width.toFloat())
        val y = multiParagraph.getLineBottom(lineIndex).coerceIn(0f, textLayoutResult.size.height.toFloat())
        return Offset(x, y)
    }

    /**
     * Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1. Any other action, such as
     * ACTION_MULTIPLE, maps to 0.
     */
    fun keyActionType(action: KeyEvent): Int = when (action.action) {
        0 -> 2
        1 -> 1
        else -> 0
    }

    /**
     * Stores an explicit null, so containsKey reports true for the key while getString returns
     * null.
     */
    fun putNullString(key: String, bundle: Bundle) {
        bundle.putString(key, null)
    }

    fun putBundleValue(bundle: Bundle, key: String, value: Bundle) {
        bundle.putBundle(key, value)
    }

    /**
     * Reuses the list when it is already an ArrayList and copies it otherwise, since
     * putStringArrayList accepts only ArrayList.
     */
    fun putStringList(bundle: Bundle, key: String, value: List<String>) {
        bundle.putStringArrayList(key, if (value is ArrayList<String>) value else ArrayList(value))
    }

    /**
     * Reads a big-endian directory from a duplicate, so the caller's buffer position is left
     * untouched. It skips 4 bytes, reads the record count, skips 6 bytes, then scans 16-byte
     * records for the 'meta' tag and keeps its offset. At that table it skips 12 bytes, reads the
     * child count and scans 12-byte child records for the emoji id. It then parses a MetadataList
     * root there, and throws IOException whenever a search comes up empty.
     */
    @Throws(IOException::class)
    fun parseMetadataBox(buffer: MappedByteBuffer): MetadataList {
        val duplicate = buffer.duplicate()
        duplicate.order(ByteOrder.BIG_ENDIAN)

        duplicate.position(duplicate.position() + 4)

        // The mask reads the 16-bit count as unsigned, so 0xFFFF becomes 65535 rather than -1. The
        // cap of 100 then bounds the scan.
        val numTags = duplicate.getShort().toInt() and 0xFFFF

        if (numTags > 100) throw IOException("Cannot read metadata.")

        duplicate.position(duplicate.position() + 6)

        var tagType = -1L
        for (i in 0 until numTags) {
            val code = duplicate.getInt()
            duplicate.position(duplicate.position() + 4)
            // The 32-bit offset is masked into a Long so that values above Int.MAX_VALUE stay
            // positive.
            val offset = duplicate.getInt().toLong() and 0xFFFF_FFFFL
            duplicate.position(duplicate.position() + 4)

            if (0x6D65_7461 == code) { // 'meta'
                tagType = offset
                break
            }
        }

        if (tagType == -1L) throw IOException("Cannot read metadata.")

        // The net effect is an absolute seek to tagType, expressed as a move relative to the
        // current position.
        duplicate.position(duplicate.position() + (tagType - duplicate.position()).toInt())

        duplicate.position(duplicate.position() + 12)

        val numChildren = duplicate.getInt().toLong() and 0xFFFF_FFFFL

        // Each child record is id, offset and size. The size is read only to advance to the next
        // record.
        for (i in 0 until numChildren) {
            val id = duplicate.getInt()
            val offset = duplicate.getInt().toLong() and 0xFFFF_FFFFL
            duplicate.getInt() // childSize

            if (0x456D_6A69 == id || 0x656D_6A69 == id) { // 'Emji' or 'emji'
                // Child offsets are relative to the table start; for example, a table at 1000 with
                // child offset 64 puts the root at 1064.
                duplicate.position((tagType + offset).toInt())
                return MetadataList.getRootAsMetadataList(duplicate, MetadataList())
            }
        }

        throw IOException("Cannot read metadata.")
    }

    /**
     * From API 30 the flag goes straight to setDecorFitsSystemWindows. Older versions express the
     * same choice through the three legacy layout bits, and every other visibility bit already set
     * on the decor view is kept.
     */
    fun setLightStatusBars(window: Window, light: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(light)
        } else {
            val decorView = window.decorView
            @Suppress("DEPRECATION")
            val sysUi = decorView.systemUiVisibility
            // Layout flags are cleared when the decor fits system windows and set otherwise.
            @Suppress("DEPRECATION")
            val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = if (light) sysUi and layoutFlags.inv() else sysUi or layoutFlags
        }
    }

    /**
     * Returns non-Typeface inputs unchanged. Bit 0x1 of fontSynthesis allows weight synthesis only
     * when a weight of 600 or more is requested from a font under 600. Bit 0x2 allows style
     * synthesis whenever the requested style differs from the font's. For example, a W400 font
     * asked for W700 with mask 1 gets BOLD before API 28 and weight 700 from API 28 on.
     */
    fun resolveTypeface(
        fontSynthesis: Int,
        typeface: Any,
        font: Font,
        requestedWeight: FontWeight,
        requestedStyle: Int
    ): Any {
        if (typeface !is Typeface) return typeface

        val needsWeight = (fontSynthesis and 0x1) != 0 && font.weight != requestedWeight &&
                requestedWeight >= FontWeight.W600 && font.weight < FontWeight.W600
        val needsStyle = (fontSynthesis and 0x2) != 0 && requestedStyle != font.style.value

        if (!needsWeight && !needsStyle) return typeface

        // Before API 28 only the four fixed styles are available, so any synthesized weight
        // becomes plain BOLD. From API 28 the exact weight and italic flag are passed instead.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val italic = needsStyle && requestedStyle == FontStyle.Italic.value
            val targetStyle = when {
                italic && needsWeight -> Typeface.BOLD_ITALIC
                needsWeight -> Typeface.BOLD
                italic -> Typeface.ITALIC
                else -> Typeface.NORMAL
            }
            Typeface.create(typeface, targetStyle)
        } else {
            // For whichever axis is not synthesized, the font's own weight or style is kept.
            val finalWeight = if (needsWeight) requestedWeight.weight else font.weight.weight
            val finalItalic = if (needsStyle) {
                requestedStyle == FontStyle.Italic.value
            } else {
                font.style.value == FontStyle.Italic.value
            }
            Typeface.create(typeface, finalWeight, finalItalic)
        }
    }
}
