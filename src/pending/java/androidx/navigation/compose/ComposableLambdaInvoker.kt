/*
 * Adapts a two-argument function call into one fixed call, chosen by an integer mode set at
 * construction. For modes 0 to 14, invoke casts its first argument to a Composer and the two
 * stored arguments to that mode's parameter types. It then passes them, with a flags value from
 * updateChangedFlags, to one composable, ignores its second argument and returns Unit. Any other
 * mode, which the two-argument constructor fixes at 15, treats the stored arguments as an array of
 * coroutine contexts and an index counter, and writes each incoming context element into the next
 * slot. All state lives in the three fields, which are set once by a constructor.
 */
package androidx.navigation.compose

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.NzScreens
import com.bumptech.glide.OptimizeScreens
import com.bumptech.glide.PubgScreens
import ui.AboutScreen
import history.HistoryScreen
import home.MainState
import icons.IconResources
import io.zalvivel.calsalor.ui.AppViewModel
import io.zalvivel.calsalor.ui.MainScreenKt
import io.zalvivel.calsalor.ui.screens.about.AboutScreenKt
import io.zalvivel.calsalor.ui.screens.about.LicenseBean
import io.zalvivel.calsalor.ui.screens.login.LoginViewModel
import io.zalvivel.calsalor.ui.screens.optimize.dfm.DfmOptimizeViewModel
import io.zalvivel.calsalor.ui.screens.optimize.graphics.NzOptimizeViewModel
import io.zalvivel.calsalor.ui.screens.optimize.pubg.PubgOptimizeViewModel2
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.FpsSelectionHandler
import io.zalvivel.calsalor.ui.screens.optimize.pubg.state.PubgIniSettings
import io.zalvivel.calsalor.ui.screens.optimize.pubg.state.PubgStateContentKt
import io.zalvivel.calsalor.ui.screens.upload.UploadScreenKt
import io.zalvivel.calsalor.ui.screens.user.UserScreenKt
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import icons.LibraryIconHolder
import nav.CodeActionHandler
import navigator.AppNavigator
import provider.IconProvider

/**
 * Re-invokes one of several composables with its captured arguments, or (mode 15)
 * collects coroutine context elements into an array; [mode] selects which.
 */
class ComposableLambdaInvoker : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: each value from 0 to 14 names one composable call, and every
     * other value falls through to the context-collecting branch.
     */
    @JvmField
    val mode: Int

    /**
     * Held as Any? and cast per mode inside invoke, so a value of the wrong type for the chosen
     * mode fails with ClassCastException only when invoke runs, not at construction.
     */
    @JvmField
    val arg1: Any?

    @JvmField
    val arg2: Any?

    // The third argument is not used.
    constructor(arg1: Any?, arg2: Any?, ignored: Int, mode: Int) {
        // The mode comes last in the parameter list but decides how arg1 and arg2 are read later.
        this.mode = mode
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Fixes mode at 15 so invoke takes the else branch; contexts is the destination array and ref
     * holds the next index to write.
     */
    constructor(contexts: Array<CoroutineContext?>, ref: Ref.IntRef) {
        mode = 15
        arg1 = contexts
        arg2 = ref
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every composable branch follows the same pattern. The constant given to
        // updateChangedFlags differs by mode (1, 7, 9 or 65), and the result is passed on
        // unchanged as the callee's last parameter.
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                // p2 is not read here or in any other composable branch, so callers may pass
                // anything for it.
                val force = updateChangedFlags(1)
                IconResources.Draw(arg1 as SnapshotStateList<*>, arg2 as List<*>, composer, force)
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val force = updateChangedFlags(1)
                val content = arg2 as ComposableLambda
                IconProvider.Provide(arg1 as SaveableStateHolder, content, composer, force)
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val force = updateChangedFlags(1)
                MainScreenKt.MainContent(arg1 as MainState, arg2 as List<*>, composer, force)
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val force = updateChangedFlags(1)
                HistoryScreen.Content(arg1 as MutableState<*>, arg2 as CodeActionHandler, composer, force)
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val force = updateChangedFlags(1)
                OptimizeScreens.TextInput(arg1 as String, arg2 as Function1<*, *>, composer, force)
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val force = updateChangedFlags(1)
                AboutScreenKt.LicenseItem(arg1 as LicenseBean, arg2 as ComponentActivity, composer, force)
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                // Modes 6, 7 and 14 pass 65 rather than 1; the value is forwarded as it stands, so
                // changing it changes what the callee receives.
                val force = updateChangedFlags(65)
                val viewModel = arg2 as LoginViewModel
                LibraryIconHolder.LoginForm(arg1 as MutableState<*>, viewModel, composer, force)
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val force = updateChangedFlags(65)
                LibraryIconHolder.LoginScreen(arg1 as AppNavigator, arg2 as LoginViewModel, composer, force)
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val force = updateChangedFlags(1)
                OptimizeScreens.DfmOptimizeScreen(arg1 as Activity, arg2 as DfmOptimizeViewModel, composer, force)
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                val force = updateChangedFlags(1)
                NzScreens.NzOptimizeScreen(arg1 as Activity, arg2 as NzOptimizeViewModel, composer, force)
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                val force = updateChangedFlags(1)
                val viewModel = arg2 as PubgOptimizeViewModel2
                PubgScreens.PubgOptimizeList(arg1 as LazyListState, viewModel, composer, force)
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                val force = updateChangedFlags(1)
                AboutScreen.FpsSelector(arg1 as FpsSelectionHandler, arg2 as Function1<*, *>, composer, force)
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                // Only this mode passes 9 and only mode 13 passes 7; each branch keeps its own
                // constant.
                val force = updateChangedFlags(9)
                PubgStateContentKt.PubgStateContent(arg1 as PubgIniSettings, arg2 as CoroutineScope, composer, force)
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                val force = updateChangedFlags(7)
                UploadScreenKt.UploadContent(arg1 as MutableState<*>, arg2 as State<*>, composer, force)
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                val force = updateChangedFlags(65)
                val viewModel = arg2 as AppViewModel
                UserScreenKt.UserContent(arg1 as MutableState<*>, viewModel, composer, force)
                return Unit
            }
            else -> {
                // Reached for mode 15 and for any mode outside 0 to 14. Here p1 must be Unit and
                // p2 a CoroutineContext.Element, which fits the accumulator-and-element shape of a
                // fold over a context that starts from Unit.
                val unit = p1 as Unit
                val element = p2 as CoroutineContext.Element
                val contexts = arg1 as Array<CoroutineContext?>
                val ref = arg2 as Ref.IntRef
                // Writes at the current index and then advances it. With ref.element at 2, the
                // element lands in contexts[2] and the counter becomes 3; once the counter reaches
                // the array size, the next call throws ArrayIndexOutOfBoundsException.
                contexts[ref.element++] = element
                // Hands back the same Unit so repeated calls keep passing the accumulator along.
                return unit
            }
        }
    }
}
