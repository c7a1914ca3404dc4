package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The corner shape of the profile screen's small cards. */
val CardShape: Shape = RoundedCornerShape(12.dp)
