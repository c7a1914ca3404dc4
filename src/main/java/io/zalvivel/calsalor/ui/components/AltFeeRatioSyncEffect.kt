package io.zalvivel.calsalor.ui.components

import androidx.compose.runtime.MutableFloatState

/**
 * Same rule as FeeRatioSyncEffect: 100 minus the fee's percentage of total, with a zero total giving
 * 0.
 */
suspend fun AltFeeRatioSyncEffect(
    fee: Float,
    total: Float,
    ratio: MutableFloatState,
    ratioState: MutableFloatState
) {
    // Equal nonzero fee and total yield 0; a zero total is caught here to avoid dividing by zero.
    ratio.floatValue = if (total == 0f) 0f else 100 - (fee * 100 / total)
    ratioState.floatValue = ratio.floatValue
}
