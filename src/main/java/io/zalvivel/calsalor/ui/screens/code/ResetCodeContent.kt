/*
 * A dialog body with two tappable rows, each resetting one of the game's code files by deleting
 * it. The row passes a path function to the file helper's request, and the delete runs in the
 * block the helper calls. Work is split across two scopes: the request and the delete run in
 * ioScope, while the toast and the optional game launch run in mainScope. The UC row passes the
 * game type, so the game opens after a successful reset. The EC row passes null and only shows the
 * toast.
 */
package io.zalvivel.calsalor.ui.screens.code

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import io.zalvivel.calsalor.utils.io.pubg.PubgFileHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The reset-code dialog body: reset UserCustom.ini (UC) or EnjoyCJZC.ini (EC) of [gameType] by deleting the
 * code file through [fileHelper]; a toast tells whether it worked, and a reset UC opens the game.
 */
@Composable
fun ResetCodeContent(
    ioScope: CoroutineScope,
    fileHelper: PubgFileHelper,
    mainScope: CoroutineScope,
    activity: ComponentActivity,
    gameType: SelectedGameType
) {
    Column(Modifier.fillMaxWidth()) {
        ListItem(
            headlineContent = { Text(stringResource(R.string.text_reset_uc)) },
            supportingContent = { Text(stringResource(R.string.text_reset_uc_tip)) },
            modifier = Modifier.clickable { resetCodeFile(ioScope, fileHelper, mainScope, activity, GamePaths::uc, gameType) }
        )
        ListItem(
            headlineContent = { Text(stringResource(R.string.text_reset_ec)) },
            supportingContent = { Text(stringResource(R.string.text_reset_ec_tip)) },
            modifier = Modifier.clickable { resetCodeFile(ioScope, fileHelper, mainScope, activity, GamePaths::ec, null) }
        )
    }
}

private fun resetCodeFile(
    ioScope: CoroutineScope,
    fileHelper: PubgFileHelper,
    mainScope: CoroutineScope,
    activity: ComponentActivity,
    path: (String) -> String,
    openAfter: SelectedGameType?
) {
    ioScope.launch {
        fileHelper.request(path) {
            val manager = createFileManager()
            val ok = try {
                // A missing file already counts as reset, so ok is true without deleting anything.
                // Otherwise ok is delete()'s result, and any exception counts as a failure.
                !manager.exists() || manager.delete()
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // The result is posted to mainScope because the toast and launching another package
            // are UI work, while this block runs under the IO launch.
            mainScope.launch {
                ToastUtils.showToast(activity, if (ok) R.string.success_reset else R.string.fail_reset)
                // UC row: UiActionLambda stage 6 / ResetFlowAction opens the game after a successful reset.
                if (ok && openAfter != null) ToastUtils.openPackage(activity, openAfter.packageName)
            }
        }
    }
}
