package io.zalvivel.calsalor.ui.screens.user

import androidx.compose.ui.platform.reportError

// kind selects which request's failure is reported to the view model's events
internal class ErrorToastHandler(
    private val viewModel: UserViewModel2,
    private val kind: Int,
) : (Throwable) -> Unit {
    /**
     * Any kind other than 0, 1 or 2 falls through to "useKm", so the exception itself is never
     * inspected.
     */
    override fun invoke(it: Throwable) {
        when (kind) {
            0 -> reportError("updatePassWord", viewModel.eventFlow)
            1 -> reportError("bindEmail", viewModel.eventFlow)
            2 -> reportError("updateUser", viewModel.eventFlow)
            else -> reportError("useKm", viewModel.eventFlow)
        }
    }
}
