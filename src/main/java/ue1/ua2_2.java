// Stands for androidx.compose.foundation.layout.internal.InlineClassHelperKt (throwIllegalArgumentException), as
// RowScope.weight's inlined check calls it ("invalid weight; must be greater than zero").
package ue1;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

public final class ua2_2 {
    private ua2_2() {}

    /** throwIllegalArgumentException(message). */
    public static void ¢(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
