/*
 * Reports a thrown error under the load key it belongs to; kind 0 also sets the check state to
 * ERROR so it leaves LOADING.
 */
package io.zalvivel.calsalor.ui.screens.version

import androidx.compose.ui.platform.reportError

import io.zalvivel.calsalor.data.enums.CheckVersion

class ErrorReporter(
    private val viewModel: UpdateVersionViewModel,
    private val kind: Int
) : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        // 0 handles a failed update check, any other value a failed version list request
        when (kind) {
            0 -> {
                reportError("checkUpdate", viewModel.loadState)
                viewModel.checkVersionState.value = CheckVersion.ERROR
            }

            else -> {
                // The version list keeps whatever value it had before the failure.
                reportError("getVersionList", viewModel.loadState)
            }
        }
    }
}
