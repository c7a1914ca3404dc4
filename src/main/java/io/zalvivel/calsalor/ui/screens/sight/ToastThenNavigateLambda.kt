package io.zalvivel.calsalor.ui.screens.sight

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ToastThenNavigateLambda(
    val navController: NavHostController,
    val context: Context,
    val enabled: MutableState<Boolean>,
) {
    // Shows the message on the main thread, re-enables the input and leaves the screen
    suspend fun invoke(message: String?) {
        // Toast must be shown on a thread with a Looper, hence the switch to Main.
        withContext(Dispatchers.Main) { ShowToastLambda(context, message).invoke() }
        // Runs after withContext returns, back on the caller's dispatcher.
        enabled.value = true
        // Leaves the screen after every reported message, success or not (on Main: the back stack's
        // lifecycle changes must run there).
        withContext(Dispatchers.Main) { navController.navigateUp() }
    }
}
