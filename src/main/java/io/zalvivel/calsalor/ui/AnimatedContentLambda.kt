/*
 * Renders one of three composable bodies from a single Function4 object, with the constant
 * `stateId` choosing the body and the four untyped `arg` fields holding the values that body
 * needs. `invoke` casts its third parameter to a Composer and runs `content` through
 * `invokeComposable`. Body 0 passes the fields to `Composables.MainContent`. Body 1 shows either
 * pause text or an animated area driven by a MutableState. Every other id shows a load state taken
 * from an EventMessage: a spinner, or an error with a retry button. Each branch casts the fields
 * to its own types, so a caller must build the object with exactly the argument order and types of
 * the chosen `stateId`, or composition fails with a ClassCastException.
 */
package io.zalvivel.calsalor.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.model.EventMessage
import app.common.model.FailedState
import app.common.model.LoadStartedEvent
import androidx.compose.material.icons.outlined.WarningAmber
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.WhiteClothesAction
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.WhiteClothesLambda
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.WhiteClothesViewModel
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlin.jvm.functions.Function4
import kotlinx.coroutines.CoroutineScope
import posture.AppNavigator
import routing.HostController
import routing.HostGraph
import text.StringResources

/**
 * The fields have no fixed meaning; `content` casts them per branch. For `stateId` 1 they are
 * three MutableState values and a WhiteClothesViewModel. For other non-zero ids they are a
 * MutableState<String> error text, a CoroutineScope, a WhiteClothesViewModel and an
 * IoPermissionRequester, in that order.
 */
class AnimatedContentLambda(
    @JvmField val stateId: Int,
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * The caller must pass the Composer as the third argument; the other three are forwarded
     * untouched for `content` to interpret.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        androidx.compose.runtime.invokeComposable(p3 as Composer, 0) { content(p1, p2, p3, p4) }

    @Suppress("UNCHECKED_CAST")
    @androidx.compose.runtime.Composable
    private fun content(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // Only 0 and 1 are matched explicitly, so any other id, such as 2 or -1, takes the
        // load-state branch.
        when (stateId) {
            0 -> {
                val composer = p3 as Composer
                Composables.MainContent(
                    arg0 as HostController,
                    arg1 as AppNavigator,
                    arg2 as List<*>,
                    arg3 as HostGraph,
                    composer,
                    221184
                )
            }
            1 -> {
                // For this branch the second argument is read as a Boolean; true replaces the
                // animated area with the pause text.
                val show = p2 as Boolean
                val composer = p3 as Composer
                if (show) {
                    Text(
                        text = StringResources.stringResource(
                            composer,
                            R.string.text_pubg_white_clothes_remove_pause
                        )
                    )
                } else {
                    // The state is read during composition, so a later change to its value
                    // recomposes this branch and gives AnimatedContent a new target to animate to.
                    val currentState = (arg0 as androidx.compose.runtime.MutableState<*>).value
                    AnimatedContent(
                        targetState = currentState,
                        label = "remove",
                        content = { WhiteClothesLambda(
                            arg1 as androidx.compose.runtime.MutableState<*>,
                            arg2 as androidx.compose.runtime.MutableState<*>,
                            arg3 as WhiteClothesViewModel,
                            0
                        ).invoke(this, it) }
                    )
                }
            }
            else -> {
                val message = p2 as EventMessage?
                val composer = p3 as Composer
                // A null message draws nothing for this frame.
                val payload = message ?: return
                // Only messages whose `type` is exactly "loadState" are drawn. A matching message
                // that is neither LoadStartedEvent nor FailedState also draws nothing, because the
                // `when` below has no else branch.
                if ((payload as? EventMessage)?.type != "loadState") return
                when (payload) {
                    is LoadStartedEvent -> {
                        Column(
                            modifier = Modifier.fillMaxSize().padding(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CircularProgressIndicator(modifier = Modifier.size(48.dp))
                            Spacer(modifier = Modifier.size(4.dp))
                            Text(
                                text = StringResources.stringResource(
                                    composer,
                                    R.string.text_compute_res
                                )
                            )
                        }
                    }
                    is FailedState -> {
                        Column(
                            modifier = Modifier.fillMaxSize().padding(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                imageVector = Icons.Outlined.WarningAmber,
                                contentDescription = null,
                                modifier = Modifier.size(48.dp),
                                tint = MaterialTheme.colorScheme.error
                            )
                            Spacer(modifier = Modifier.size(4.dp))
                            // The error text is read from the shared state on each recomposition,
                            // so an update to it is shown without rebuilding this lambda.
                            Text(text = (arg0 as androidx.compose.runtime.MutableState<String>).value)
                            val scope = arg1 as CoroutineScope
                            val viewModel = arg2 as WhiteClothesViewModel
                            val requester = arg3 as IoPermissionRequester
                            // Keyed on all three inputs, the same WhiteClothesAction instance is
                            // kept across recompositions until the scope, view model or requester
                            // changes. The instance is then used directly as the button's onClick.
                            val action = remember(scope, viewModel, requester) {
                                WhiteClothesAction(scope, viewModel, requester, 1)
                            }
                            Button(onClick = action) {
                                Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                            }
                        }
                    }
                }
            }
        }
    }
}
