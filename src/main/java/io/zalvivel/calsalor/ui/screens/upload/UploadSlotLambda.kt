/*
 * Supplies composable content for the upload screen's slots, chosen by slotId. Slot 0 shows the
 * my-upload title, slots 1 and 7 show the library icon with a fixed tint, and slot 4 shows the
 * search label. Any other id renders nothing. Shared instances for ids 0 to 7 are kept in the
 * companion object.
 */
package io.zalvivel.calsalor.ui.screens.upload

import androidx.compose.foundation.layout.ua4_2
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ucb_2

import icons.LibraryIconHolder

import io.zalvivel.calsalor.R

import androidx.compose.ui.res.stringResource

class UploadSlotLambda(private val slotId: Int) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(scope: Any?) {
        when (slotId) {
            // softWrap is off, so the title stays on one line instead of wrapping.
            0 -> Text(text = stringResource(id = R.string.text_my_upload), softWrap = false)
            1, 7 -> {
                Icon(
                    modifier = ua4_2.Ã(Modifier, 1),
                    imageVector = LibraryIconHolder.icon,
                    contentDescription = null,
                    tint = androidx.compose.ui.graphics.Color(ucb_2.µ.toULong())
                )
            }
            4 -> {
                Text(text = stringResource(id = R.string.text_search))
            }
            // slots 2, 3, 5 and 6 have empty content
        }
    }

    companion object {
        @JvmField val SLOT_0 = UploadSlotLambda(0)
        @JvmField val SLOT_1 = UploadSlotLambda(1)
        @JvmField val SLOT_2 = UploadSlotLambda(2)
        @JvmField val SLOT_3 = UploadSlotLambda(3)
        @JvmField val SLOT_4 = UploadSlotLambda(4)
        @JvmField val SLOT_5 = UploadSlotLambda(5)
        @JvmField val SLOT_6 = UploadSlotLambda(6)
        @JvmField val SLOT_7 = UploadSlotLambda(7)
    }
}
