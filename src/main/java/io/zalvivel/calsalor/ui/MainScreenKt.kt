/*
 * Builds the app's top-level Compose screen and its two startup dialogs. MainScreen reads the
 * window size class and any folding feature to choose a navigation type (bottom bar, rail or
 * permanent drawer), a single or dual pane layout and where the navigation items sit. It then
 * publishes these and a NavHostController through composition locals before drawing
 * MainScreenContent. MainContent wraps NavigationScaffold in a permanent or modal drawer, and
 * NavigationScaffold places the rail, the OptimizeScreen NavHost and the bottom bar. NoticeDialog
 * and UpdateDialog observe their view models' LiveData and show a MessageDialog whose dismiss
 * action either finishes the activity or stores a value and hides the dialog.
 */
package io.zalvivel.calsalor.ui

import android.content.SharedPreferences
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.PermanentDrawerSheet
import androidx.compose.material3.PermanentNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import io.zalvivel.calsalor.data.enums.CheckVersion
import io.zalvivel.calsalor.data.pojo.AndroidVersion
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.jni.YoJni
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.window.layout.DisplayFeature
import androidx.window.layout.FoldingFeature
import dialog.MessageDialog
import helper.rememberUpdateHelper
import io.zalvivel.calsalor.LocalAppString
import io.zalvivel.calsalor.LocalCrashInfo
import androidx.compose.runtime.currentComposer
import navigation.rememberCodeActionHandler
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.ui.navigation.NavRouter
import io.zalvivel.calsalor.ui.screens.notice.NoticeViewModel
import io.zalvivel.calsalor.ui.screens.notice.OpenNoticeLinkAction
import io.zalvivel.calsalor.ui.screens.version.UpdateVersionViewModel
import io.zalvivel.calsalor.utils.NavControllerHolder
import kotlinx.coroutines.launch
import utils.ContentType
import utils.DevicePosture
import utils.NavigationContentPosition
import utils.NavigationType

/**
 * Composition locals default to null, so a reader outside MainScreen's CompositionLocalProvider
 * gets null. noticeIcon27, noticeIcon28 and noticeIcon29 are filled there with the navigation
 * type, the controller and the content type.
 */
val noticeIcon27 = compositionLocalOf<NavigationType?> { null }

val noticeIcon28 = compositionLocalOf<NavHostController?> { null }

val noticeIcon29 = compositionLocalOf<ContentType?> { null }

/**
 * settingsIcon and avatarIcon are filled only inside MainContent, with its drawer state and its
 * own controller.
 */
val settingsIcon = compositionLocalOf<DrawerState?> { null }

val avatarIcon = compositionLocalOf<NavHostController?> { null }

/**
 * NoticeDialog：渲染公告对话框。
 */
@Composable
fun NoticeDialog(
    viewModel: NoticeViewModel,
    showState: MutableState<Boolean>,
    preferences: SharedPreferences,
) {
    // The context must be a ComponentActivity for this cast to succeed; the activity is what gets
    // finished for a forced notice.
    val activity = LocalContext.current as ComponentActivity
    // observeAsState starts from the LiveData's current value, which may be null until the view
    // model posts a notice, so every read below goes through ?.
    val noticeState = viewModel.noticeLiveData.observeAsState()
    val title = stringResource(R.string.text_new_notice)
    // Only the value 1 marks a forced notice; any other value, or a null notice, counts as an
    // ordinary one.
    val isClose = noticeState.value?.isClose == 1
    val postButtonText = noticeState.value?.postButtonText
    // 强制关闭的公告：取消按钮变为关闭应用
    val dismissText = stringResource(
        if (noticeState.value?.isClose == 1) R.string.text_close_app else R.string.text_cancel
    )
    MessageDialog(
        showState,
        // A forced notice can only be left through its close-app button.
        !isClose,
        title,
        dismissText,
        {
            if (noticeState.value?.isClose == 1) {
                activity.finish()
            } else {
                // The notice is cached as seen, so the next start shows it only once it changes.
                preferences.edit().putString("NOTICE_CACHE", noticeState.value?.content).apply()
                // Hiding is done by writing the caller's showState, so the caller sees the dialog
                // close.
                showState.value = false
            }
        },
        postButtonText,
        // The post button opens the notice's link (a blank link only closes the dialog).
        OpenNoticeLinkAction(noticeState.value, showState, activity as androidx.activity.uc8_2, 0),
    ) {
        // With no notice loaded yet the dialog shows empty text rather than failing on null.
        // A long notice scrolls in the room the dialog has, above its buttons.
        Text(text = noticeState.value?.content.orEmpty(), modifier = Modifier.verticalScroll(rememberScrollState()))
    }
}

