package io.zalvivel.calsalor.ui.screens.features

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.PubgOptimizeViewModel
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.fixFailureToast
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.fixSuccessHandler
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import io.zalvivel.calsalor.utils.io.pubg.PubgFileHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The fix-permission dialog body: requests access to the game's Active.sav again through [fileHelper]
 * (SAF / Shizuku / su, by the IO mode); on success the options are read again and the game is opened
 * (fixSuccessHandler closes the dialog), on failure a toast.
 */
@Composable
fun FixPermissionContent(
    ioScope: CoroutineScope,
    fileHelper: PubgFileHelper,
    viewModel: PubgOptimizeViewModel,
    mainScope: CoroutineScope,
    activity: ComponentActivity,
    gameType: SelectedGameType,
    showFixPermissionDialog: MutableState<Boolean>
) {
    Column(Modifier.fillMaxWidth()) {
        ListItem(
            headlineContent = { Text(stringResource(R.string.text_fix_sav)) },
            supportingContent = { Text(stringResource(R.string.text_fix_uc_tip)) },
            modifier = Modifier.clickable {
                ioScope.launch {
                    fileHelper.request(GamePaths.IO_SAV, { mainScope.launch { fixFailureToast(activity) } }) {
                        mainScope.launch { fixSuccessHandler(activity, gameType, showFixPermissionDialog) }
                        viewModel.runPubgIo(fileHelper)
                    }
                }
            }
        )
    }
}
