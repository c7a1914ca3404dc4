/*
 * Draws the body of an option control and picks one of four layouts by index. The receiver is Any,
 * so the same lambda can be passed to any scope. Every branch reads valueState.intValue during
 * composition, so a change to the state redraws the content.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.state

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import history.HistoryScreen
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.ui.screens.upload.IntValueSetter

/**
 * Content shared by several option buttons and panels; [index] picks the variant:
 * 0 = scale factor label, 1 = colour style label, 2 = numeric input, else gender label.
 */
internal fun OptionLabelContent(
    index: Int,
    valueState: MutableIntState
): @Composable Any.() -> Unit = {
    when (index) {
        0 -> {
            // Shows the raw integer with an x appended, so 2 becomes "2x". AliasingLevelSection
            // uses this branch for the selected level.
            Text(text = "${valueState.intValue}x")

            Spacer(modifier = Modifier.size(8.dp))

            // With a null contentDescription, accessibility services treat the icon as decorative.
            Icon(
                imageVector = HistoryScreen.title(),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }

        1 -> {
            Text(
                text = when (valueState.intValue) {
                    // Only 1, 2 and 3 have their own labels. 0 and every other value, including
                    // negatives, fall through to the last literal.
                    1 -> "黑白"
                    2 -> "高对比度"
                    3 -> "柔和"
                    else -> "标准"
                }
            )

            Spacer(modifier = Modifier.size(8.dp))

            Icon(
                imageVector = HistoryScreen.title(),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }

        2 -> Column {
            Spacer(modifier = Modifier.size(8.dp))

            // The field shows the integer as text, and edits go to an IntValueSetter remembered
            // for each valueState. KeyboardType.Number only asks for a numeric on-screen keyboard
            // and does not filter what is typed.
            u232.ua5_2.È(
                value = valueState.intValue.toString(),
                onValueChange = remember(valueState) { IntValueSetter(0, valueState) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.set_price)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
        }

        else -> {
            Text(
                text = when (valueState.intValue) {
                    // Any index other than 0, 1 or 2 lands here, including negatives. Values other
                    // than 0 and 1 show the unknown text.
                    0 -> stringResource(R.string.text_woman)
                    1 -> stringResource(R.string.text_man)
                    else -> stringResource(R.string.text_unknown)
                }
            )
        }
    }
}