/**
 * UpdateDialog：渲染更新对话框，提供更新/忽略（或关闭应用）操作。
 */
@Composable
fun UpdateDialog(
    viewModel: UpdateVersionViewModel,
    navController: NavHostController,
) {
    val activity = LocalContext.current as ComponentActivity
    val versionState = viewModel.versionLiveData.observeAsState()
    val updateInfoState = viewModel.updateInfoLiveData.observeAsState()
    // rememberSaveable keeps the dialog's visibility and the mandatory flag across configuration
    // changes such as rotation, so a dialog that was shown stays shown.
    val showDialog = rememberSaveable { mutableStateOf(false) }
    // Set by UpdateFlowCollector below: a mandatory update cannot be dismissed and closes the app.
    val forceUpdate = rememberSaveable { mutableStateOf(false) }
    val updateHelper = rememberUpdateHelper()
    val checkState = viewModel.checkVersionState.observeAsState()
    // Both the check state and the version list are handed to the collector as State objects, so
    // it reads their current values when it runs rather than values captured at composition.
    val versionList = viewModel.versionListFlow.collectAsState()
    // remember keeps one RichTextView instance for as long as this composable stays in
    // composition.
    val richText = remember { richtext.RichTextView() }
    // The check's HAS_UPDATE opens the dialog unless the version was ignored; the server config
    // (loaded first) makes it mandatory (forceUpdate) for a newer version flagged updating.
    LaunchedEffect(Unit) {
        // runCatching swallows any failure while loading configs, so the collector below still
        // runs with whatever config is already present.
        runCatching { AppConfigRepository.loadConfigsIfEmpty() }
        // LaunchedEffect(Unit) runs once when UpdateDialog enters composition; the collector runs
        // in the effect's coroutine scope and is cancelled when the dialog leaves composition.
        UpdateFlowCollector(checkState as State<CheckVersion?>, versionList as State<List<AndroidVersion>>, activity, showDialog, richText, forceUpdate, versionState as State<AndroidVersion?>)(this)
    }
    val title = stringResource(R.string.text_has_update)
    // Derived on each recomposition, so when the collector flips forceUpdate both this flag and
    // the dismiss label change together.
    val canDismiss = !forceUpdate.value
    val confirmText = stringResource(R.string.text_update_now)
    // 强制更新时：忽略按钮变为关闭应用
    val dismissText = stringResource(
        if (forceUpdate.value) R.string.text_close_app else R.string.text_update_ignore
    )
    MessageDialog(
        showDialog,
        canDismiss,
        title,
        dismissText,
        {
            if (forceUpdate.value) {
                activity.finish()
            } else {
                // Stores the offered version code as text under the IGNORE_UPDATE key; with no
                // version loaded, ?. yields null and toString() turns it into the text "null".
                YoJni.save(activity, Const.IGNORE_UPDATE.toString(), (versionState.value as AndroidVersion?)?.appVersionCode.toString())
                showDialog.value = false
            }
        },
        confirmText,
        {
            // The new version's download link is handed on by intent.
            updateHelper.openDownload((versionState.value as AndroidVersion?)?.downloadUrl)
            // A mandatory update leaves the dialog open after the download is started.
            if (!forceUpdate.value) {
                showDialog.value = false
            }
        },
    ) {
        // A null update info gives an empty body instead of the literal text "null".
        // Long notes scroll in the room the dialog has, above its buttons.
        Text(text = updateInfoState.value?.toString().orEmpty(), modifier = Modifier.verticalScroll(rememberScrollState()))
    }
}

