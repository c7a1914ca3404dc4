/*
 * Sends a save event to the view model's events, shows a success toast and, only when startGame is
 * true, launches the game's package.
 */
package io.zalvivel.calsalor.ui.screens.optimize.dfm

import android.app.Activity
import android.widget.Toast
import events.SaveActionEvent
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.data.enums.SelectedGameType

class SaveAndRestartGameTask(
    private val viewModel: DfmOptimizeViewModel,
    private val startGame: Boolean,
) {
    suspend fun run() {
        viewModel.events.Á(SaveActionEvent("save"))
        Toast.makeText(viewModel.context, R.string.success_save_and_restart_game, Toast.LENGTH_SHORT).show()
        if (startGame) {
            // The cast throws unless the view model's context is an Activity.
            ToastUtils.launchApp(viewModel.context as Activity, SelectedGameType.DFM_ANDROID_CN.packageName)
        }
    }
}
