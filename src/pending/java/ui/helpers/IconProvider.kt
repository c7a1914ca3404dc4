/*
 * Gathers unrelated static helpers in the companion of one abstract class. They cover Compose
 * pieces (a progress ring, list load-state overlays, a text selection handle and back-stack owner
 * providers), vector icons built on first read, camera2 request assembly from CameraX config, a
 * media3 DataSpec builder, okio directory clearing, okhttp protocol parsing, themed drawable
 * lookup and clipboard encoding of styled text. The companion holds mutable shared state: one
 * field per cached icon, which its getter fills and later reads return, and a flag that
 * getDrawable clears to stop trying AppCompat. buildCaptureRequest needs
 * applyCaptureRequestOptions to run before it sets rotation and JPEG quality, so those two
 * explicit values replace any copy of the same key. When LocalOwnersProvider wraps content, its
 * owner locals are already in place when SaveableStateProvider runs, so the id view model it
 * creates is stored per back-stack entry.
 */
package ui.helpers

import adaptive.ContentType
import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.view.Surface
import androidx.activity.ComponentActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.containsInclusive
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.toStringAsFixed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.EncodeHelper
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.uda_2
import androidx.compose.ui.text.font.udb_2
import androidx.compose.ui.text.font.ue1_2
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.dash.manifest.RangedUri
import androidx.media3.exoplayer.dash.manifest.Representation
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.BackStackEntryIdViewModel
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import callbacks.LifecycleCallback
import futures.Listener
import futures.ResolvableFuture
import futures.Waiter
import io.zalvivel.calsalor.LocalSelectedGameType
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.ui.components.ContentDialog
import io.zalvivel.calsalor.ui.components.EmptyListIndicator
import io.zalvivel.calsalor.ui.components.LoadFailedIndicator
import io.zalvivel.calsalor.ui.components.LoadingIndicator
import io.zalvivel.calsalor.ui.components.OptionGroup
import io.zalvivel.calsalor.ui.components.SelectedGameHeader
import io.zalvivel.calsalor.ui.screens.code.ResetCodeContent
import io.zalvivel.calsalor.ui.screens.features.FixPermissionContent
import io.zalvivel.calsalor.ui.screens.optimize.PubgToolEntries
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.SoundEditContent
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.saveSoundConfig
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
import io.zalvivel.calsalor.ui.screens.user.UserViewModel
import io.zalvivel.calsalor.utils.io.pubg.PubgFileHelper
import kotlinx.coroutines.Dispatchers
import loading.LoadFailed
import loading.LoadState
import loading.Loaded
import loading.Loading
import okhttp3.Protocol
import okio.FileSystem
import okio.Path
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections
import androidx.compose.ui.text.font.Ü

abstract class IconProvider : LifecycleCallback {

    override fun onStart() {}

    override fun onStop() {}

    abstract fun casListeners(future: ResolvableFuture, expect: Listener?, update: Listener?): Boolean

    abstract fun casValue(future: ResolvableFuture, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: ResolvableFuture, expect: Waiter?, update: Waiter?): Boolean

    /**
     * contains and get share the ModifierLocal key type, and get returns Any?, so callers must
     * cast the value to the key's type themselves.
     */
    abstract fun contains(key: ModifierLocal<*>): Boolean

    abstract fun get(key: ModifierLocal<*>): Any?

    abstract fun putNext(waiter: Waiter, next: Waiter?)

    abstract fun putThread(waiter: Waiter, thread: Thread?)

