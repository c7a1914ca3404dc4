package io.zalvivel.calsalor.ui.components

import androidx.compose.runtime.MutableFloatState

/**
 * Stores the share left after the fee as a percentage, e.g. fee 25 of total 100 gives 75, and
 * copies it into ratioState.
 */
suspend fun FeeRatioSyncEffect(
    fee: Float,
    total: Float,
    ratio: MutableFloatState,
    ratioState: MutableFloatState
) {
    // A zero total is guarded to 0, whatever the fee, so the ratio never divides by zero.
    ratio.floatValue = if (total == 0f) 0f else 100 - (fee * 100 / total)
    ratioState.floatValue = ratio.floatValue
}
