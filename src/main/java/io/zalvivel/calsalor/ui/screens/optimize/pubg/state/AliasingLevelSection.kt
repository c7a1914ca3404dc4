/*
 * Builds the anti-aliasing level row as a composable lambda for an AnimatedVisibilityScope. A
 * level held in a MutableIntState and a Boolean menu-open state are created during composition,
 * and the level is seeded through a SettingsValueSupplier over the settings object. The trigger
 * shows the level and opens the menu; dismissing the menu closes it. DropdownMenuContent receives
 * both states and the settings object.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.state

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.zalvivel.calsalor.R

/**
 * Anti-aliasing level row: title with tip, and a button opening the level menu.
 */
internal fun AliasingLevelSection(
    viewModel: PubgIniSettings
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column {
        // Keyed on viewModel, so a different settings object gets a new supplier instead of the
        // cached one.
        val initLevel = remember(viewModel) { SettingsValueSupplier(viewModel, 11) }
        // The cast throws ClassCastException if the state is not a MutableIntState; the trigger
        // label and every menu entry share this one object.
        val selectedLevel = com.bumptech.glide.ua5_2.ã(init = initLevel) as MutableIntState

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title and tip all the width the button column leaves, which
            // pushes the button to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.game_aliasing_level),
                    style = MaterialTheme.typography.bodyLarge
                )
                Text(
                    text = stringResource(R.string.game_aliasing_level_tip),
                    style = MaterialTheme.typography.labelSmall
                )
            }
            Column {
                // A factory lambda is remembered, not the state itself; the menu starts closed.
                val initExpanded = remember { { androidx.compose.runtime.mutableStateOf(false) } }
                @Suppress("UNCHECKED_CAST")
                val expanded = com.bumptech.glide.ua5_2.ã(init = initExpanded) as MutableState<Boolean>

                val openMenu = remember(expanded) { { expanded.value = true } }
                com.bumptech.glide.uaa_2.Ã(openMenu, content = OptionLabelContent(0, selectedLevel))

                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = remember(expanded) { { expanded.value = false } },
                    content = DropdownMenuContent(selectedLevel, viewModel, expanded)
                )
            }
        }
    }
}
