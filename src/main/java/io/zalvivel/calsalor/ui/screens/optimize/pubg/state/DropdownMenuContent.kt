/*
 * Fills the anti-aliasing menu with one item for each i from 0 to 3. Each item is labelled by
 * PresetLabel, and its click action is handed the section's level state, the open state and the
 * settings object.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.state

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Menu entries for the four anti-aliasing levels.
 */
internal fun DropdownMenuContent(
    selectedLevel: MutableIntState,
    viewModel: PubgIniSettings,
    expanded: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    for (i in 0..<4) {
        val label = PresetLabel(i, 0)

        // The loop count is fixed, so each remember keeps its own slot across recompositions, and
        // an action is rebuilt only when one of its keys changes.
        val state = remember(selectedLevel, i, viewModel, expanded) {
            ApplyAntiAliasingQualityAction(i, viewModel, selectedLevel, expanded, 0)
        }

        DropdownMenuItem(text = label, onClick = state)
    }
}
