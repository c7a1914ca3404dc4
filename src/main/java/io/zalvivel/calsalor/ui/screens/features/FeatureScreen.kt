// The "Feature" tab (route "Feature" of the main screen's inner NavHost; ui.AboutScreen.AboutContent runs it). Its own
// composable is not in the tree: written from the pieces that are (the slot texts and icons of FeatureSectionLambda,
// the click actions PubgWhiteClothesAction / PubgGyroscopeAction / PubgAdvanceSavAction, the routes of the outer graph).
// Each row opens one feature: the crosshair overlay, the shared code library, posting a code, and for the PUBG games
// the config lock, white clothes (VIP), the gyroscope editor (VIP), the one-tap Active.sav tweaks TP view and FPS TA
// (VIP; LaunchActionLambda -> VipCheckClickHandler) and the advanced .sav editor. Outer routes are opened through
// NavControllerHolder.navController, which must be the main screen's CodeActionHandler.
package io.zalvivel.calsalor.ui.screens.features

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.window.layout.DisplayFeature
import io.github.norlalix.io.util.ShizukuUtil
import io.zalvivel.calsalor.LocalSelectedGameType
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.service.toggleLoadChart
import io.zalvivel.calsalor.ui.screens.optimize.OptimizeActionContent
import io.zalvivel.calsalor.ui.screens.optimize.OptimizeChartContent
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import io.zalvivel.calsalor.utils.NavControllerHolder
import io.zalvivel.calsalor.utils.UserUtils
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.launch
import navigation.CodeActionHandler
import utils.ContentType

/** The PUBG games whose save and config files the PUBG tools edit (all PUBG entries but NEW STATE). */
fun SelectedGameType.hasPubgTools(): Boolean =
    name.startsWith("PUBG") && this != SelectedGameType.PUBG_STATE

/** The main screen's controller (outer graph: ScreenSight, CodeRepository, PubgLock...), as the actions take it. */
private fun outerNavigator(): CodeActionHandler =
    NavControllerHolder.navController as? CodeActionHandler
        ?: throw IllegalStateException("the main screen's NavHostController is not set")

/**
 * Draws the features as a scrolling column of cards, with the PUBG-only rows shown only when
 * hasPubgTools is true. The three confirmation dialogs sit outside the column. The dialog flags,
 * tweakEnabled and the IO requester are remembered here and shared between the rows that set them
 * and the dialogs that read them.
 */
