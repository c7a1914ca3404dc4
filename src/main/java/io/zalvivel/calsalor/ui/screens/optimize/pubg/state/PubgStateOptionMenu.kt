package io.zalvivel.calsalor.ui.screens.optimize.pubg.state

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class PubgStateOptionMenu (
    private val selectedIndexState: MutableIntState,
    private val viewModel: PubgIniSettings,
    private val dialogState: MutableState<Boolean>,
){

    @Composable
    fun ColumnScope.Content() {
        (0..3).forEach { i ->
            DropdownMenuItem(
                text = { Text(text = i.toString()) },
                onClick = {
                    selectedIndexState.intValue = i
                    dialogState.value = false
                }
            )
        }
    }
}
