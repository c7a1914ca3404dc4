package io.zalvivel.calsalor.ui.screens.features

import android.widget.Toast
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope

internal class ShowErrorCoroutine(
    private val activity: ComponentActivity,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Shows the exception's own message. ModifySavCoroutine calls this on Main.
        Toast.makeText(activity, e.message, Toast.LENGTH_SHORT)
            .show()
    }
}
