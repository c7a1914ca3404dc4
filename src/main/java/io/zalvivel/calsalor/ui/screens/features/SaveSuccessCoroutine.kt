package io.zalvivel.calsalor.ui.screens.features

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import io.zalvivel.calsalor.R
import kotlinx.coroutines.CoroutineScope

internal class SaveSuccessCoroutine(
    private val activity: ComponentActivity,
    private val dialogState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * This shows toasts and writes Compose state, so callers switch to Main first. The dialog
     * closes after both toasts are queued.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        Toast.makeText(activity, R.string.success_save, Toast.LENGTH_SHORT)
            .show()
        Toast.makeText(activity, R.string.next_game_use, Toast.LENGTH_SHORT)
            .show()
        dialogState.value = false
    }
}