@Composable
fun FeatureScreen(contentType: ContentType, displayFeatures: List<*>) {
    // The screen must be hosted by a ComponentActivity, or this cast throws. The same activity is
    // cast again to androidx.activity.uc8_2 for the VIP actions.
    val activity = LocalContext.current as ComponentActivity
    val gameType = LocalSelectedGameType.current
    // viewModel() returns the instance scoped to the current owner, so the rows and dialogs all
    // act on one UserViewModel2.
    val userViewModel: UserViewModel2 = viewModel()
    // The scope is tied to this composition: coroutines launched from the dialogs are cancelled
    // when the screen leaves it.
    val scope = rememberCoroutineScope()
    // The save-file tweaks (TP view, FPS TA): each confirms in a dialog; the tweak re-enables its row when done.
    val tpViewDialog = remember { mutableStateOf(false) }
    val fpsTaDialog = remember { mutableStateOf(false) }
    val lockTipDialog = remember { mutableStateOf(false) }
    // One flag for both tweaks: while it is false, the TP view and FPS TA rows are both disabled.
    val tweakEnabled = remember { mutableStateOf(true) }
    // Rebuilt when the activity or the selected game changes, so access requests always target the
    // current game's files.
    val pubgIO = remember(activity, gameType) { IoPermissionRequester(activity, gameType) }
    // Side padding depends on the layout: 24 dp on a dual pane, 16 dp otherwise.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = if (contentType == ContentType.DUAL_PANE) 24.dp else 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Plain routes go through NavControllerHolder.navigate. The VIP and advanced rows instead
        // take the controller from outerNavigator(), which throws IllegalStateException when the
        // holder's controller is not a CodeActionHandler.
        FeatureItem(
            tag = "feature_screen_sight",
            slots = FeatureSlots(0, 1, 2),
            onClick = { NavControllerHolder.navigate("ScreenSight") }
        )
        // The FPS / load chart overlay (OptimizeChartContent's icon and texts, OptimizeActionContent's switch): needs root
        // and the overlay permission (asked for through the launcher), then starts or stops LoadChartService.
        val overlayLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        ElevatedCard(onClick = { toggleLoadChart(activity, overlayLauncher) }, modifier = Modifier.fillMaxWidth().testTag("feature_load_chart")) {
            // These slot functions take the Composer as a parameter, so they are called with
            // currentComposer and 0. The transparent list colour lets the card's own elevated
            // colour show through.
            ListItem(
                headlineContent = { OptimizeChartContent.loadChartText(currentComposer, 0) },
                supportingContent = { OptimizeChartContent.tipsText(currentComposer, 0) },
                leadingContent = { OptimizeChartContent.insertChartIcon(currentComposer, 0) },
                trailingContent = { Row { OptimizeActionContent.itemSwitch(this, currentComposer, 0) } },
                colors = ListItemDefaults.colors(containerColor = Color.Transparent)
            )
        }
        // FeatureSlots numbers are indices into FeatureSectionLambda and do not follow the row
        // order: this row uses icon 3, title 12 and tip 19.
        FeatureItem(
            tag = "feature_code_repository",
            slots = FeatureSlots(3, 12, 19),
            onClick = { NavControllerHolder.navigate("CodeRepository") }
        )
        FeatureItem(
            tag = "feature_post_code",
            slots = FeatureSlots(23, 24, 25),
            // CodeShare/-1: a new upload (NavDestinationAction index 14 opens the same route).
            onClick = { NavControllerHolder.navigate("CodeShare/-1") }
        )
        // For PUBG_STATE and for entries whose name does not start with PUBG, the six rows below
        // are left out entirely.
        if (gameType.hasPubgTools()) {
            // The row only opens its tip dialog; where the lock opens, if at all, is decided on
            // confirm by the IO mode.
            FeatureItem(
                tag = "feature_pubg_code_lock",
                slots = FeatureSlots(26, 4, 5),
                onClick = { lockTipDialog.value = true }
            )
            // outerNavigator() runs at click time, not during composition, so a controller set
            // after the first frame is still found.
            FeatureItem(
                tag = "feature_pubg_white_clothes",
                slots = FeatureSlots(9, 7, 8),
                // VIP only: the action checks the freshly fetched user (OpenSheetLambda does the same).
                onClick = { OpenSheetLambda(userViewModel, outerNavigator(), activity as androidx.activity.uc8_2, 0).invoke() }
            )
            FeatureItem(
                tag = "feature_pubg_gyroscope",
                slots = FeatureSlots(6, 10, 11),
                // VIP only (OpenGameTypeLambda).
                onClick = {
                    OpenGameTypeLambda(userViewModel, outerNavigator(), gameType, activity as androidx.activity.uc8_2, 0).invoke()
                }
            )
            // Both tweak rows read the same tweakEnabled, so they turn off and on together.
            FeatureItem(
                tag = "feature_pubg_tp_view",
                slots = FeatureSlots(16, 17, 18),
                enabled = tweakEnabled.value,
                onClick = { tpViewDialog.value = true }
            )
            FeatureItem(
                tag = "feature_pubg_fps_ta",
                slots = FeatureSlots(20, 21, 22),
                enabled = tweakEnabled.value,
                onClick = { fpsTaDialog.value = true }
            )
            // Opens through outerNavigator() with the current game and the trailing argument 0,
            // without the user view model that the VIP rows pass.
            FeatureItem(
                tag = "feature_pubg_advance_sav",
                slots = FeatureSlots(13, 14, 15),
                onClick = { PubgAdvanceSavAction(outerNavigator(), gameType, 0).invoke() }
            )
        }
    }
    // VIP only: LaunchActionLambda fetches the user and VipCheckClickHandler closes the dialog and writes Active.sav
    // (variant 0: TpViewValue_0, variant 1: FpsLevel_TA_0).
    TweakDialog(tpViewDialog, stringResource(R.string.lable_pubg_tp_view), stringResource(R.string.lable_pubg_tp_view_tip_1)) {
        // The same action as the FPS TA dialog, with variant 0 instead of 1. pubgIO and
        // tweakEnabled are passed so it can request file access and change the rows' state.
        LaunchActionLambda(userViewModel, scope, activity as androidx.activity.uc8_2, tpViewDialog, pubgIO, tweakEnabled, 0).invoke()
    }
    // The lock's tip (FeatureComposables.DIALOG_LOCK_TIP); on confirm the lock opens in the native IO mode once the game's
    // data folder is granted (the lock service, which cannot ask, writes there), or in the Shizuku IO mode with Shizuku
    // running and granted; the dialog closes on every path (UiActionLambda case 1).
    TweakDialog(lockTipDialog, stringResource(R.string.text_pubg_code_lock), stringResource(R.string.pubg_code_lock_tip_dialog_tip)) {
        // The mode is read at each confirm, not remembered, so a changed IO mode applies on the
        // next tap.
        val mode = UserUtils.getValue(Const.IO_MODE)
        // A missing or blank mode counts as NORMAL. Null, "" or "NORMAL" go through file access,
        // "SHIZUKU" checks the service, and any other value only shows the must-choose toast.
        if (mode.isNullOrBlank() || mode == "NORMAL") scope.launch {
            // Access is checked on the folder of the path given: UserCustom.ini's lies in the game's data folder, where the lock writes.
            pubgIO.request(GamePaths.DEFAULT, fail = { ToastUtils.showToast(activity, it) }) { NavControllerHolder.navigate("PubgLock") }
        }
        else if (mode == "SHIZUKU") {
            // The service must be reachable and the permission granted; if either is missing, the
            // not-running toast is shown and nothing opens.
            if (ShizukuUtil.peekService() && ShizukuUtil.hasPermission()) NavControllerHolder.navigate("PubgLock")
            else ToastUtils.showToast(activity, R.string.text_shizuku_is_not_running)
        } else ToastUtils.showToast(activity, R.string.text_pubg_code_lock_must_choose_normal_or_shizuku)
        // This runs right after the branches, before the launched access request completes, so the
        // dialog is already gone while access is being asked for.
        lockTipDialog.value = false
    }
    // Variant 1 of the tweak action; it shares pubgIO and tweakEnabled with the TP view dialog.
    TweakDialog(fpsTaDialog, stringResource(R.string.lable_pubg_fps_ta), stringResource(R.string.lable_pubg_fps_ta_tip)) {
        LaunchActionLambda(userViewModel, scope, activity as androidx.activity.uc8_2, fpsTaDialog, pubgIO, tweakEnabled, 1).invoke()
    }
}

