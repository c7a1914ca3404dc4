/*
 * Handles a user callback by checking VIP status and, for VIP users, launching one of three
 * optimization levels in the given scope, while other users get a short toast instead. The mode
 * field, fixed at construction, picks the level.
 */
package io.zalvivel.calsalor.ui.screens.optimize.guide

import android.widget.Toast
import androidx.activity.uc8_2
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.pojo.User
import io.zalvivel.calsalor.utils.UserUtils
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VipClickHandler(
    private val mode: Int,
    private val context: uc8_2,
    private val uamViewModel: OptimizeViewModel,
    private val pubgIO: IoPermissionRequester,
    private val scope: CoroutineScope
) : Function1<User, Unit> {
    override fun invoke(user: User) {
        // Mode 0 runs level-3, mode 1 runs OptimizeLevel4Task, and any other value, including
        // negatives, runs OptimizeLevel5Task.
        when (mode) {
            0 -> {
                val vip = UserUtils.isVip(user)
                if (vip) {
                    // startCopy runs inside the launched coroutine, so invoke returns without
                    // waiting for the copy to finish.
                    scope.launch {
                        uamViewModel.startCopy(pubgIO, context, "level-3")
                    }
                } else {
                    val toast = Toast.makeText(context, R.string.text_vip_functions, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }

            1 -> {
                val vip2 = UserUtils.isVip(user)
                if (vip2) {
                    // The task object itself is passed as the launch block, so it must be a
                    // suspending function that takes a CoroutineScope.
                    scope.launch(block = OptimizeLevel4Task(uamViewModel, pubgIO, context))
                } else {
                    val toast2 = Toast.makeText(context, R.string.text_vip_functions, Toast.LENGTH_SHORT)
                    toast2.show()
                }
            }

            else -> {
                val vip3 = UserUtils.isVip(user)
                if (vip3) {
                    scope.launch(block = OptimizeLevel5Task(uamViewModel, pubgIO, context))
                } else {
                    val toast3 = Toast.makeText(context, R.string.text_vip_functions, Toast.LENGTH_SHORT)
                    toast3.show()
                }
            }
        }
    }
}
