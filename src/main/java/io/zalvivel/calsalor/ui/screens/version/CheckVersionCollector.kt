/*
 * Watches the check state through a Compose snapshot flow in the given scope: LOADING clears the
 * view model's stored version, HAS_UPDATE writes a Markdown summary of the version name and notes
 * into the rich text state, and other states are ignored.
 */
package io.zalvivel.calsalor.ui.screens.version

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import io.zalvivel.calsalor.data.enums.CheckVersion
import io.zalvivel.calsalor.data.pojo.AndroidVersion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import richtext.RichTextState

class CheckVersionCollector(
    private val checkVersionState: State<CheckVersion>,
    private val updateVersionViewModel: UpdateVersionViewModel,
    private val richTextState: RichTextState,
    private val versionState: State<AndroidVersion?>
) {
    /**
     * Returns as soon as collection is launched; the watch lasts as long as the passed scope, and
     * calling again adds a second watcher.
     */
    suspend operator fun invoke(lifecycleCoroutineScope: CoroutineScope) {
        snapshotFlow { checkVersionState.value }.onEach {
            when (it) {
                CheckVersion.LOADING -> {
                    updateVersionViewModel.versionState.value = null
                }

                CheckVersion.HAS_UPDATE -> {
                    richTextState.setMarkdown(
                        "### 版本\n- ${versionState.value?.appVersionName}\n\n### 更新内容\n${versionState.value?.appAnnotate}"
                    )
                }

                else -> {}
            }
        }.launchIn(lifecycleCoroutineScope)
    }
}
