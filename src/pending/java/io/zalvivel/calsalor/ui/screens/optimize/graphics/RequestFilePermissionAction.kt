package io.zalvivel.calsalor.ui.screens.optimize.graphics

import android.app.Activity
import androidx.compose.runtime.ufe_2
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.ui.screens.code.ScreenLambdaDispatcher
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import io.zalvivel.calsalor.utils.io.pubg.IoSessionFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RequestFilePermissionAction {

    /**
     * Builds the coroutine that asks [pubgIO] for file access and reports the outcome on the main thread.
     */
    fun requestFilePermission(
        pubgIO: IoPermissionRequester,
        context: Activity,
        fixPermissionDialogState: androidx.compose.runtime.MutableState<Boolean>
    ): suspend CoroutineScope.() -> Unit = {
        pubgIO.filePermissionScope(ScreenLambdaDispatcher(8)) {
            // Both the check and the later write test run on this one session, so the outcome
            // reflects one permission state.
            val session = this as IoSessionFactory
            // The grant state is read after check() runs, so a grant that check() obtains counts.
            session.getPermissionStatus().check()
            val granted = session.getPermissionStatus().isGranted()
            // Success requires both grant and writability; grant alone still ends in the failure
            // toast.
            if (granted && session.getPermissionStatus().isWritable()) {
                // Toasts, opening the app and changing dialog state touch the UI, so they switch
                // to the main thread.
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast(context, R.string.success_fix)
                    ToastUtils.openApp(context, session.owner.context.packageName)
                    // The dialog is closed only on success; on failure it stays open so the user
                    // can try again.
                    fixPermissionDialogState.value = false
                }
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast(context, R.string.fail_fix)
                }
            }
        }
    }
}
