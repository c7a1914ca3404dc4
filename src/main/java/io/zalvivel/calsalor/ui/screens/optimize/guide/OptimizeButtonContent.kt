/*
 * Supplies the label shown inside a guide button, chosen by an integer index. An instance is
 * invoked within a ColumnScope and emits the content for its index: text alone for most indices,
 * or a small icon over text for indices 3 and 4. The companion holds ready-made instances for
 * indices 0 to 7.
 */
package io.zalvivel.calsalor.ui.screens.optimize.guide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.AboutScreen
import io.zalvivel.calsalor.R

// Button contents, selected by index.
class OptimizeButtonContent(val index: Int) {
    /**
     * The constants cover indices 0 to 7. Index 7 has no branch of its own, so it falls to the
     * else case.
     */
    companion object {
        @JvmField val YO_BUTTON_START = OptimizeButtonContent(0)
        @JvmField val YO_TEXT_BUTTON_WRITE = OptimizeButtonContent(1)
        @JvmField val YO_TEXT_BUTTON_WRITE_ALT = OptimizeButtonContent(2)
        @JvmField val YO_TEXT_BUTTON_VIDEO = OptimizeButtonContent(3)
        @JvmField val YO_TEXT_BUTTON_QQ = OptimizeButtonContent(4)
        @JvmField val YO_TEXT_BUTTON_WRITE_FIVE = OptimizeButtonContent(5)
        @JvmField val YO_TEXT_BUTTON_WRITE_SIX = OptimizeButtonContent(6)
        @JvmField val YO_TEXT_BUTTON_WRITE_SEVEN = OptimizeButtonContent(7)
    }

    /**
     * Declared as a ColumnScope extension, so it can only be called with a column receiver in
     * scope, for example with(content) { invoke() } inside a Column block.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Indices 1, 2, 5 and 6, and any unmatched index such as 7 or a negative value, all show
        // the same write text. Only indices 0, 3 and 4 differ.
        when (index) {
            0 -> {
                Text(text = stringResource(id = R.string.text_start_app))
            }

            1 -> {
                Text(text = stringResource(id = R.string.text_clcik_write))
            }

            2 -> {
                Text(text = stringResource(id = R.string.text_clcik_write))
            }

            3 -> {
                // The nested Column stacks the icon above its label with an 8dp gap, both centred
                // horizontally.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services read only the text below it.
                    Icon(
                        modifier = Modifier.size(16.dp),
                        imageVector = AboutScreen.get视频薄(),
                        contentDescription = null,
                    )
                    Text(text = stringResource(id = R.string.text_video_teach))
                }
            }

            4 -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Unlike the vector icon of index 3, this icon is drawn from a mipmap bitmap
                    // through painterResource.
                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(id = R.mipmap.ic_qq),
                        contentDescription = null,
                    )
                    Text(text = stringResource(id = R.string.text_qq_group))
                }
            }

            5 -> {
                Text(text = stringResource(id = R.string.text_clcik_write))
            }

            6 -> {
                Text(text = stringResource(id = R.string.text_clcik_write))
            }

            else -> {
                // For example, YO_TEXT_BUTTON_WRITE_SEVEN (index 7) lands here.
                Text(text = stringResource(id = R.string.text_clcik_write))
            }
        }

    }
}