    companion object {

        // Volatile, so a reference stored on one thread is visible to reads on other threads
        // without locking.
        @Volatile
        @JvmField
        var sharedState: SharedState? = null

        // arrowDropDownIcon, folderDeleteIcon, lockIconCache, refreshIconCache and
        // warningAmberCache each back the getter of the matching icon further down. Each is null
        // until that getter first runs and is returned on every later read, so the vector is built
        // once unless something assigns the field again.
        @JvmField
        var arrowDropDownIcon: ImageVector? = null

        @JvmField
        var auxIconCache: ImageVector? = null

        @JvmField
        var folderDeleteIcon: ImageVector? = null

        @JvmField
        var lockIconCache: ImageVector? = null

        @JvmField
        var refreshIconCache: ImageVector? = null

        @JvmField
        var warningAmberCache: ImageVector? = null

        @JvmField
        var extraIconCache: ImageVector? = null

        /** Cleared once AppCompat turns out to be missing at runtime. */
        @Volatile
        @JvmField
        var shouldCallAppCompatResources: Boolean = true

        // Draws a round progress ring and centers content, when given, inside it. The arc sweeps
        // 360 times value/maxValue degrees from startAngle, measured clockwise from three o'clock
        // as drawArc does. With value 30 and maxValue 120 the ratio is 0.25 and the sweep is 90
        // degrees.
        @JvmStatic
        @Composable
        fun ProgressArc(
            modifier: Modifier,
            value: Float,
            maxValue: Float,
            startAngle: Float,
            color: Color = Color(0x22FFFFFF),
            strokeWidth: Dp = 4.dp,
            thumbSize: Dp = 4.dp,
            content: (@Composable () -> Unit)?
        ) {
            val previousRatio = remember { mutableFloatStateOf(0f) }
            // Starts at 0, so no arc is drawn until the LaunchedEffect below has stored the real
            // ratio after the first composition.
            val targetRatio = remember { mutableFloatStateOf(0f) }
            // A zero-millisecond tween makes ratio jump straight to each new target instead of
            // easing toward it.
            val ratio = animateFloatAsState(
                targetValue = targetRatio.floatValue,
                animationSpec = tween(durationMillis = 0),
                label = "ratio"
            )
            // Keyed on value and maxValue, so the block reruns only when one of them changes.
            // Recompositions for other reasons keep the current ratio.
            LaunchedEffect(value, maxValue) {
                previousRatio.floatValue = targetRatio.floatValue
                // A maxValue of zero or below yields ratio 0 instead of dividing by it. For
                // example, maxValue 0 gives an empty ring whatever value is.
                targetRatio.floatValue = if (maxValue > 0f) value / maxValue else 0f
            }
            Box(modifier) {
                // The stroke is centered on the arc's path, so insetting the canvas by half the
                // stroke width keeps the outer 2 dp of a 4 dp stroke inside the box instead of
                // clipping it at the edges.
                Canvas(modifier.padding(strokeWidth / 2).align(Alignment.Center)) {
                    drawArc(
                        color = color,
                        startAngle = startAngle,
                        sweepAngle = 360f * ratio.value,
                        useCenter = false,
                        style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
                    )
                }
                // Inset by the larger of strokeWidth and thumbSize so content sits inside the
                // ring. With the defaults both are 4 dp, so the inset is 4 dp on each side.
                Box(modifier.padding(max(strokeWidth, thumbSize)), contentAlignment = Alignment.Center) {
                    content?.invoke()
                }
            }
        }

        /** Builds a font description using the fixed weight and empty variation settings. */
        @JvmStatic
        fun createFont(): ue1_2 {
            val weight = udb_2.Ü
            return ue1_2(weight, uda_2())
        }

        // Overlays one centered indicator on the list area while the list is empty: a spinner
        // during Loading, a failure view after LoadFailed, and the empty-list view after Loaded.
        // loadState holds a single value, so at most one of the three is visible, and a null state
        // shows none. Once the list has any item, all three fade out. Needs a BoxScope receiver
        // for align(Alignment.Center).
        @JvmStatic
        @Composable
        fun BoxScope.LoadStateIndicators(
            loadState: MutableState<LoadState?>,
            listState: MutableState<List<*>>
        ) {
            // Read once and shared by the three visibility checks, so all of them see the same
            // list within one composition.
            val list = listState.value
            AnimatedVisibility(
                visible = loadState.value is Loading && list.isEmpty(),
                modifier = Modifier.align(Alignment.Center),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                LoadingIndicator()
            }
            AnimatedVisibility(
                visible = loadState.value is LoadFailed && list.isEmpty(),
                modifier = Modifier.align(Alignment.Center),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                LoadFailedIndicator()
            }
            AnimatedVisibility(
                visible = loadState.value is Loaded && list.isEmpty(),
                modifier = Modifier.align(Alignment.Center),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                EmptyListIndicator()
            }
        }

        // Makes this back-stack entry the ViewModelStoreOwner, LifecycleOwner and
        // SavedStateRegistryOwner that content sees. View models, lifecycle observers and saved
        // state requested inside are therefore tied to the entry rather than to the activity.
        @JvmStatic
        @Composable
        fun NavBackStackEntry.LocalOwnersProvider(
            saveableStateHolder: SaveableStateHolder,
            content: @Composable () -> Unit
        ) {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides this,
                LocalLifecycleOwner provides this,
                LocalSavedStateRegistryOwner provides this
            ) {
                // Called inside the provider block because its viewModel call reads
                // LocalViewModelStoreOwner; placed outside, the id view model would land in the
                // outer owner and be shared across entries.
                saveableStateHolder.SaveableStateProvider(content)
            }
        }

