/*
 * Reports a failed save by passing "save" and the view model's events to uee_2.Ð, then toasting
 * the exception's message.
 */
package io.zalvivel.calsalor.ui.screens.optimize.dfm

import android.widget.Toast
import androidx.compose.ui.platform.uee_2

class ShowSaveErrorTask(
    private val viewModel: DfmOptimizeViewModel,
    private val e: Exception,
) {
    suspend fun run() {
        uee_2.Ð("save", viewModel.events)
        Toast.makeText(viewModel.context, e.message, Toast.LENGTH_SHORT).show()
    }
}
