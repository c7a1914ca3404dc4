package io.zalvivel.calsalor.ui.screens.optimize.pubg.state

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The label of a numbered preset entry: kind 0 is an anti-aliasing level, shown as its multiple ("2x",
 * as the level button shows it); other kinds show the number itself.
 */
fun PresetLabel(value: Int, kind: Int): @Composable () -> Unit = {
    when (kind) {
        0 -> Text(text = "${value}x")
        else -> Text(text = value.toString())
    }
}