// MainScreen：负责根据窗口尺寸决定内容类型（单/双窗）以及顶层导航类型（底部/侧栏/抽屉）。
@Composable
fun MainScreen(
    windowSize: WindowSizeClass,
    displayFeatures: List<DisplayFeature>,
) {
    val context = LocalContext.current
    // Only the first folding feature is used; a device reporting none, or only other feature
    // types, gets null here and falls through to NormalPosture.
    val foldingFeature = displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()

    // Example: a half-opened fold with a vertical hinge gives BookPosture; a flat fold that
    // isSeparating gives Separating; a flat fold that does not separate, or a half-opened
    // horizontal one, gives NormalPosture.
    val foldingDevicePosture = when {
        foldingFeature != null &&
            foldingFeature.state == FoldingFeature.State.HALF_OPENED &&
            foldingFeature.orientation == FoldingFeature.Orientation.VERTICAL ->
            DevicePosture.BookPosture(foldingFeature.bounds)

        foldingFeature != null &&
            foldingFeature.state == FoldingFeature.State.FLAT &&
            foldingFeature.isSeparating ->
            DevicePosture.Separating(foldingFeature.bounds, foldingFeature.orientation)

        else -> DevicePosture.NormalPosture
    }

    val navigationType: NavigationType
    val contentType: ContentType
    // Width decides both values. Compact gives a bottom bar with one pane. Medium gives a rail,
    // with two panes only when a fold posture was found. Expanded gives two panes with a permanent
    // drawer, except in BookPosture, where the rail is kept. Any other class gets the Compact
    // choice.
    when (windowSize.widthSizeClass) {
        WindowWidthSizeClass.Compact -> {
            navigationType = NavigationType.BOTTOM_NAVIGATION
            contentType = ContentType.SINGLE_PANE
        }
        WindowWidthSizeClass.Medium -> {
            navigationType = NavigationType.NAVIGATION_RAIL
            contentType = if (foldingDevicePosture != DevicePosture.NormalPosture) {
                ContentType.DUAL_PANE
            } else {
                ContentType.SINGLE_PANE
            }
        }
        WindowWidthSizeClass.Expanded -> {
            navigationType = if (foldingDevicePosture is DevicePosture.BookPosture) {
                NavigationType.NAVIGATION_RAIL
            } else {
                NavigationType.PERMANENT_NAVIGATION_DRAWER
            }
            contentType = ContentType.DUAL_PANE
        }
        else -> {
            navigationType = NavigationType.BOTTOM_NAVIGATION
            contentType = ContentType.SINGLE_PANE
        }
    }

    // Short windows put the navigation items at the top and taller ones centre them; an unknown
    // height class also falls back to TOP.
    val navigationContentPosition = when (windowSize.heightSizeClass) {
        WindowHeightSizeClass.Compact -> NavigationContentPosition.TOP
        WindowHeightSizeClass.Medium,
        WindowHeightSizeClass.Expanded -> NavigationContentPosition.CENTER
        else -> NavigationContentPosition.TOP
    }

    // 创建 NavController，用于 Compose Navigation
    val navController = rememberCodeActionHandler()
    // This assignment runs on each recomposition, so the holder points at whatever controller
    // rememberCodeActionHandler returned most recently.
    NavControllerHolder.navController = navController
    val appString = LocalAppString.current

    // noticeIcon28 and LocalNavController receive the same controller instance.
    CompositionLocalProvider(
        noticeIcon27 provides navigationType,
        noticeIcon28 provides navController,
        LocalNavController provides navController,
        noticeIcon29 provides contentType,
    ) {
        // The outer graph on this controller: route "Main" draws MainContent, the others every other screen.
        MainScreenContent(
            LocalCrashInfo.current, navController, navigationType, contentType, displayFeatures,
            navigationContentPosition, context,
        ).invoke(currentComposer, 0)
    }
}

/**
 * NavigationScaffold：左侧导航栏、底部导航栏与中间的导航内容。
 */
