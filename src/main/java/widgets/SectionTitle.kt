package widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The title line of a settings section with optional actions at its end (widget.SettingsTitle). */
@Composable
fun SectionTitle(
    text: String,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
) = widget.SettingsTitle(text, modifier, actions)
