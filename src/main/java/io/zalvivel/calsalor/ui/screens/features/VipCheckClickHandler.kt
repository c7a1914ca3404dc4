/*
 * Responds to a loaded User for a feature toggle. For a VIP user it closes the dialog and starts a
 * coroutine in scope; any other user gets a short toast. When index is 0 it runs
 * RequestPubgFileLambda; any other index runs FpsDialogLambda.
 */
package io.zalvivel.calsalor.ui.screens.features

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.pojo.User
import io.zalvivel.calsalor.utils.UserUtils
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements (User) -> Unit, so an instance can be passed wherever a plain user callback is
 * expected.
 */
internal class VipCheckClickHandler(
    private val scope: CoroutineScope,
    private val activity: ComponentActivity,
    private val dialogState: MutableState<Boolean>,
    private val pubgTool: IoPermissionRequester,
    private val vipState: MutableState<Boolean>,
    private val index: Int,
) : (User) -> Unit {
    override operator fun invoke(user: User) {
        if (UserUtils.isVip(user)) {
            // dialogState is cleared before the launch and is also passed to both lambdas, which
            // may set it again.
            dialogState.value = false
            when (index) {
                // The result of RequestPubgFileLambda is called with this, the launched
                // coroutine's CoroutineScope. The FpsDialogLambda branch has no such second call.
                0 -> scope.launch { RequestPubgFileLambda(
                    activity = activity,
                    enableDelegate = vipState,
                    dialogState = dialogState,
                    pubgIO = pubgTool
                )(this) }
                else -> scope.launch { FpsDialogLambda(
                    activity = activity,
                    dialogState = dialogState,
                    enable = vipState,
                    pubgIO = pubgTool
                ) }
            }
        } else {
            // A user who is not VIP never reaches either lambda, and dialogState keeps its current
            // value.
            Toast.makeText(activity, R.string.text_vip_functions, Toast.LENGTH_SHORT).show()
        }
    }
}
