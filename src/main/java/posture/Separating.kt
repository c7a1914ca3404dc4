package posture

import android.graphics.Rect
// ua3_2: R8's name for the fold orientation (FoldingFeature.Orientation), as utils.DevicePosture.Separating has it.
import androidx.window.layout.FoldingFeature.Orientation as ua3_2

/**
 * Equality and hashing cover both the hinge rectangle and the orientation value.
 */
data class Separating(
    val hingePosition: Rect,
    val orientation: ua3_2
)
