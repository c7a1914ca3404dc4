/*
 * Renders one of about twenty small Compose UI blocks, chosen by the integer kind and fed by the
 * two untyped payloads first and second, with an optional scope passed in at call time. A caller
 * invokes an instance as a three-argument function: receiver scope, the active Composer, and the
 * changed flags. invoke wraps these into a composable call to Content, which switches on kind and
 * casts first, second and sometimes scope to the types that branch expects. Blocks range from
 * resource charts and version text to FPS sliders, banners and notice buttons, and most click
 * handlers are remembered action objects keyed on the payloads they capture. Kind 14 builds a
 * kind-13 instance on the spot and renders it, so those two branches share the frame-rate state.
 */
package io.zalvivel.calsalor.service

import android.content.Context
import androidx.activity.uc8_2
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import carousel.ImageCarousel
import coil.compose.AsyncImage
import detail.DetailItem
import flowstate.FlowHolder
import indicator.BannerIndicator
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.NzBool
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.data.pojo.AndroidVersion
import io.zalvivel.calsalor.data.pojo.LoadChats
import io.zalvivel.calsalor.data.pojo.NoticeBean
import io.zalvivel.calsalor.data.pojo.User
import io.zalvivel.calsalor.ui.components.ComponentsActionLambda
import io.zalvivel.calsalor.ui.screens.code.CodeActionLambda
import io.zalvivel.calsalor.ui.screens.code.CodeContentLambda
import io.zalvivel.calsalor.ui.screens.login.LoginComposables
import io.zalvivel.calsalor.ui.screens.notice.NoticeActionLambda
import io.zalvivel.calsalor.ui.screens.optimize.OptimizeComposables
import io.zalvivel.calsalor.ui.screens.optimize.SelectedGameLambda
import io.zalvivel.calsalor.ui.screens.optimize.graphics.NzOptimizeModel
import io.zalvivel.calsalor.ui.screens.optimize.pubg.PubgActionLambda
import io.zalvivel.calsalor.ui.screens.optimize.pubg.PubgContentLambda
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.PubgCnComposables
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.PubgCnLambda
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.FpsFineTuneEffect
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.PubgMobileModel
import io.zalvivel.calsalor.ui.screens.optimize.pubg.state.PubgStateModel
import io.zalvivel.calsalor.ui.screens.optimize.pubg.state.StateActionLambda
import io.zalvivel.calsalor.ui.screens.optimize.pubg.state.StateComposables
import io.zalvivel.calsalor.ui.screens.sight.SightComposables
import io.zalvivel.calsalor.ui.screens.sight.SightModel
import io.zalvivel.calsalor.ui.screens.upload.UploadActionLambda
import io.zalvivel.calsalor.ui.screens.version.VersionComposables
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function3
import layouts.AdaptivePane
import navigation.ContentType
import navigation.NavigationType
import noticebar.NoticeBarComposables
import richtext.RichDocument
import richview.RichDocumentText
import sections.ExpandableDetail
import sections.SectionHeader
import tuning.FineTuneTarget

/**
 * Composable content blocks selected by [kind]; invoked as (receiver scope, composer, changed flags).
 */
class ComposeScreenLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds a kind-2 block: the content lambda is stored as first and the expanded state as
     * second, and only those two reach Content.
     */
    constructor(content: ComposableLambda, expanded: MutableState<*>, ignored: MutableState<*>) : this(2, content, expanded)

    /**
     * p2 must be a Composer and p3 a Number; other types throw ClassCastException. p1 passes
     * through untouched as the scope that kinds 2, 5 and 6 read.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Enters composition with the composer handed over by the caller.
        val body: @Composable () -> Unit = { Content(p1, (p3 as Number).toInt()) }
        // Calls the composable body through its (Composer, Int) function form, passing the
        // caller's composer and a changed value of 0. Content then composes inside the caller's
        // composition and not as a separate root.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(p2 as Composer, 0)
    }

    /**
     * Every branch casts first, second or scope without checking, so a payload that does not match
     * the branch's expected type fails with ClassCastException during composition.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(scope: Any?, changed: Int) {
        // Kinds 0 through 19 have their own branches, and any other value falls through to the
        // notice-bar buttons at the end.
        when (kind) {
            0 -> {
                // Draws four charts from one LoadChats sample: CPU and GPU usage, battery and FPS.
                // second must be a Context, because the FPS chart's extra content captures it.
                val loadChats = first as LoadChats
                UsageChart(loadChats.cpuTotal, loadChats.cpuFree, loadChats.cpuFreq, ChartLabels.cpu)
                UsageChart(loadChats.gpuTotal, loadChats.gpuFree, loadChats.gpuFreq, ChartLabels.gpu)
                // The second argument is the used battery amount, derived as total minus free. For
                // example, total 100 and free 35 give 65.
                BatteryChart(
                    loadChats.batteryTotal,
                    loadChats.batteryTotal - loadChats.batteryFree,
                    loadChats.batteryTemperature,
                    ServiceComposeLambda(0, loadChats),
                )
                val context = second as Context
                // The used amount is fpsTotal minus fpsFree. The label formats fpsFree to one
                // decimal with an FPS suffix, so 59.94 becomes "59.9FPS".
                FpsChart(
                    loadChats.fpsTotal,
                    loadChats.fpsTotal - loadChats.fpsFree,
                    "%.1f%s".format(loadChats.fpsFree, "FPS"),
                    androidx.navigation.compose.uc9_2(3, loadChats, context),
                )
            }
            1 -> {
                val androidVersion = second as MutableState<AndroidVersion?>
                // Fills the format_new_version string with "name(code)" from the current
                // AndroidVersion. While the state holds null, both parts render as the text
                // "null".
                val currentVersion = stringResource(R.string.format_new_version).format(
                    "${androidVersion.value?.appVersionName}(${androidVersion.value?.appVersionCode})"
                )
                Text(
                    currentVersion,
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.size(8.dp))
                // The rich release notes come from first and are drawn after an 8dp gap below the
                // version line.
                RichDocumentText(first as RichDocument)
            }
            2 -> {
                // Forwards the scope to the stored content lambda together with an action built
                // from the expanded state. Only the bits under mask 0xe of the incoming changed
                // flags are passed on.
                val expanded = second as MutableState<*>
                (first as ComposableLambda).invoke(
                    scope,
                    ComponentsActionLambda(expanded, 0),
                    currentComposer,
                    changed and 0xe,
                )
            }
            // first is the Boolean expanded state and second the DetailItem, both handed to
            // ExpandableDetail inside a Column.
            3 -> Column {
                ExpandableDetail(first as MutableState<Boolean>, second as DetailItem)
            }
            // A save button that follows a 12dp spacer, with a divider-coloured 1dp border and
            // onBackground text colour.
            4 -> Row {
                Spacer(Modifier.size(12.dp))
                val border = BorderStroke(1.dp, DividerDefaults.color)
                val colors = ButtonDefaults.textButtonColors()
                    .copy(contentColor = MaterialTheme.colorScheme.onBackground)
                // The button is enabled only while the MutableState<Boolean> in second is true.
                // The state is read here, so a change recomposes this block.
                val hasChanges = (second as MutableState<Boolean>).value
                val onSaveSettings = first as () -> Unit
                // The click action is remembered keyed on the save callback, so it is rebuilt only
                // when a different function is supplied.
                TextButton(
                    onClick = remember(onSaveSettings) { ServiceActionLambda(onSaveSettings, 2) },
                    enabled = hasChanges,
                    colors = colors,
                    border = border,
                    content = LoginComposables.submitButtonContent,
                )
            }
            5 -> {
                // Kinds 5 and 6 require the scope argument to be PaddingValues, which are applied
                // around the full-size content.
                val paddingValues = scope as PaddingValues
                Box(Modifier.fillMaxSize().padding(paddingValues)) {
                    AdaptivePane(first as MutableState<*>, second as ContentType)
                }
            }
            // Applies the top inset and, unless navigation is at the bottom, the bottom inset.
            // With BOTTOM_NAVIGATION the bottom padding is 0dp.
            6 -> {
                val paddingValues = scope as PaddingValues
                val navigationType = first as NavigationType
                Column(
                    Modifier.padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = if (navigationType == NavigationType.BOTTOM_NAVIGATION) 0.dp
                        else paddingValues.calculateBottomPadding(),
                    ).fillMaxSize()
                ) {
                    val selectedGame = second as SelectedGameType
                    // The target state wraps the selected game, and AnimatedContent animates
                    // between chooser contents when the selected game changes.
                    AnimatedContent(
                        targetState = SelectedGameLambda(selectedGame, 0),
                        label = "choose game",
                        content = OptimizeComposables.gameChooserContent,
                    )
                }
            }
            7 -> {
                val nzModel = first as NzOptimizeModel
                val menuExpanded = second as MutableState<Boolean>
                // Emits one menu item per NzBool entry, in declaration order. The item's label and
                // its click action both capture that entry.
                for (item in NzBool.entries) {
                    // The click action is remembered keyed on the model, the entry and the menu
                    // state, so each row keeps its own action object.
                    DropdownMenuItem(
                        text = ServiceComposeLambda(6, item),
                        onClick = remember(nzModel, item, menuExpanded) {
                            CodeActionLambda(nzModel, item, menuExpanded, 3)
                        },
                    )
                }
            }
            8 -> {
                // Reading textState.value here makes the field recompose when the text changes.
                val textState = first as MutableState<String>
                val text = textState.value
                val label = second as String
                // A single-line field with a numeric keyboard. Its onValueChange is remembered
                // without keys, so it keeps the first textState it was created with.
                OutlinedTextField(
                    value = text,
                    onValueChange = remember { com.lt.compose_views.banner.ua3_2(textState, 9) },
                    modifier = Modifier.fillMaxWidth(),
                    label = PubgContentLambda(label, 5),
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
            }
            9 -> {
                // Maps the index to a label: 1 shows items[2], 2 shows items[1], and any other
                // value shows items[0]. For example, 0 shows items[0]. The array needs at least
                // three elements when the index is 1.
                val selectedIndex = (first as MutableState<Int>).value
                val items = second as Array<String>
                Text(if (selectedIndex != 1) if (selectedIndex != 2) items[0] else items[1] else items[2])
            }
            10 -> {
                // first feeds a section button, and second is the Boolean state that the icon
                // button's action captures. Both actions are remembered keyed on what they
                // capture.
                val ver = first as uc8_2
                TextButton(
                    onClick = remember(ver) { androidx.activity.ub5_2(ver, 12) },
                    content = PubgCnComposables.sectionButtonContent,
                )
                Row {
                    val isChinese = second as MutableState<Boolean>
                    IconButton(
                        onClick = remember(isChinese) { PubgActionLambda(isChinese, 22) },
                        content = PubgCnComposables.sectionIconContent,
                    )
                }
            }
            11 -> Box(Modifier.fillMaxWidth()) {
                // The page count comes from the size of the categories list. Reading
                // categories.value makes the carousel and indicator recompose when the list is
                // replaced.
                val categories = second as MutableState<List<*>>
                val bannerState = first as com.lt.compose_views.banner.uc2
                // The carousel fills the width with 16dp horizontal and 12dp vertical padding and
                // shares bannerState with the indicator below it.
                ImageCarousel(
                    categories.value.size,
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    bannerState,
                    null,
                    false,
                    false,
                    5000L,
                    null,
                    false,
                    remember { com.lt.compose_views.compose_pager.uca_2() },
                    PubgCnLambda(categories, 2),
                )
                val pageCount = categories.value.size
                // Two snapshotFlows over bannerState are each created once and wrapped for the
                // indicator. They differ only in the selector argument, 1 here and 0 for
                // indexFlow.
                val offsetFlow = remember {
                    FlowHolder(snapshotFlow(com.lt.compose_views.banner.uc1_2(bannerState, 1)))
                }
                val indexFlow = remember {
                    FlowHolder(snapshotFlow(com.lt.compose_views.banner.uc1_2(bannerState, 0)))
                }
                // The indicator is drawn over the carousel, anchored at the bottom centre of the
                // Box with 16dp padding.
                BannerIndicator(
                    pageCount,
                    offsetFlow,
                    indexFlow,
                    Modifier.align(Alignment.BottomCenter).padding(16.dp),
                    0.0F,
                    null,
                )
            }
            12 -> Box {
                val config = first as NoticeBean
                com.bumptech.glide.ua5_2.Þ()
                // A full-size background image is cropped, faded to 0.21 alpha and blurred by 8dp
                // behind the notice text. Its model is a fixed prefix joined with
                // config.imagePath.
                AsyncImage(
                    model = "https://cdn.example" + config.imagePath,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().alpha(0.21F).blur(8.dp),
                    contentScale = ContentScale.Crop,
                )
                // The notice text overlays the image in the primary colour and ends with an
                // ellipsis when it overflows.
                RichDocumentText(
                    second as RichDocument,
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    color = MaterialTheme.colorScheme.primary,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            13 -> Column(Modifier.fillMaxWidth()) {
                Spacer(Modifier.size(8.dp))
                val currentFrameRate = first as MutableIntState
                Row(Modifier.fillMaxWidth()) {
                    // The left label marks the slider's lower bound. The right label shows the
                    // live value, so 105 renders as "<text_now>: 105FPS".
                    Text("90FPS", style = MaterialTheme.typography.labelSmall)
                    Spacer(Modifier.fillMaxWidth().weight(1f))
                    Text(
                        "%s: %dFPS".format(stringResource(R.string.text_now), currentFrameRate.intValue),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                val mobileModel = second as PubgMobileModel
                // The slider position is the int state converted to a float within 90 to 120.
                // Changes go through an action remembered keyed on mobileModel, which also
                // captures currentFrameRate.
                Slider(
                    value = currentFrameRate.intValue.toFloat(),
                    onValueChange = remember(mobileModel) {
                        androidx.navigation.compose.ud4_2(14, currentFrameRate, mobileModel)
                    },
                    modifier = Modifier.fillMaxWidth().height(24.dp),
                    valueRange = 90.0F..120.0F,
                )
            }
            14 -> Column(Modifier.fillMaxWidth()) {
                // Both states are local to this block: the frame rate starts at 0 and fine-tuning
                // starts disabled. They are shared with the effect and the nested kind-13 slider.
                val frameRate = remember { mutableIntStateOf(0) }
                val fineTuneEnabled = remember { mutableStateOf(false) }
                val target = first as FineTuneTarget
                val mobileModel = second as PubgMobileModel
                // The effect restarts whenever target changes. Its body object is remembered keyed
                // on target and mobileModel, so it holds the same state holders across
                // recompositions.
                LaunchedEffect(
                    target,
                    remember(target, mobileModel) {
                        FpsFineTuneEffect(target, frameRate, mobileModel, fineTuneEnabled, null)
                    },
                )
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.fillMaxWidth().weight(1f)) {
                            Text(
                                stringResource(R.string.game_fps_fine_tune_num),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                            Text(
                                stringResource(R.string.game_fps_fine_tune_num_tip),
                                color = MaterialTheme.colorScheme.outline,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                        Spacer(Modifier.size(16.dp))
                        // The switch reflects fineTuneEnabled. Its change handler is remembered
                        // keyed on mobileModel and captures the same state.
                        Switch(
                            checked = fineTuneEnabled.value,
                            onCheckedChange = remember(mobileModel) {
                                androidx.navigation.compose.ud4_2(13, fineTuneEnabled, mobileModel)
                            },
                        )
                    }
                    // The slider appears only while fine-tuning is enabled. It is a kind-13 block
                    // built from this block's frameRate and mobileModel and composed directly with
                    // changed set to 0.
                    AnimatedVisibility(visible = fineTuneEnabled.value) {
                        ComposeScreenLambda(13, frameRate, mobileModel).Content(this, 0)
                    }
                }
            }
            // first must be a coroutine scope and second the PubgStateModel. The remembered click
            // action captures both and is rebuilt only when either changes.
            15 -> {
                val coroutineScope = first as kotlinx.coroutines.ud4_2
                val stateModel = second as PubgStateModel
                TextButton(
                    onClick = remember(coroutineScope, stateModel) {
                        StateActionLambda(coroutineScope, stateModel, 1)
                    },
                    content = StateComposables.actionButtonContent,
                )
            }
            16 -> {
                // The Int state is shown as its decimal text. Edits go through an action
                // remembered keyed only on sightModel, so the handler itself never holds this
                // state.
                val count = (second as MutableState<Int>).value.toString()
                val sightModel = first as SightModel
                OutlinedTextField(
                    value = count,
                    onValueChange = remember(sightModel) { coil.disk.ua3_2(9, sightModel) },
                    modifier = Modifier.fillMaxWidth(),
                    label = SightComposables.countLabel,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
            }
            // A padded section showing the user's signature under a header.
            17 -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
                SectionHeader(stringResource(R.string.text_signature), Modifier)
                Spacer(Modifier.size(16.dp))
                // Falls back to the no_signature string when the user is null or has no signature.
                val info = first as User?
                val signature = info?.signature ?: stringResource(R.string.no_signature)
                val isBioExpanded = second as MutableState<Boolean>
                // While isBioExpanded is false the text is capped at 10 lines with an ellipsis,
                // and while it is true it is unbounded and clipped.
                val maxLines = if (isBioExpanded.value) Int.MAX_VALUE else 10
                val overflow = if (isBioExpanded.value) TextOverflow.Clip else TextOverflow.Ellipsis
                // The clip comes before clickable, so the click indication is bounded by the 8dp
                // rounded shape. animateContentSize animates the height change when the line limit
                // switches.
                Text(
                    signature,
                    Modifier.fillMaxWidth()
                        .animateContentSize()
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(onClick = remember(isBioExpanded) { UploadActionLambda(isBioExpanded, 18) }),
                    overflow = overflow,
                    maxLines = maxLines,
                )
            }
            18 -> {
                // Chooses the card's top padding from the ContentType ordinal: 0 gives 16dp and 1
                // gives 0dp. Any other ordinal throws NoWhenBranchMatchedException.
                val topPadding = when ((first as ContentType).ordinal) {
                    0 -> 16.dp
                    1 -> 0.dp
                    else -> throw NoWhenBranchMatchedException()
                }
                // The card fills the remaining space with 16dp side margins, and its content
                // renders the RichDocument from second.
                Card(
                    modifier = Modifier.padding(start = 16.dp, top = topPadding, end = 16.dp).fillMaxSize(),
                    content = CodeContentLambda(7, second as RichDocument),
                )
            }
            // A 16dp leading spacer, then a full-width update button whose action is remembered
            // keyed on the activity and the AndroidVersion.
            19 -> Row(Modifier.fillMaxWidth()) {
                Spacer(Modifier.size(16.dp))
                val activity = first as uc8_2
                val version = second as AndroidVersion
                Button(
                    onClick = remember(activity, version) {
                        androidx.navigation.compose.uc3_2(13, activity, version)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    content = VersionComposables.updateButtonContent,
                )
            }
            else -> {
                // Reached for every kind not listed above. first must be the notice title String
                // and second the same type that kind 10 uses.
                val title = first as String
                val ver = second as uc8_2
                // The first button's action captures both the title and second and is remembered
                // keyed on both.
                IconButton(
                    onClick = remember(title, ver) { NoticeActionLambda(title, ver) },
                    content = NoticeBarComposables.openLinkContent,
                )
                // The second button's action captures only second, so it is rebuilt only when
                // second changes.
                IconButton(
                    onClick = remember(ver) { androidx.activity.ub5_2(ver, 23) },
                    content = NoticeBarComposables.dismissContent,
                )
            }
        }
    }
}