        // Gets or creates the UserViewModel from the current ViewModelStoreOwner without keeping
        // the result. It then lays out a full-width column whose start padding depends on the
        // content type: ordinal 0 gives 16 dp and ordinal 1 gives 0 dp.
        @JvmStatic
        @Composable
        fun UserContent(
            contentType: ContentType,
            navHostController: NavHostController,
            activity: ComponentActivity
        ) {
            viewModel<UserViewModel>()
            // Any ordinal beyond 1 throws NoWhenBranchMatchedException, so adding a ContentType
            // constant needs a branch here.
            val startPadding = when (contentType.ordinal) {
                0 -> 16.dp
                1 -> 0.dp
                else -> throw NoWhenBranchMatchedException()
            }
            Column(Modifier.fillMaxWidth().padding(start = startPadding, top = 16.dp, end = 16.dp)) {}
        }

        @JvmStatic
        @Composable
        fun SaveableStateHolder.SaveableStateProvider(content: @Composable () -> Unit) {
            // The factory lambda gives the view model a SavedStateHandle from
            // createSavedStateHandle. viewModel returns the existing instance on later
            // compositions for the same owner, so the same id is used each time.
            val idViewModel = viewModel { BackStackEntryIdViewModel(createSavedStateHandle()) }
            // Held through a WeakReference so the view model, which can outlive this composition,
            // does not keep the holder from being garbage-collected.
            idViewModel.saveableStateHolderRef = WeakReference(this)
            // With two arguments this call resolves to the holder's own SaveableStateProvider, not
            // to this one-argument extension, so rememberSaveable values inside content are keyed
            // by the view model's id.
            SaveableStateProvider(idViewModel.id, content)
        }

        @JvmStatic
        @Composable
        fun TextFieldSelectionHandle(
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            manager: TextFieldSelectionManager
        ) {
            // Remembered per handle side and manager, so the same observer survives recomposition.
            // pointerInput below is keyed on it and restarts gesture detection only when a new
            // observer is made.
            val observer = remember(isStartHandle, manager) { manager.handleDragObserver(isStartHandle) }
            // The lambda asks the manager for the handle position each time it is queried, so the
            // position is not fixed at composition time.
            val offsetProvider = remember(manager, isStartHandle) {
                OffsetProvider { manager.getHandlePosition(isStartHandle) }
            }
            // reversed is true when the selection start lies after its end, for example start 8
            // and end 3 after the handles were dragged past each other.
            val handlesCrossed = manager.value.selection.reversed
            val value = manager.value
            val offset = if (isStartHandle) value.selection.start else value.selection.end
            // Line height at the handle's offset. When the manager has no state or no layout
            // result yet, 0 is passed.
            val lineHeight = manager.state?.layoutResult?.value?.getLineHeight(offset) ?: 0f
            SelectionHandle(
                offsetProvider = offsetProvider,
                isStartHandle = isStartHandle,
                direction = direction,
                handlesCrossed = handlesCrossed,
                lineHeight = lineHeight,
                modifier = Modifier.pointerInput(observer) {
                    detectDownAndDragGesturesWithObserver(observer)
                }
            )
        }

        /** Copies every camera2 capture request option of [config] into [builder]. */
        @JvmStatic
        fun applyCaptureRequestOptions(builder: CaptureRequest.Builder, config: Config) {
            // Collects every option whose id starts with the camera2 capture-request prefix into a
            // fresh bundle, keeping each option's priority, then reads them back from a read-only
            // OptionsBundle copy.
            val bundle = MutableOptionsBundle.create()
            config.findOptions("camera2.captureRequest.option.") { option ->
                @Suppress("UNCHECKED_CAST")
                val key = option as Config.Option<Any?>
                bundle.insertOption(key, config.getOptionPriority(key), config.retrieveOption(key))
                // Returning true tells findOptions to keep visiting the remaining matching
                // options.
                true
            }
            val options: Config = OptionsBundle.from(bundle)
            for (option in options.listOptions()) {
                // The cast assumes each collected option carries its CaptureRequest.Key as its
                // token; the builder then receives the stored value under that key.
                @Suppress("UNCHECKED_CAST")
                val key = option.token as CaptureRequest.Key<Any?>
                // An IllegalArgumentException from set skips only that key. The remaining options
                // are still applied, so one rejected key does not block the request.
                try {
                    builder.set(key, options.retrieveOption(option))
                } catch (e: IllegalArgumentException) {
                    com.bumptech.glide.ua4_2.Ñ("CaptureRequestBuilder", "CaptureRequest.Key is not supported: $key")
                }
            }
        }

