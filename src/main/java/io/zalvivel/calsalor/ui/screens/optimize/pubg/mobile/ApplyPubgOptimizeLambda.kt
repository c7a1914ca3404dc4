package io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile

import io.zalvivel.calsalor.data.pojo.User
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import io.zalvivel.calsalor.utils.UserUtils
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies the optimization after checking that a non-VIP user has not picked a VIP-only FPS level;
 * onSuccess is handed on to the save step.
 */
class ApplyPubgOptimizeLambda(private val viewModel: PubgOptimizeViewModel, private val user: User, private val pubgIO: IoPermissionRequester, private val onSuccess: () -> Unit) {

    suspend fun run() {
        viewModel.loadingFlow.value = false
        // Null means no FPS gate applies: either art quality is below 4 or a setting could not be
        // read, in which case the apply goes ahead.
        val fpsSettings = try {
            val artQuality = viewModel.iniSettings.getJSONObject("ArtQuality_0").getJSONObject("Int").getInt("value")
            if (artQuality >= 4) {viewModel.iniSettings.getJSONObject("FPSLevel_0").getJSONObject("Int").getInt("value")} else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // FPS level 7 and above on art quality 4 and above is limited to VIP users
        if (fpsSettings != null) {
            // Returns before the permission request; the finally block below is not entered, so the
            // loading state is restored here, and the user can lower the FPS and save again.
            if (fpsSettings >= 7 && !UserUtils.isVip(user)) {
                withContext(Dispatchers.Main) {
                    showVipToastAction()
                }
                viewModel.loadingFlow.value = true
                return
            }
        }

        try {
            pubgIO.request(
                GamePaths.IO_SAV,
                { it.showStringToastCoroutine() },
                { saveDataCoroutine(viewModel, onSuccess) }
            )

        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                showExceptionToastAction(e)
            }
        } finally {
            // Runs on success and failure alike, so the loading state is restored even when the
            // permission request throws.
            viewModel.loadingFlow.value = true
        }
    }
}