/** The confirmation of a save-file tweak or of the config lock: shown while [state] is true. */
@Composable
private fun TweakDialog(state: MutableState<Boolean>, title: String, text: String, onConfirm: () -> Unit) {
    // Returning early keeps the AlertDialog out of the composition entirely while state is false.
    if (!state.value) return
    // Dismissing or cancelling only clears state. Confirm runs onConfirm alone, so each caller's
    // action must close the dialog itself, as the lock's confirm does.
    AlertDialog(
        onDismissRequest = { state.value = false },
        title = { Text(title) },
        text = { Text(text) },
        confirmButton = {
            TextButton(onClick = onConfirm, modifier = Modifier.testTag("feature_tweak_confirm")) {
                Text(stringResource(R.string.text_confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = { state.value = false }) { Text(stringResource(R.string.text_cancel)) }
        }
    )
}

/** The slot indices of one feature row in FeatureSectionLambda: its icon, its name and its tip. */
class FeatureSlots(val icon: Int, val title: Int, val tip: Int)

/** Draws slot [index] of the feature rows (FeatureSectionLambda: the icons and texts of the feature tab). */
@Composable
private fun FeatureSlot(index: Int) {
    /**
     * The slot object is remembered per index, so each row reuses its slot instance across
     * recompositions.
     */
    val slot = remember(index) { FeatureSectionLambda(index) }
    /**
     * Invoked with the current composer and 0 for the changed flags, because the slot takes them
     * as parameters rather than being marked composable.
     */
    slot(currentComposer, 0)
}

/** One feature row: icon, name and a one-line tip on a card that opens the feature. */
@Composable
fun FeatureItem(tag: String, slots: FeatureSlots, enabled: Boolean = true, onClick: () -> Unit) {
    // With enabled false, the card is drawn disabled and its click is not delivered, which is how
    // the tweak rows are locked.
    ElevatedCard(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth().testTag(tag)) {
        // The tip uses bodySmall through LocalTextStyle, so the slot's text picks up the smaller
        // style without taking one as a parameter.
        ListItem(
            headlineContent = { FeatureSlot(slots.title) },
            supportingContent = {
                CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.bodySmall) { FeatureSlot(slots.tip) }
            },
            // The slot's icon fills its container (FeatureSectionLambda passes fillMaxSize): give it an icon's size.
            leadingContent = { Box(Modifier.size(24.dp)) { FeatureSlot(slots.icon) } },
            colors = ListItemDefaults.colors(containerColor = Color.Transparent)
        )
    }
}
