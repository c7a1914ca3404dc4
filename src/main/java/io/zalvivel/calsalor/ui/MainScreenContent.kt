/*
 * Renders the main screen body, which starts on "Crash" or "Main" and then wires up notice and
 * version-update loading. The navigation host gets four transition functions and a graph builder.
 * The transitions are built only on the first call. The graph builder is rebuilt whenever uiState,
 * actions, items or navigationEvents changes. Two view models come from the current
 * ViewModelStoreOwner. A dialog flag, the collected load states and the app's SharedPreferences
 * are passed to a NoticeLoadLambda. That lambda loads notices and the version list, and its
 * NoticeStateHandler may raise the flag. NoticeDialog and VersionUpdateDialog then read the same
 * flag, preferences and state.
 */
package io.zalvivel.calsalor.ui

import android.content.Context
import androidx.lifecycle.ª
import android.content.SharedPreferences
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import flowstate.FlowStateCollector
import history.HistoryScreen
import io.zalvivel.calsalor.ui.screens.notice.NoticeViewModel
import io.zalvivel.calsalor.ui.screens.version.UpdateVersionViewModel
import kotlinx.coroutines.CoroutineScope
import navcontroller.CodeActionHandler
import optimize.AppNavigator
import optimize.OptimizeActions
import optimize.OptimizeCallback
import viewmodelextras.EmptyExtras
import viewmodelowner.LocalViewModelStoreOwnerKt

/**
 * All fields are read-only, so a new instance is the only way to feed new values into the body.
 */
