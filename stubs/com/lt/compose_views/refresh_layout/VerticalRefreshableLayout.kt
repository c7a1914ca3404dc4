// Stands in for ComposeViews (io.github.ltttttttttttt:ComposeViews, refresh_layout), which is not served here.
// VerticalRefreshableLayout: pull down at the top to refresh, reach the bottom to load more.
package com.lt.compose_views.refresh_layout

import androidx.compose.animation.core.animate
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** Share of a drag that moves the indicator (the rest is resistance). */
private const val DRAG_EFFICIENCY = 0.5f

/**
 * [topRefreshLayoutState] refreshes when the user pulls the content down past the indicator's height
 * ([topUserEnable]); [bottomRefreshLayoutState] loads more when the user scrolls on at the end of the content
 * (unless [bottomIsLoadFinish]); [bottomUserEnable] also lets the user drag the footer into view. Each state
 * stays Refreshing, with its indicator shown, until the app sets it to Stop.
 */
@Composable
fun VerticalRefreshableLayout(
    topRefreshLayoutState: RefreshLayoutState,
    bottomRefreshLayoutState: RefreshLayoutState,
    modifier: Modifier = Modifier,
    topRefreshContent: @Composable RefreshLayoutState.() -> Unit = {},
    bottomIsLoadFinish: Boolean = false,
    bottomRefreshContent: @Composable RefreshLayoutState.() -> Unit = {},
    topUserEnable: Boolean = true,
    bottomUserEnable: Boolean = true,
    content: @Composable () -> Unit,
) {
    val top = topRefreshLayoutState
    val bottom = bottomRefreshLayoutState
    val minThreshold = with(LocalDensity.current) { 48.dp.toPx() }
    val topEnabled by rememberUpdatedState(topUserEnable)
    val bottomEnabled by rememberUpdatedState(bottomUserEnable)
    val loadFinish by rememberUpdatedState(bottomIsLoadFinish)

    // Moves each edge's offset to where its state puts it: the indicator's height while refreshing, 0 when stopped.
    EdgeAnimation(top, 1f, minThreshold)
    EdgeAnimation(bottom, -1f, minThreshold)

    val connection = remember(top, bottom) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Scrolling back while an indicator is dragged out first takes the indicator back in.
                val y = available.y
                if (y < 0 && top.`£`.value == ua2_2.Dragging && top.offset.value > 0f) {
                    val moved = max(y, -top.offset.value / DRAG_EFFICIENCY)
                    top.offset.value = max(0f, top.offset.value + moved * DRAG_EFFICIENCY)
                    return Offset(0f, moved)
                }
                if (y > 0 && bottom.`£`.value == ua2_2.Dragging && bottom.offset.value < 0f) {
                    val moved = min(y, -bottom.offset.value / DRAG_EFFICIENCY)
                    bottom.offset.value = min(0f, bottom.offset.value + moved * DRAG_EFFICIENCY)
                    return Offset(0f, moved)
                }
                return Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                val y = available.y
                if (source != NestedScrollSource.UserInput) return Offset.Zero
                if (y > 0 && topEnabled && top.`£`.value != ua2_2.Refreshing && bottom.`£`.value != ua2_2.Refreshing) {
                    // At the top and pulled further down: drag the header out.
                    top.`£`.value = ua2_2.Dragging
                    top.offset.value += y * DRAG_EFFICIENCY
                    return Offset(0f, y)
                }
                if (y < 0 && top.`£`.value != ua2_2.Refreshing && bottom.`£`.value != ua2_2.Refreshing) {
                    if (bottomEnabled) {
                        bottom.`£`.value = ua2_2.Dragging
                        bottom.offset.value += y * DRAG_EFFICIENCY
                        return Offset(0f, y)
                    }
                    // At the end and scrolled further: load more.
                    if (!loadFinish) bottom.setRefreshState(ua2_2.Refreshing)
                }
                return Offset.Zero
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                // The finger is up: past the indicator's height starts the refresh, otherwise the indicator goes back.
                var consumed = false
                for (edge in arrayOf(top, bottom)) {
                    if (edge.`£`.value != ua2_2.Dragging) continue
                    consumed = true
                    val reached = kotlin.math.abs(edge.offset.value) >= max(edge.threshold, minThreshold)
                    if (edge === bottom && loadFinish) edge.setRefreshState(ua2_2.Stop)
                    else edge.setRefreshState(if (reached) ua2_2.Refreshing else ua2_2.Stop)
                }
                return if (consumed) available else Velocity.Zero
            }
        }
    }

    val topShown by remember(top) { derivedStateOf { top.`£`.value != ua2_2.Stop || top.offset.value != 0f } }
    val bottomShown by remember(bottom) { derivedStateOf { bottom.`£`.value != ua2_2.Stop || bottom.offset.value != 0f } }
    Layout(
        content = {
            Box { if (topShown) top.topRefreshContent() }
            Box { content() }
            Box { if (bottomShown) bottom.bottomRefreshContent() }
        },
        modifier = modifier.clipToBounds().nestedScroll(connection),
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val header = measurables[0].measure(loose)
        val body = measurables[1].measure(constraints)
        val footer = measurables[2].measure(loose)
        if (header.height > 0) top.threshold = header.height.toFloat()
        if (footer.height > 0) bottom.threshold = footer.height.toFloat()
        layout(body.width, body.height) {
            val topOffset = top.offset.value
            val bottomOffset = bottom.offset.value
            body.place(0, (topOffset + bottomOffset).roundToInt())
            header.place((body.width - header.width) / 2, (topOffset - header.height).roundToInt())
            footer.place((body.width - footer.width) / 2, (body.height + bottomOffset).roundToInt())
        }
    }
}

/** Animates [state]'s offset to `sign * indicator height` while it refreshes and to 0 when it stops. */
@Composable
private fun EdgeAnimation(state: RefreshLayoutState, sign: Float, minThreshold: Float) {
    val current = state.`£`.value
    LaunchedEffect(state, current) {
        val target = when (current) {
            ua2_2.Refreshing -> sign * max(state.threshold, minThreshold)
            ua2_2.Stop -> 0f
            ua2_2.Dragging -> return@LaunchedEffect
        }
        animate(state.offset.value, target) { value, _ -> state.offset.value = value }
    }
}
