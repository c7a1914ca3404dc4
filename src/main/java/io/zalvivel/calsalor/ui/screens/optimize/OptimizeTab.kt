package io.zalvivel.calsalor.ui.screens.optimize

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import home.HomeScreen
import io.zalvivel.calsalor.GameTypeViewModel
import io.zalvivel.calsalor.LocalSelectedGameType
import io.zalvivel.calsalor.LocalViewModel
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.calsalor.installedAppsState
import io.zalvivel.calsalor.ui.noticeIcon27
import io.zalvivel.calsalor.ui.pubgLockChooseGame
import io.zalvivel.calsalor.ui.settingsIcon
import io.zalvivel.jni.YoJni
import kotlinx.coroutines.launch
import posture.AppNavigator
import utils.NavigationType

/**
 * The optimize tab (route "Optimize"): a top bar naming the selected game (GameInfoContent, as in
 * OptimizeScaffoldContent) with the game chooser, above that game's optimize screen (GameStateContent mode 0).
 * The game is the one the app provides through LocalSelectedGameType.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
@Composable
fun OptimizeTab(navigator: AppNavigator) {
    val gameType = LocalSelectedGameType.current
    val showChooser = rememberSaveable { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { GameInfoContent(false, gameType)() },
            modifier = Modifier.fillMaxWidth(),
            // With the bottom bar, the drawer's menu button sits here (ComposeContentFunction kind 2).
            navigationIcon = {
                val drawerState = settingsIcon.current
                val scope = rememberCoroutineScope()
                if (noticeIcon27.current == NavigationType.BOTTOM_NAVIGATION && drawerState != null) {
                    IconButton(onClick = { scope.launch { drawerState.open() } }) {
                        Icon(HomeScreen.drawerIcon(), contentDescription = stringResource(R.string.navigation_drawer))
                    }
                }
            },
            actions = {
                IconButton(onClick = { showChooser.value = true }) {
                    Icon(Icons.Filled.SwapHoriz, contentDescription = stringResource(R.string.text_choose_game_version))
                }
            }
        )
        Box(Modifier.fillMaxWidth().weight(1f)) {
            GameStateContent(gameType, 0)()
        }
    }
    if (showChooser.value) {
        GameChooserDialog(gameType, LocalViewModel.current, showChooser)
    }
}

/**
 * The game list (as OptimizeScreenContent kind 0 draws it): every game but NOT_SELECT, installed ones first
 * (GameTypeComparator), each with its icon, name and package (GameStateContent modes 1-3) and a radio mark;
 * only installed games can be picked. Confirming stores the choice (Const.SELECTED_GAME) and hands it to the
 * app's GameTypeViewModel, which the whole app reads.
 */
@Composable
private fun GameChooserDialog(current: SelectedGameType, viewModel: GameTypeViewModel, show: MutableState<Boolean>) {
    val context = LocalContext.current
    val selected = rememberSaveable { mutableStateOf<SelectedGameType?>(current) }
    AlertDialog(
        onDismissRequest = { show.value = false },
        title = { Text(stringResource(R.string.text_choose_game_version)) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                SelectedGameType.entries.toList().sortedWith(GameTypeComparator()).forEach { type ->
                    if (type != SelectedGameType.NOT_SELECT) {
                        val installed = installedAppsState().value[type.packageName] != null
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .clickable(enabled = installed) { selected.value = type }
                                .padding(vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            GameStateContent(type, 1)()
                            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                                GameStateContent(type, 2)()
                                GameStateContent(type, 3)()
                            }
                            RadioButton(selected = type === selected.value, onClick = null, enabled = installed)
                        }
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                // While the config-lock service runs, pubgLockChooseGame refuses with a toast and keeps the dialog open.
                val free = mutableStateOf(false)
                pubgLockChooseGame(context as ComponentActivity, free, show)()
                if (free.value) selected.value?.let { chooseGame(context, viewModel, it) }
            }) { Text(stringResource(R.string.text_confirm)) }
        },
        dismissButton = {
            TextButton(onClick = { show.value = false }) { Text(stringResource(R.string.text_cancel)) }
        }
    )
}

/** Stores the chosen game under Const.SELECTED_GAME (GameTypeViewModel reads it at start) and selects it now. */
internal fun chooseGame(context: Context, viewModel: GameTypeViewModel, type: SelectedGameType) {
    YoJni.save(context, Const.SELECTED_GAME.toString(), type.name)
    viewModel.mutableGameType.value = type
}
