/*
 * Holds the composition of the white-clothes screen. The counters and the progress come from
 * WhiteClothesViewModel's flows, while the two recovery flags are local remembered state and reset
 * when the screen leaves composition. The result event decides the whole view. A LoadStartedEvent
 * with message "remove" means a removal is running; it shows counted progress and the pause
 * button. Other started events show an indeterminate bar, failures show the view model's message,
 * and ConfigPathProvider shows either the removal's message or the removed and remaining counts.
 * hostActivity unwraps ContextWrapper layers to reach the ComponentActivity that file access and
 * back navigation need.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.model.ConfigPathProvider
import app.common.model.FailedState
import app.common.model.LoadStartedEvent
import components.YoScreen
import io.zalvivel.calsalor.LocalSelectedGameType
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.launch

/**
 * The white-clothes screen (route "PubgWhiteClothes") for the selected game: on entry the status scan counts
 * the removed and remaining skin packs (WhiteClothesViewModel.runTask, through WhiteClothesStartLambda: not while a
 * finished task's result is shown, so a recreated activity keeps it); "remove" moves avatarpaks aside and
 * puts placeholder folders in its place (WhiteClothesIoRunner), with its progress and a pause; "recover" deletes
 * the placeholders and renames the kept packs back (WhiteClothesCheckLambda), then the status is scanned again.
 */
@Composable
fun WhiteClothesScreen() {
    val context = LocalContext.current
    // remember(context) repeats the unwrap only when the context object changes.
    val activity = remember(context) { context.hostActivity() }
    val gameType = LocalSelectedGameType.current
    val viewModel: WhiteClothesViewModel = viewModel()
    // Keyed on activity and game type. A recreated activity or a switch of game builds a requester
    // for the new host and package.
    val pubgIO = remember(activity, gameType) { IoPermissionRequester(activity, gameType) }
    val scope = rememberCoroutineScope()
    // The State itself is kept, not only its value, because WhiteClothesStartLambda reads it
    // inside the effect.
    val resultState = viewModel.resultState.collectAsState()
    val result by resultState
    val message by viewModel.messageState.collectAsState()
    val progress by viewModel.progressState.collectAsState()
    val removed by viewModel.pakRemovedState.collectAsState()
    val remaining by viewModel.pakRemainingState.collectAsState()
    // null before any recovery; false while one runs; true once it has ended
    val recoverState = remember { mutableStateOf<Boolean?>(null) }
    val recoverDone = remember { mutableStateOf(false) }

    // Compares against the literal "remove" that the removal's events carry. A started event with
    // any other message, or none, does not count as removing.
    val removing = result is LoadStartedEvent && result?.message == "remove"
    // A removal still running in the view model's scope (a recreated activity) stays shown; no scan starts over it.
    LaunchedEffect(gameType) {
        // removing is read only when the effect starts. The effect is keyed on gameType alone, so
        // a removal that begins later does not restart it.
        if (!removing) WhiteClothesStartLambda(resultState, viewModel, pubgIO)(this)
    }

    // false means a recovery is in flight. Both null (never run) and true (ended) leave the
    // buttons enabled.
    val recovering = recoverState.value == false
    YoScreen(
        title = {
            // Beside the bar's back button, as the first commit's YoScreen titles (StarAnimatedContent) are placed.
            Text(stringResource(R.string.text_pubg_white_clothes), Modifier.padding(start = 64.dp, top = 16.dp), style = MaterialTheme.typography.titleLarge)
            Text(gameType.gameName, Modifier.padding(start = 64.dp), color = MaterialTheme.colorScheme.outline, style = MaterialTheme.typography.bodySmall)
        },
        onBack = { activity.onBackPressedDispatcher.onBackPressed() }
    ) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(stringResource(R.string.text_pubg_white_clothes_tip), style = MaterialTheme.typography.bodyMedium)
            val event = result
            when {
                event is LoadStartedEvent && event.message == "remove" -> {
                    Row(Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.text_pubg_white_clothes_progress), Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                        Text(
                            String.format("%d/%d (%.2f%s)", viewModel.pakRemoved, viewModel.pakTotal, progress * 100.0f, "%"),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
                }
                // Any other started event, such as the status scan, has no measurable progress, so
                // the bar is indeterminate.
                event is LoadStartedEvent -> LinearProgressIndicator(Modifier.fillMaxWidth())
                event is FailedState && event.message == "remove" ->
                    Text("${stringResource(R.string.text_pubg_white_clothes_remove_fail)}: $message", color = MaterialTheme.colorScheme.error)
                event is FailedState -> Text(message, color = MaterialTheme.colorScheme.error)
                event is ConfigPathProvider && event.message == "remove" -> Text(message)
                event is ConfigPathProvider -> Text(stringResource(R.string.text_pubg_white_clothes_state, removed, remaining))
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                if (removing) {
                    // Only sets the view model's flag. The running removal has to read pausedState
                    // itself to stop.
                    Button(onClick = { viewModel.pausedState.value = true }, modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.text_pubg_white_clothes_remove_pause))
                    }
                } else {
                    Button(
                        // The view model's scope: a recreated activity does not cut the removal short.
                        onClick = { viewModel.viewModelScope.launch { WhiteClothesIoRunner(viewModel, pubgIO) } },
                        enabled = !recovering,
                        modifier = Modifier.weight(1f)
                    ) { Text(stringResource(R.string.text_pubg_white_clothes_remove)) }
                }
                OutlinedButton(
                    onClick = {
                        recoverState.value = false
                        scope.launch {
                            // A fresh flag for each click, so an earlier recovery's outcome cannot
                            // carry into this one.
                            val done = mutableStateOf(false)
                            WhiteClothesCheckLambda(pubgIO, done)(this)
                            // Copied only after WhiteClothesCheckLambda has returned, so it holds
                            // this run's final outcome.
                            recoverDone.value = done.value
                            // Marked ended before the rescan starts, so the buttons re-enable
                            // while runTask counts the packs again and replaces the shown result.
                            recoverState.value = true
                            viewModel.runTask(pubgIO)
                        }
                    },
                    enabled = !removing && !recovering,
                    modifier = Modifier.weight(1f)
                ) { Text(stringResource(R.string.text_pubg_white_clothes_recover)) }
            }
            // Nothing is shown until the first recovery starts. After that, finished is false
            // while it runs and true once it has ended.
            recoverState.value?.let { finished -> RecoveryStateContent(finished) }
        }
    }
}

/**
 * tailrec peels each ContextWrapper layer through baseContext until a ComponentActivity appears. A
 * context at the bottom that is neither throws.
 */
private tailrec fun Context.hostActivity(): ComponentActivity = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.hostActivity()
    else -> throw IllegalStateException("not inside an activity")
}
