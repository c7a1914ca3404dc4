package io.zalvivel.calsalor.ui.screens.optimize.pubg.state

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.zalvivel.calsalor.R

class PubgStateResolutionPanel(
    private val viewModel: PubgIniSettings,
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Seeded once from viewModel.contentScale and kept across recreation. Later changes to
        // viewModel do not reseed it. Picks from the menu set this state and viewModel's value.
        val selectedState = rememberSaveable { mutableStateOf(viewModel.contentScaleFactor) }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.game_resolution_ratio_size),
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = stringResource(R.string.game_resolution_ratio_size_tip),
                    style = MaterialTheme.typography.bodySmall
                )
            }

            Column {
                // Whether the scale selection menu is open
                val checked = rememberSaveable { mutableStateOf(false) }
                // The button shows the stored ordinal as a number, while the menu items show the
                // enum names.
                TextButton(onClick = { checked.value = true }) {
                    Text(text = selectedState.value.toString())
                }
                // The menu shares the open flag with the item clicks, so choosing an entry or
                // dismissing both close it.
                DropdownMenu(
                    expanded = checked.value,
                    onDismissRequest = { checked.value = false }
                ) {
                    // The menu content receives the same selection and open-flag states, so its
                    // writes show up directly in this panel.
                    with(PubgStateMenuContent(selectedState, viewModel, checked)) {
                        Content()
                    }
                }
            }
        }
    }
}