        // Returns null when device is null or the config names no surfaces; otherwise it returns a
        // built request. Every surface in captureConfig must have an entry in
        // configuredSurfaceMap, or IllegalArgumentException is thrown before the device is asked
        // for anything.
        @JvmStatic
        @Throws(CameraAccessException::class)
        fun buildCaptureRequest(
            captureConfig: CaptureConfig,
            device: CameraDevice?,
            configuredSurfaceMap: HashMap<DeferrableSurface, Surface>
        ): CaptureRequest? {
            if (device != null) {
                val surfaces = captureConfig.surfaces
                val targets = ArrayList<Surface>()
                for (deferrableSurface in surfaces) {
                    val surface = configuredSurfaceMap[deferrableSurface]
                        ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
                    targets.add(surface)
                }
                if (!targets.isEmpty()) {
                    // The template type selects the device's default settings.
                    // CameraAccessException from createCaptureRequest propagates to the caller.
                    val builder = device.createCaptureRequest(captureConfig.templateType)
                    val options = captureConfig.implementationOptions
                    applyCaptureRequestOptions(builder, options)
                    // Set after the generic options, so rotation and quality held in the config
                    // under their own options win over any same key copied from the
                    // capture-request prefix.
                    if (options.containsOption(CaptureConfig.OPTION_ROTATION)) {
                        builder.set(CaptureRequest.JPEG_ORIENTATION, options.retrieveOption(CaptureConfig.OPTION_ROTATION))
                    }
                    if (options.containsOption(CaptureConfig.OPTION_JPEG_QUALITY)) {
                        // JPEG_QUALITY is a Byte key, so the stored Int is narrowed; a quality of
                        // 90 stays 90.
                        builder.set(
                            CaptureRequest.JPEG_QUALITY,
                            options.retrieveOption(CaptureConfig.OPTION_JPEG_QUALITY)!!.toByte()
                        )
                    }
                    for (surface in targets) {
                        builder.addTarget(surface)
                    }
                    // The tag bundle travels with the request and can be read back from the
                    // request that comes with capture results.
                    builder.setTag(captureConfig.tagBundle)
                    return builder.build()
                }
            }
            return null
        }

        // Builds a media3 DataSpec for one segment range. The URI is resolved against baseUrl,
        // position and length come from the RangedUri, and flags pass through unchanged.
        @JvmStatic
        fun buildDataSpec(
            representation: Representation,
            baseUrl: String,
            requestUri: RangedUri,
            flags: Int
        ): DataSpec {
            val uri = requestUri.resolveUri(baseUrl)
            // Without a representation cache key, the key is resolved against the first listed
            // base URL rather than baseUrl, so the same segment gets the same cache key whichever
            // base URL serves it.
            val cacheKey = representation.cacheKey
                ?: requestUri.resolveUri(representation.baseUrls[0].url).toString()
            return DataSpec.Builder()
                .setUri(uri)
                .setPosition(requestUri.start)
                .setLength(requestUri.length)
                .setKey(cacheKey)
                .setFlags(flags)
                .build()
        }

