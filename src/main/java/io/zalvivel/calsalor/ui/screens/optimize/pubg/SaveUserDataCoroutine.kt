/*
 * Saves the view model's user data to a file picked through the permission requester, but only for
 * a valid user. The string form of the data is encoded, and the resulting bytes are written
 * through the request's file manager. Results are shown as toasts on the main thread, and
 * onSuccess runs only after a write.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg

import androidx.activity.ComponentActivity
import com.bumptech.glide.ua5_2
import com.bumptech.glide.uaa_2
import io.zalvivel.jni.YoJni
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.data.pojo.User
import io.zalvivel.calsalor.utils.UserUtils
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveUserData(
    viewModel: PubgOptimizeViewModel,
    currentUser: User,
    pubgIO: IoPermissionRequester,
    onSuccess: () -> Unit,
) {
    // The flag stays false while the save runs; both the early return and the finally block set it
    // back to true.
    viewModel.isLoading.value = false
    // Saving is only available to valid users; the flag is restored, so save stays usable
    if (!UserUtils.isValid(currentUser)) {
        withContext(Dispatchers.Main) {
            ToastUtils.showToast(ua5_2.Ñ(), ua5_2.Ñ().getString(R.string.need_join_vip))
        }
        viewModel.isLoading.value = true
        return
    }
    try {
        // Problems the requester reports arrive as a message in fail, while exceptions thrown by
        // the request or the write reach the catch below.
        pubgIO.request(
            path = GamePaths::savFilePicker,
            fail = { message ->
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast(ua5_2.Ñ(), message)
                }
            }
        ) {
            // If the host context is not a ComponentActivity, this cast throws, and the catch
            // block turns that into a toast.
            val activity = host.context as ComponentActivity
            viewModel.userData.apply {
                // A null from encode means nothing is written and onSuccess is not called; only
                // the failure toast is shown.
                YoJni.encode(toString())?.also { bytes ->
                    fileManager().writeBytes(bytes)
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(activity, R.string.success_save)
                        onSuccess()
                    }
                } ?: withContext(Dispatchers.Main) {
                    ToastUtils.showToast(activity, R.string.save_failed)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            ToastUtils.showToast(ua5_2.Ñ(), uaa_2.ß(e))
        }
    } finally {
        viewModel.isLoading.value = true
    }
}
