/*
 * Saves the edited properties only for VIP users: it asks pubgIO for access through the save-file
 * picker and hands the write to SavePropertiesTask, which also gets onSuccess. loadingFlow is
 * false while this runs and is set back to true afterwards.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg

import com.bumptech.glide.ua5_2
import com.bumptech.glide.uaa_2
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.data.pojo.User
import io.zalvivel.calsalor.utils.UserUtils
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runPubgTask(
    viewModel: PubgOptimizeViewModel2,
    user: User,
    pubgIO: IoPermissionRequester,
    onSuccess: () -> Unit
) {
    viewModel.loadingFlow.value = false
    // Non-VIP users only get a notice; the flag is restored, so save stays usable
    if (!UserUtils.isVip(user)) {
        withContext(Dispatchers.Main) { ShowVipToast().run() }
        viewModel.loadingFlow.value = true
        return
    }
    try {
        // The success lambda's receiver is passed to SavePropertiesTask.run.
        pubgIO.request(
            GamePaths::savFilePicker,
            success = { SavePropertiesTask(viewModel, onSuccess).run(this) }
        )
    } catch (e: Exception) {
        e.printStackTrace()
        // Toasts must be shown on the main thread, so the error message is posted there.
        withContext(Dispatchers.Main) {
            ToastUtils.showToast(ua5_2.Ñ(), uaa_2.ß(e))
        }
    } finally {
        viewModel.loadingFlow.value = true
    }
}