class MainScreenContent(
    val errorMessage: String?,
    val navigator: CodeActionHandler,
    val uiState: OptimizeCallback,
    val actions: AppNavigator,
    val items: List<*>,
    val navigationEvents: OptimizeActions,
    val appContext: Context
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // p1 must be a Composer and p2 a Number, otherwise these casts throw ClassCastException.
        val composer = p1 as Composer
        // The body is skipped only when the low two bits of p2 equal 2 and Ô() returns true. For
        // example, p2 = 6 gives 6 and 3 = 2, so it may skip. p2 = 7 gives 3, so it always draws.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
            (composer as ComposerImpl).å()
        } else {
            val errorMessage = this.errorMessage
            // A non-blank error message means the app starts on the crash screen
            val startDestination = if (errorMessage != null && !errorMessage.isBlank()) "Crash" else "Main"
            val composerImpl = composer as ComposerImpl
            composerImpl.ë(-2007510831)
            var rememberedEnter: Any? = composerImpl.ß()
            val empty = androidx.compose.runtime.uc5_2.`¢`
            // Each remembered value below follows this test. A new value is built and handed to ö
            // only when the value just read is the shared empty sentinel, so later calls reuse the
            // stored one.
            if (rememberedEnter === empty) {
                // None of the four transitions depends on a constructor field, so nothing here
                // ever rebuilds them once they are stored.
                rememberedEnter = androidx.navigation.compose.ucf_2(13)
                composerImpl.ö(rememberedEnter)
            }
            val enterTransition = rememberedEnter as Function1<*, *>
            var rememberedExit: Any? = androidx.compose.ui.platform.uee_2.µ(composerImpl, false, -2007502011)
            if (rememberedExit === empty) {
                rememberedExit = androidx.navigation.compose.ucf_2(20)
                composerImpl.ö(rememberedExit)
            }
            val exitTransition = rememberedExit as Function1<*, *>
            var rememberedPopEnter: Any? = androidx.compose.ui.platform.uee_2.µ(composerImpl, false, -2007506922)
            if (rememberedPopEnter === empty) {
                rememberedPopEnter = androidx.navigation.compose.ucf_2(21)
                composerImpl.ö(rememberedPopEnter)
            }
            val popEnterTransition = rememberedPopEnter as Function1<*, *>
            var rememberedPopExit: Any? = androidx.compose.ui.platform.uee_2.µ(composerImpl, false, -2007497550)
            if (rememberedPopExit === empty) {
                rememberedPopExit = androidx.navigation.compose.ucf_2(22)
                composerImpl.ö(rememberedPopExit)
            }
            val popExitTransition = rememberedPopExit as Function1<*, *>
            composerImpl.È(false)
            composerImpl.ë(-2007490313)
            val uiState = this.uiState
            val actions = this.actions
            val items = this.items
            val navigationEvents = this.navigationEvents
            // Kotlin's Boolean or does not short-circuit, so all four checks run even after one
            // returns true. The graph builder is rebuilt if any input changed or nothing is stored
            // yet.
            val graphChanged = composerImpl.º(uiState) or composerImpl.º(actions) or
                composerImpl.Á(items) or composerImpl.º(navigationEvents)
            var rememberedGraph: Any? = composerImpl.ß()
            if (graphChanged || rememberedGraph === empty) {
                rememberedGraph = com.lt.compose_views.refresh_layout.ua4_2(1, uiState, actions, items, navigationEvents)
                composerImpl.ö(rememberedGraph)
            }
            val graphBuilder = rememberedGraph as Function1<*, *>
            composerImpl.È(false)
            // The transitions are passed in the order enter, exit, pop-enter and pop-exit, after
            // the navigator and the chosen start route.
            HistoryScreen.navHost(
                navigator, startDestination, null, null, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, graphBuilder, composerImpl, 115015680, 540
            )

            // An IllegalStateException is thrown when no owner is available. The same lookup is
            // repeated for the version view model.
            val noticeOwner = LocalViewModelStoreOwnerKt.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Extras come from ª() only when the owner is a uc3_2; any other owner gets
            // EmptyExtras.INSTANCE.
            val noticeExtras = if (noticeOwner is androidx.lifecycle.uc3_2) noticeOwner.ª() else EmptyExtras.INSTANCE
            val noticeViewModel = com.bumptech.glide.ua5_2.é(
                NoticeViewModel::class, noticeOwner, null, null, noticeExtras, composerImpl
            ) as NoticeViewModel
            val versionOwner = LocalViewModelStoreOwnerKt.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val versionExtras = if (versionOwner is androidx.lifecycle.uc3_2) versionOwner.ª() else EmptyExtras.INSTANCE
            val updateVersionViewModel = com.bumptech.glide.ua5_2.é(
                UpdateVersionViewModel::class, versionOwner, null, null, versionExtras, composerImpl
            ) as UpdateVersionViewModel

            val saveableInputs = arrayOf<Any?>()
            composerImpl.ë(-2007354988)
            var rememberedInit: Any? = composerImpl.ß()
            if (rememberedInit === empty) {
                rememberedInit = UploadComposableSingletons(4)
                composerImpl.ö(rememberedInit)
            }
            val initialDialogState = rememberedInit as Function0<*>
            composerImpl.È(false)
            // The notice dialog flag takes its initial value from the stored
            // UploadComposableSingletons(4) initializer and has no inputs in saveableInputs. The
            // result must really be a MutableState<Boolean> for the cast to hold.
            val noticeDialogState = com.bumptech.glide.ua5_2.ã(
                saveableInputs, null, initialDialogState, composerImpl, 3072, 6
            ) as MutableState<Boolean>
            val noticeLoadState = HistoryScreen.collectAsState(noticeViewModel.loadState, composerImpl)
            val updateState = FlowStateCollector.collectState(updateVersionViewModel.updateState, composerImpl)
            composerImpl.ë(-2007348209)
            var rememberedPreferences: Any? = composerImpl.ß()
            if (rememberedPreferences === empty) {
                val context = appContext
                // The preferences file is named after the package and opened with mode 0
                // (Context.MODE_PRIVATE). appContext is not among any change checks, so the file
                // is opened only once.
                rememberedPreferences = context.getSharedPreferences(context.packageName, 0)
                composerImpl.ö(rememberedPreferences)
            }
            val sharedPreferences = rememberedPreferences as SharedPreferences
            composerImpl.È(false)
            composerImpl.ë(-2007343400)
            // A new NoticeLoadLambda is built whenever any of these five inputs changes. Each time
            // "getNotices" succeeds, its handler sets noticeDialogState to true if the notice
            // content differs from the "NOTICE_CACHE" preference, and then starts the update
            // check.
            val effectChanged = composerImpl.Á(noticeViewModel) or composerImpl.Á(updateVersionViewModel) or
                composerImpl.º(noticeLoadState) or composerImpl.Á(sharedPreferences) or
                composerImpl.º(noticeDialogState)
            var rememberedEffect: Any? = composerImpl.ß()
            if (effectChanged || rememberedEffect === empty) {
                val noticeLoad = NoticeLoadLambda(
                    noticeViewModel, updateVersionViewModel, noticeLoadState, sharedPreferences, noticeDialogState
                )
                composerImpl.ö(noticeLoad)
                rememberedEffect = noticeLoad
            }
            val noticeEffect = rememberedEffect as suspend CoroutineScope.() -> Unit
            composerImpl.È(false)
            // The effect is passed with the constant key Unit.
            androidx.compose.runtime.ue5.`¥`(composerImpl, Unit, noticeEffect as Function2<Any?, Any?, Any?>)
            // Both dialogs read the same flag, preferences and collected update state that the
            // effect works with. The update dialog also gets the navigator.
            MainScreenKt.NoticeDialog(noticeViewModel, noticeDialogState, sharedPreferences, composerImpl, 8)
            MainScreenKt.VersionUpdateDialog(updateVersionViewModel, navigator, updateState, composerImpl, 8)
        }
    }
}
