/*
 * Holds composable lambdas as stored values, so callers can pass the same instances as slot
 * content. Twelve ITEM_ entries each draw HistoryScreen.icon() with no content description, and
 * the value 24 is passed to u110_2.Â together with a bare Modifier. The two DIALOG_ entries each
 * show one string resource as Text.
 */
package io.zalvivel.calsalor.ui.screens.features

import androidx.compose.foundation.layout.u10e_2
import androidx.compose.foundation.layout.u110_2
import androidx.compose.foundation.layout.ud0_2
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import history.HistoryScreen
import io.zalvivel.calsalor.R
import androidx.compose.ui.res.stringResource

internal object FeatureComposables {
        /**
         * contentDescription = null makes accessibility services treat the icon as decorative. The
         * lambda runs with a u10e_2 receiver, so it can only be placed where that receiver is
         * supplied.
         */
        val ITEM_0: @Composable u10e_2.() -> Unit = {
               Icon(
                   HistoryScreen.icon(),
                   contentDescription = null,
                   modifier = u110_2.Â(Modifier, 24)
               )
       }
        val ITEM_1: @Composable u10e_2.() -> Unit = {
               Icon(
                   HistoryScreen.icon(),
                   contentDescription = null,
                   modifier = u110_2.Â(Modifier, 24)
               )
       }
        val ITEM_2: @Composable u10e_2.() -> Unit = {
               Icon(
                   HistoryScreen.icon(),
                   contentDescription = null,
                   modifier = u110_2.Â(Modifier, 24)
               )
       }
        val ITEM_3: @Composable u10e_2.() -> Unit = {
               Icon(
                   HistoryScreen.icon(),
                   contentDescription = null,
                   modifier = u110_2.Â(Modifier, 24)
               )
       }
        val ITEM_4: @Composable u10e_2.() -> Unit = {
               Icon(
                   HistoryScreen.icon(),
                   contentDescription = null,
                   modifier = u110_2.Â(Modifier, 24)
               )
       }
        val ITEM_5: @Composable u10e_2.() -> Unit = {
               Icon(
                   HistoryScreen.icon(),
                   contentDescription = null,
                   modifier = u110_2.Â(Modifier, 24)
               )
       }
        /**
         * Unlike the icon entries, this lambda uses a ud0_2 receiver. stringResource reads the
         * text when it is composed, so the shown text follows the current resources.
         */
        val DIALOG_TIP: @Composable ud0_2.() -> Unit = {
               Text(text = stringResource(R.string.lable_pubg_tp_view_tip_1))
       }
        /**
         * ITEM_7 comes after DIALOG_TIP, and the ITEM_ numbers skip 6 and 8, which is where the
         * two dialog entries sit.
         */
        val ITEM_7: @Composable u10e_2.() -> Unit = {
               Icon(
                   HistoryScreen.icon(),
                   contentDescription = null,
                   modifier = u110_2.Â(Modifier, 24)
               )
       }
        /**
         * Has the same shape as DIALOG_TIP but uses a different string resource. To change the
         * wording, edit the resources rather than this code.
         */
        val DIALOG_LOCK_TIP: @Composable ud0_2.() -> Unit = {
               Text(text = stringResource(R.string.pubg_code_lock_tip_dialog_tip))
       }
        val ITEM_9: @Composable u10e_2.() -> Unit = {
               Icon(
                   HistoryScreen.icon(),
                   contentDescription = null,
                   modifier = u110_2.Â(Modifier, 24)
               )
       }
        val ITEM_10: @Composable u10e_2.() -> Unit = {
               Icon(
                   HistoryScreen.icon(),
                   contentDescription = null,
                   modifier = u110_2.Â(Modifier, 24)
               )
       }
        val ITEM_11: @Composable u10e_2.() -> Unit = {
               Icon(
                   HistoryScreen.icon(),
                   contentDescription = null,
                   modifier = u110_2.Â(Modifier, 24)
               )
       }
        val ITEM_12: @Composable u10e_2.() -> Unit = {
               Icon(
                   HistoryScreen.icon(),
                   contentDescription = null,
                   modifier = u110_2.Â(Modifier, 24)
               )
       }
        /**
         * This is the last of the identical icon entries. Changing HistoryScreen.icon() changes
         * all twelve.
         */
        val ITEM_13: @Composable u10e_2.() -> Unit = {
               Icon(
                   HistoryScreen.icon(),
                   contentDescription = null,
                   modifier = u110_2.Â(Modifier, 24)
               )
       }
}
