/*
 * Holds two fixed composable lambdas for the first two guide items' buttons; each places one
 * OptimizeButtonContent entry's content in a Column, so what it emits stacks vertically inside the
 * button's row.
 */
package io.zalvivel.calsalor.ui.screens.optimize.guide

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The button contents of the first two guide items (levels 1 and 2): the "click to write" label of
 * OptimizeButtonContent.YO_TEXT_BUTTON_WRITE and YO_TEXT_BUTTON_WRITE_ALT.
 */
internal object ComposeSingletons {
    val firstItemButtonContent: @Composable RowScope.() -> Unit = {
        Column { with(OptimizeButtonContent.YO_TEXT_BUTTON_WRITE) { invoke() } }
    }
    val secondItemButtonContent: @Composable RowScope.() -> Unit = {
        Column { with(OptimizeButtonContent.YO_TEXT_BUTTON_WRITE_ALT) { invoke() } }
    }
}
