package io.zalvivel.calsalor.ui.screens.notice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The filled action button of the notice cards (the app's ripple button): runs onClick when pressed. */
@Composable
fun WaveButton(modifier: Modifier = Modifier, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    Button(onClick = onClick, modifier = modifier, content = content)
}
