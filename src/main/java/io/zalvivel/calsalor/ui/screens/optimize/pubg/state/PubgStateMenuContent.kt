package io.zalvivel.calsalor.ui.screens.optimize.pubg.state

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import io.zalvivel.calsalor.data.enums.PubgStateContentScaleValue

class PubgStateMenuContent(
    private val selectedState: MutableState<Int>,
    private val viewModel: PubgIniSettings,
    private val dialogState: MutableState<Boolean>,
) {

    @Composable
    fun ColumnScope.Content() {
        // One item per enum entry in declaration order. The stored value is the entry's ordinal,
        // not its name, so reordering the enum changes what an already stored number means.
        PubgStateContentScaleValue.entries.forEach { value ->
            DropdownMenuItem(
                text = { Text(text = value.name) },
                onClick = {
                    selectedState.value = value.ordinal
                    viewModel.contentScaleFactor = value.ordinal
                    dialogState.value = false
                }
            )
        }
    }
}