@Composable
fun NavigationScaffold(
    modifier: Modifier = Modifier,
    navigationType: NavigationType,
    contentType: ContentType,
    displayFeatures: List<DisplayFeature>,
    navController: NavHostController,
    selectedDestination: String,
    navigateToTopLevelDestination: (String) -> Unit,
    onNavigate: () -> Unit = {},
) {
    // The rail sits to the left of a column that holds the content and, below it, the bottom bar;
    // AnimatedVisibility animates whichever bar the navigation type switches on or off.
    Row(modifier = Modifier.fillMaxSize()) {
        AnimatedVisibility(visible = navigationType == NavigationType.NAVIGATION_RAIL) {
            NavigationRailContent(selectedDestination, navigateToTopLevelDestination, onNavigate)
                .invoke(this, currentComposer, 0)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.inverseOnSurface)
        ) {
            // The caller's modifier goes to the NavHost, not the Row, and weight(1f) lets the
            // NavHost take all the height the bottom bar leaves.
            OptimizeScreen(navController, contentType, displayFeatures, modifier.weight(1f))
            AnimatedVisibility(visible = navigationType == NavigationType.BOTTOM_NAVIGATION) {
                NavigationBarContent(selectedDestination, navigateToTopLevelDestination)
            }
        }
    }
}

/**
 * Hosts the graph built by AppNavContent on the given controller, starting at route Optimize,
 * which matches MainContent's fallback for selectedDestination.
 */
@Composable
fun OptimizeScreen(
    navController: NavHostController,
    contentType: ContentType,
    displayFeatures: List<DisplayFeature>,
    modifier: Modifier,
) {
    NavHost(
        navController = navController,
        startDestination = "Optimize",
        modifier = modifier,
    ) {
        AppNavContent(contentType, displayFeatures)
    }
}

/**
 * MainContent：创建抽屉状态、协程作用域与 NavController，
 * 并根据当前路由确定选中的目的地。
 */
@Composable
fun MainContent(
    navigationType: NavigationType,
    contentType: ContentType,
    displayFeatures: List<DisplayFeature>,
    navigationContentPosition: NavigationContentPosition,
    avatar: @Composable () -> Unit = {},
    settings: @Composable () -> Unit = {},
) {
    // The drawer starts closed; DrawerState.open and close are suspending, which is why they are
    // launched in the scope below.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val navController = rememberNavController()
    // Keyed on navController, so NavRouter is rebuilt only when the controller instance changes.
    val navigationActions = remember(navController) { NavRouter(navController) }
    // Observing the back stack entry as State recomposes on each navigation, which refreshes
    // selectedDestination for the rail, the bar and the drawer.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // 没有当前路由时默认为 Optimize
    val selectedDestination = navBackStackEntry?.destination?.route ?: "Optimize"

    CompositionLocalProvider(
        settingsIcon provides drawerState,
        avatarIcon provides navController,
    ) {
        // Two different NavHostControllers exist here: MainScreen provides one through
        // noticeIcon28 and NavControllerHolder, while this scaffold and avatarIcon get the one
        // created in MainContent, so navigation done through the holder does not drive this
        // NavHost.
        // The drawer: always shown at expanded width, else opened by the rail's or the optimize bar's menu button
        // (AppNavContent: PermanentNavigationDrawer or ModalNavigationDrawer).
        val drawerContent = @Composable {
            // Choosing a drawer item navigates and then launches a close;
            // PermanentNavigationDrawer takes no drawerState, so the close matters only for the
            // modal drawer.
            AppDrawerContent(selectedDestination, navigationActions::navigateTo) { scope.launch { drawerState.close() } }
        }
        val body = @Composable {
            NavigationScaffold(
                navigationType = navigationType,
                contentType = contentType,
                displayFeatures = displayFeatures,
                navController = navController,
                selectedDestination = selectedDestination,
                navigateToTopLevelDestination = navigationActions::navigateTo,
                onNavigate = { scope.launch { drawerState.open() } },
            )
        }
        // Only PERMANENT_NAVIGATION_DRAWER gets the fixed sheet; every other type uses the modal
        // drawer bound to drawerState, which the scaffold's onNavigate opens.
        if (navigationType == NavigationType.PERMANENT_NAVIGATION_DRAWER) {
            PermanentNavigationDrawer(drawerContent = { PermanentDrawerSheet { drawerContent() } }, content = body)
        } else {
            ModalNavigationDrawer(drawerContent = { ModalDrawerSheet { drawerContent() } }, drawerState = drawerState, content = body)
        }
    }
}
