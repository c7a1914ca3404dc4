package io.zalvivel.calsalor.ui.screens.notice

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The indicators of the notice list's refresh (top) and load-more (bottom) edges. */
object NoticeLoaderContent {
    /** The top edge while it refreshes: a spinner in the content colour. */
    val headerLambda: @Composable (modifier: Modifier, contentColor: Color) -> Unit = { modifier, contentColor ->
        CircularProgressIndicator(modifier.size(32.dp), color = contentColor)
    }

    /** The bottom edge while more notices load: the same spinner. */
    val footerLambda: @Composable (modifier: Modifier, contentColor: Color) -> Unit = { modifier, contentColor ->
        CircularProgressIndicator(modifier.size(32.dp), color = contentColor)
    }
}

/** Shown in place of a loader after its request failed; [errorColor] is a packed Color value. */
@Composable
fun ErrorIcon(modifier: Modifier, errorColor: Long) {
    Icon(Icons.Filled.ErrorOutline, contentDescription = null, modifier = modifier.size(32.dp), tint = Color(errorColor.toULong()))
}
