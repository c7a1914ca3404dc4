package io.zalvivel.calsalor.ui.screens.code

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.PubgOptimizeViewModel
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.RenderStyleSelector
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2

/**
 * Menu content blocks selected by [kind]. Only kind 9 has a caller (WhiteClothesLambda's option menu):
 * one item per name in [options]; a pick hands its index to RenderStyleSelector through
 * UserViewModel2.fetchUserInfo, as ImageFilterSelector does, which stores the style in [selected] and
 * closes the menu through [expanded].
 */
class ComposeScreenLambda(
    val options: MutableState<*>,
    val userViewModel: UserViewModel2,
    val viewModel: PubgOptimizeViewModel,
    val selected: MutableState<*>,
    val expanded: MutableState<*>,
    val kind: Int
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke(scope: ColumnScope) {
        when (kind) {
            9 -> {
                (options.value as Array<String>).forEachIndexed { index, name ->
                    DropdownMenuItem(
                        text = { Text(name) },
                        onClick = {
                            userViewModel.fetchUserInfo(
                                null,
                                RenderStyleSelector(
                                    index,
                                    viewModel,
                                    selected as MutableState<Int>,
                                    expanded as MutableState<Boolean>
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
