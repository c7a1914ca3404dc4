@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uam

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import io.zalvivel.calsalor.LocalSelectedGameType
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.ui.screens.optimize.guide.OptimizeContent
import io.zalvivel.calsalor.ui.screens.optimize.guide.OptimizeViewModel
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester

/**
 * The Arena Breakout (UAM_CN) optimize body that GameStateContent shows: the one-key preset card of
 * calsalor.ui.helpers.ContentLambdaHelper.OptimizeScreen, for the activity that hosts the composition.
 * The level buttons are enabled while no copy runs (the view model's state).
 */
@Composable
fun ContentLambdaHelper() {
    val activity = LocalContext.current as ComponentActivity
    // UAM_CN is used when no game type is provided.
    val gameType = LocalSelectedGameType.current ?: SelectedGameType.UAM_CN
    val pubgIO = remember(activity, gameType) { IoPermissionRequester(activity, gameType) }
    val scope = rememberCoroutineScope()
    val optimizeViewModel: OptimizeViewModel = viewModel()
    val userViewModel: UserViewModel2 = viewModel()
    val uiState = optimizeViewModel.uiState.collectAsState()
    val hasPermission = remember { mutableStateOf(true) }
    hasPermission.value = uiState.value
    // The card scrolls in the room under the bar, as the first commit's OptimizeHeader hosts OptimizeScreen in a
    // weighted verticalScroll column.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            OptimizeContent(userViewModel, optimizeViewModel, scope, pubgIO, activity, hasPermission)
        }
    }
}