        /**
         * Deletes everything below [directory], keeping the directory itself.
         * The first failure is rethrown after all children were tried.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun deleteContents(fileSystem: FileSystem, directory: Path) {
            // A missing directory counts as already empty, and the method returns without error.
            val children = try {
                fileSystem.list(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var exception: IOException? = null
            // Subdirectories are emptied depth-first before delete is called on them, since okio
            // refuses to delete a non-empty directory. If clearing a child fails, that child's
            // delete is skipped, but its siblings are still tried.
            for (child in children) {
                try {
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteContents(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    // Only the first IOException is kept and later ones are dropped. With children
                    // a, b and c where a and c fail, b is still deleted and a's exception is
                    // thrown at the end.
                    if (exception == null) {
                        exception = e
                    }
                }
            }
            if (exception != null) {
                throw exception
            }
        }

        @JvmStatic
        fun isSameValue(value: Long, other: Long): Boolean {
            return value == other
        }

        @JvmStatic
        @Throws(IOException::class)
        fun protocolOf(protocol: String): Protocol {
            // Maps the identifier produced by Protocol.toString back to the enum with an exact,
            // case-sensitive match: "http/1.1" gives HTTP_1_1, while "HTTP/1.1" throws. An unknown
            // name raises IOException, so callers reading it off the network can handle it with
            // their other I/O failures.
            return when (protocol) {
                Protocol.HTTP_1_0.toString() -> Protocol.HTTP_1_0
                Protocol.HTTP_1_1.toString() -> Protocol.HTTP_1_1
                Protocol.H2_PRIOR_KNOWLEDGE.toString() -> Protocol.H2_PRIOR_KNOWLEDGE
                Protocol.HTTP_2.toString() -> Protocol.HTTP_2
                Protocol.SPDY_3.toString() -> Protocol.SPDY_3
                Protocol.QUIC.toString() -> Protocol.QUIC
                else -> throw IOException("Unexpected protocol: $protocol")
            }
        }

        @JvmStatic
        val ArrowDropDown: ImageVector
            get() {
                // Later calls return the cached vector; only the first call builds it into
                // arrowDropDownIcon.
                if (arrowDropDownIcon != null) return arrowDropDownIcon!!

                arrowDropDownIcon = ImageVector.Builder(
                    name = "Filled.ArrowDropDown",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                    autoMirror = false
                )
                    .apply {
                        path(
                            fill = SolidColor(Color.Black),
                            stroke = null,
                            strokeLineWidth = 0f,
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Miter,
                            strokeLineMiter = 4f,
                            pathFillType = PathFillType.NonZero
                        ) {
                            // A filled downward triangle in the 24 by 24 viewport runs from (7,10)
                            // to (12,15) to (17,10), and close returns to (7,10).
                            moveTo(7f, 10f)
                            lineToRelative(5f, 5f)
                            lineToRelative(5f, -5f)
                            close()
                        }
                    }
                    .build()

                return arrowDropDownIcon!!
            }

        // Looks up drawable id from targetContext, trying AppCompatResources first, wrapped in a
        // ContextThemeWrapper when a theme is given. Otherwise it falls back to ResourcesCompat
        // with theme or, when theme is null, the target context's own theme.
        @JvmStatic
        fun getDrawable(
            ourContext: Context,
            targetContext: Context,
            id: Int,
            theme: Resources.Theme?
        ): Drawable? {
            try {
                // When the flag is already false, the whole try is skipped and only the framework
                // lookup at the end runs.
                if (shouldCallAppCompatResources) {
                    val themedContext = if (theme != null) ContextThemeWrapper(targetContext, theme) else targetContext
                    return AppCompatResources.getDrawable(themedContext, id)
                }
            } catch (e: NoClassDefFoundError) {
                // The flag stays false for all later calls, and this call continues to the
                // framework lookup at the end.
                shouldCallAppCompatResources = false
            } catch (e: IllegalStateException) {
                // When both contexts belong to the same package, the error is rethrown. For a
                // foreign package, ContextCompat loads the drawable with the target context's own
                // theme instead of the given one.
                if (ourContext.packageName == targetContext.packageName) {
                    throw e
                }
                return ContextCompat.getDrawable(targetContext, id)
            } catch (e: Resources.NotFoundException) {
                // Fall back to the framework lookup below.
            }
            return ResourcesCompat.getDrawable(targetContext.resources, id, theme ?: targetContext.theme)
        }

        /** Reads the platform emoji consistency set; empty when unavailable or malformed. */
        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            try {
                // Looked up by reflection so the code also runs where
                // android.text.EmojiConsistency does not exist; there forName throws and the catch
                // returns the empty set. invoke(null) calls the method as a static.
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return Collections.EMPTY_SET
                val set = result as Set<*>
                // Each element must be an IntArray, and a single element of another type discards
                // the whole set. A result that is not a Set fails the cast and also ends in the
                // empty set.
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.EMPTY_SET
            }
        }

        @JvmStatic
        val FolderDelete: ImageVector
            get() {
                if (folderDeleteIcon != null) return folderDeleteIcon!!

                folderDeleteIcon = ImageVector.Builder(
                    name = "Filled.FolderDelete",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                    autoMirror = false
                )
                    .apply {
                        path(
                            fill = SolidColor(Color.Black),
                            stroke = null,
                            strokeLineWidth = 0f,
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Miter,
                            strokeLineMiter = 4f,
                            pathFillType = PathFillType.NonZero
                        ) {
                            // Three closed subpaths follow. The first is a folder outline spanning
                            // x 2 to 22 and y 4 to 20, with its tab step from (10,4) to (12,6).
                            // The second is a bin with lid spanning x 12 to 19 and y 9 to 17. The
                            // third is a rectangle x 14.5 to 16.5 and y 11.5 to 15.5 inside the
                            // bin.
                            moveTo(22f, 8f)
                            verticalLineToRelative(10f)
                            curveToRelative(0f, 1.1f, -0.9f, 2f, -2f, 2f)
                            horizontalLineTo(4f)
                            curveToRelative(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
                            lineTo(2.01f, 6f)
                            curveTo(2.01f, 4.9f, 2.9f, 4f, 4f, 4f)
                            horizontalLineToRelative(6f)
                            lineToRelative(2f, 2f)
                            horizontalLineToRelative(8f)
                            curveTo(21.1f, 6f, 22f, 6.9f, 22f, 8f)
                            close()
                            moveTo(16.5f, 10f)
                            verticalLineTo(9f)
                            horizontalLineToRelative(-2f)
                            verticalLineToRelative(1f)
                            horizontalLineTo(12f)
                            verticalLineToRelative(1.5f)
                            horizontalLineToRelative(1f)
                            verticalLineToRelative(4f)
                            curveToRelative(0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f)
                            horizontalLineToRelative(2f)
                            curveToRelative(0.83f, 0f, 1.5f, -0.67f, 1.5f, -1.5f)
                            verticalLineToRelative(-4f)
                            horizontalLineToRelative(1f)
                            verticalLineTo(10f)
                            horizontalLineTo(16.5f)
                            close()
                            moveTo(16.5f, 15.5f)
                            horizontalLineToRelative(-2f)
                            verticalLineToRelative(-4f)
                            horizontalLineToRelative(2f)
                            verticalLineTo(15.5f)
                            close()
                        }
                    }
                    .build()

                return folderDeleteIcon!!
            }

        @JvmStatic
        val Lock: ImageVector
            get() {
                if (lockIconCache != null) return lockIconCache!!

                // materialIcon supplies the 24 by 24 size and viewport, and materialPath fills
                // black, so only the outline is given here.
                lockIconCache = materialIcon(name = "Lock") {
                    materialPath {
                        // The body spans x 4 to 20 and y 8 to 22 with 2-unit rounded corners,
                        // topped by a shackle arching up to y 1 around x 12.
                        moveTo(18f, 8f)
                        horizontalLineToRelative(-1f)
                        lineTo(17f, 6f)
                        curveToRelative(0f, -2.76f, -2.24f, -5f, -5f, -5f)
                        reflectiveCurveTo(7f, 3.24f, 7f, 6f)
                        verticalLineToRelative(2f)
                        lineTo(6f, 8f)
                        curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                        verticalLineToRelative(10f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(12f)
                        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        lineTo(20f, 10f)
                        curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                        close()
                        // The keyhole is four quarter curves of radius 2 around (12,15).
                        moveTo(12f, 17f)
                        curveToRelative(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
                        reflectiveCurveToRelative(0.9f, -2f, 2f, -2f)
                        reflectiveCurveToRelative(2f, 0.9f, 2f, 2f)
                        reflectiveCurveToRelative(-0.9f, 2f, -2f, 2f)
                        close()
                        // The shackle opening spans x 8.9 to 15.1, and its arch reaches y 2.9.
                        moveTo(15.1f, 8f)
                        lineTo(8.9f, 8f)
                        lineTo(8.9f, 6f)
                        curveToRelative(0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
                        curveToRelative(1.71f, 0f, 3.1f, 1.39f, 3.1f, 3.1f)
                        verticalLineToRelative(2f)
                        close()
                    }
                }

                return lockIconCache!!
            }

        @JvmStatic
        val Refresh: ImageVector
            get() {
                if (refreshIconCache != null) return refreshIconCache!!

                refreshIconCache = materialIcon(name = "Refresh") {
                    materialPath {
                        // The outer arc, of radius about 8 around (12,12), runs from (17.65,6.35)
                        // round to (19.73,14). The path returns along an inner arc of radius 6,
                        // then forms the arrowhead from (13,11) to (20,11) to (20,4) and back to
                        // the start by (-2.35, 2.35).
                        moveTo(17.65f, 6.35f)
                        curveTo(16.2f, 4.9f, 14.21f, 4f, 12f, 4f)
                        curveToRelative(-4.42f, 0f, -7.99f, 3.58f, -7.99f, 8f)
                        reflectiveCurveToRelative(3.57f, 8f, 7.99f, 8f)
                        curveToRelative(3.73f, 0f, 6.84f, -2.55f, 7.73f, -6f)
                        horizontalLineToRelative(-2.08f)
                        curveToRelative(-0.82f, 2.33f, -3.04f, 4f, -5.65f, 4f)
                        curveToRelative(-3.31f, 0f, -6f, -2.69f, -6f, -6f)
                        reflectiveCurveToRelative(2.69f, -6f, 6f, -6f)
                        curveToRelative(1.66f, 0f, 3.14f, 0.69f, 4.22f, 1.78f)
                        lineTo(13f, 11f)
                        horizontalLineToRelative(7f)
                        verticalLineTo(4f)
                        lineToRelative(-2.35f, 2.35f)
                        close()
                    }
                }

                return refreshIconCache!!
            }

        @JvmStatic
        val WarningAmber: ImageVector
            get() {
                if (warningAmberCache != null) return warningAmberCache!!

                warningAmberCache = materialIcon(name = "WarningAmber") {
                    materialPath {
                        // The inner triangle is traced turning the opposite way to the outer one,
                        // so NonZero filling leaves it empty and only a band about 2 units wide
                        // shows.
                        moveTo(12f, 5.99f)
                        lineTo(19.53f, 19f)
                        horizontalLineTo(4.47f)
                        lineTo(12f, 5.99f)
                        moveTo(12f, 2f)
                        lineTo(1f, 21f)
                        horizontalLineToRelative(22f)
                        lineTo(12f, 2f)
                        lineTo(12f, 2f)
                        close()
                    }
                    materialPath {
                        // The exclamation dot is a 2 by 2 square spanning x 11 to 13 and y 16 to
                        // 18.
                        moveTo(13f, 16f)
                        lineToRelative(-2f, 0f)
                        lineToRelative(0f, 2f)
                        lineToRelative(2f, 0f)
                        close()
                    }
                    materialPath {
                        // The exclamation bar spans x 11 to 13 and y 10 to 15, leaving a 1-unit
                        // gap above the dot.
                        moveTo(13f, 10f)
                        lineToRelative(-2f, 0f)
                        lineToRelative(0f, 5f)
                        lineToRelative(2f, 0f)
                        close()
                    }
                }

                return warningAmberCache!!
            }

        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // True for the seven Unicode punctuation categories only. Character.getType returns
            // Int while the category constants are Byte, hence toInt. For example, '-' and '!'
            // give true, while '+', '$' and a space give false.
            val type = Character.getType(codePoint)
            return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
                type == Character.DASH_PUNCTUATION.toInt() ||
                type == Character.END_PUNCTUATION.toInt() ||
                type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
                type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
                type == Character.OTHER_PUNCTUATION.toInt() ||
                type == Character.START_PUNCTUATION.toInt()
        }

        @JvmStatic
        fun isSelectionHandleInVisibleBound(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
            // Without layout coordinates the handle counts as not visible. Otherwise the handle
            // position is tested against the field's visible bounds, and containsInclusive counts
            // a point exactly on the edge as inside.
            val coordinates = manager.state?.layoutCoordinates ?: return false
            return coordinates.visibleBounds().containsInclusive(manager.getHandlePosition(isStartHandle))
        }

        @JvmStatic
        fun keyNotFoundError(key: String) {
            // Always throws, so the declared Unit return is never reached, and a call ends the
            // caller's path.
            throw IllegalArgumentException(
                "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            )
        }

        /** Wraps the text for the clipboard, keeping span styles as encoded annotations. */
        @JvmStatic
        fun AnnotatedString?.toClipEntry(): ClipEntry? {
            // A null receiver yields null rather than an empty clip.
            if (this == null) {
                return null
            }
            val spanStyles = spanStyles
            var sequence: CharSequence = text
            // Text without span styles goes to the clipboard as the plain string. Otherwise each
            // SpanStyle becomes one Annotation over its own range.
            if (!spanStyles.isEmpty()) {
                val spannableString = SpannableString(sequence)
                val encodeHelper = EncodeHelper()
                for (i in spanStyles.indices) {
                    val range = spanStyles[i]
                    val spanStyle = range.item
                    // The helper is reused for every span, so it is reset first; without this,
                    // bytes from the previous span would precede this one's.
                    encodeHelper.reset()
                    // Each attribute is written only when set, as a tag byte followed by its
                    // value. For a span whose only attribute is italic style, the bytes are tag 4
                    // then 1 and nothing else.
                    if (spanStyle.color != Color.Unspecified) {
                        encodeHelper.encode(1.toByte())
                        encodeHelper.encode(spanStyle.color)
                    }
                    if (spanStyle.fontSize != TextUnit.Unspecified) {
                        encodeHelper.encode(2.toByte())
                        encodeHelper.encode(spanStyle.fontSize)
                    }
                    val fontWeight = spanStyle.fontWeight
                    if (fontWeight != null) {
                        encodeHelper.encode(3.toByte())
                        encodeHelper.encode(fontWeight.weight)
                    }
                    val fontStyle = spanStyle.fontStyle
                    if (fontStyle != null) {
                        encodeHelper.encode(4.toByte())
                        encodeHelper.encode(if (fontStyle == FontStyle.Italic) 1.toByte() else 0.toByte())
                    }
                    val fontSynthesis = spanStyle.fontSynthesis
                    if (fontSynthesis != null) {
                        encodeHelper.encode(5.toByte())
                        // None maps to 0, All to 1, Weight to 2 and Style to 3; any other value
                        // also falls to 0.
                        val synthesisCode = when (fontSynthesis) {
                            FontSynthesis.None -> 0
                            FontSynthesis.All -> 1
                            FontSynthesis.Weight -> 2
                            FontSynthesis.Style -> 3
                            else -> 0
                        }
                        encodeHelper.encode(synthesisCode.toByte())
                    }
                    val fontFeatureSettings = spanStyle.fontFeatureSettings
                    if (fontFeatureSettings != null) {
                        encodeHelper.encode(6.toByte())
                        encodeHelper.encode(fontFeatureSettings)
                    }
                    if (spanStyle.letterSpacing != TextUnit.Unspecified) {
                        encodeHelper.encode(7.toByte())
                        encodeHelper.encode(spanStyle.letterSpacing)
                    }
                    val baselineShift = spanStyle.baselineShift
                    if (baselineShift != null) {
                        encodeHelper.encode(8.toByte())
                        encodeHelper.encode(baselineShift.multiplier)
                    }
                    val textGeometricTransform = spanStyle.textGeometricTransform
                    if (textGeometricTransform != null) {
                        encodeHelper.encode(9.toByte())
                        encodeHelper.encode(textGeometricTransform.scaleX)
                        encodeHelper.encode(textGeometricTransform.skewX)
                    }
                    if (spanStyle.background != Color.Unspecified) {
                        encodeHelper.encode(10.toByte())
                        encodeHelper.encode(spanStyle.background)
                    }
                    val textDecoration = spanStyle.textDecoration
                    if (textDecoration != null) {
                        encodeHelper.encode(11.toByte())
                        encodeHelper.encode(textDecoration.mask)
                    }
                    val shadow = spanStyle.shadow
                    if (shadow != null) {
                        encodeHelper.encode(12.toByte())
                        encodeHelper.encode(shadow.color)
                        encodeHelper.encode(shadow.offset.x)
                        encodeHelper.encode(shadow.offset.y)
                        encodeHelper.encode(shadow.blurRadius)
                    }
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
                    // Only span styles are carried; paragraph styles and other annotations of the
                    // string are not copied.
                    spannableString.setSpan(
                        Annotation("androidx.compose.text.SpanStyle", encodeHelper.encodedString()),
                        range.start,
                        range.end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                sequence = spannableString
            }
            return ClipEntry(ClipData.newPlainText("plain text", sequence))
        }

        /** Formats a packed corner radius (x in the high, y in the low 32 bits). */
        @JvmStatic
        fun cornerRadiusToString(packed: Long): String {
            val xBits = (packed shr 32).toInt()
            val x = Float.fromBits(xBits)
            val yBits = (packed and 0xffffffffL).toInt()
            // Equal halves give the circular form with one decimal: x 4 and y 4 give
            // CornerRadius.circular(4.0), while x 4 and y 2 give CornerRadius.elliptical(4.0,
            // 2.0). Float equality is used, so NaN never matches itself and -0.0 equals 0.0.
            if (x == Float.fromBits(yBits)) {
                return "CornerRadius.circular(" + Float.fromBits(xBits).toStringAsFixed(1) + ")"
            }
            return "CornerRadius.elliptical(" + Float.fromBits(xBits).toStringAsFixed(1) + ", " +
                Float.fromBits(yBits).toStringAsFixed(1) + ")"
        }

        @JvmStatic
        fun visibleItemsAverageSize(layoutInfo: LazyListLayoutInfo): Int {
            // Returns the integer average of the visible items' main-axis sizes plus the list's
            // item spacing, the distance from one item's start to the next. Sizes 100, 120 and 130
            // with spacing 8 give 350 / 3 = 116 after truncation, plus 8, which is 124.
            val items = layoutInfo.visibleItemsInfo
            val count = items.size
            var totalSize = 0
            for (i in 0 until count) {
                totalSize += items[i].size
            }
            return totalSize / items.size + layoutInfo.mainAxisItemSpacing
        }
    }
}
