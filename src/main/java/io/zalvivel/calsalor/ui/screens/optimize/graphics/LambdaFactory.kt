/*
 * Supplies six fixed pieces of Compose content for the optimize screen, each picked by the integer
 * passed to the constructor. Invoke switches on that id. Ids 0 and 2 build a horizontal row node
 * by hand, then put an icon and a label inside it. Id 1 emits a single icon. Ids 3, 4 and every
 * other value emit one text from string resources. Every branch first tests the changed bits and
 * the composer before emitting anything.
 */
package io.zalvivel.calsalor.ui.screens.optimize.graphics

import androidx.compose.runtime.*
import ui.AboutScreen
import history.HistoryScreen
import app.compose.common.StringResources
import androidx.compose.foundation.layout.u10b_2
import androidx.compose.foundation.layout.u10e_2
import androidx.compose.foundation.layout.u110_2
import androidx.compose.material3.u11b_2
import androidx.compose.material3.u1d2_2
import androidx.compose.runtime.uc6_2
import androidx.compose.runtime.ucd_2
import io.zalvivel.calsalor.R

/**
 * Composable content for the optimize screen's buttons and items, chosen by [id].
 */
class LambdaFactory(@JvmField val id: Int) : Function3<u10e_2, uc6_2, Int, Unit> {

    /**
     * The scope, composer and changed-bit arguments fit the Function3 shape the class implements.
     * Only composer and changed are used.
     */
    override fun invoke(scope: u10e_2, composer: uc6_2, changed: Int) {
        when (id) {
            // The branch calls composer.`å`() and emits nothing only when changed masked by 0x11
            // is exactly 16 and the composer check also returns true. For example, changed 0x10
            // gives 16 and reaches that check. Changed 0x11 gives 17 and changed 0 gives 0, so
            // both go straight to building the row.
            0 -> if ((changed and 0x11) == 16 && (composer as ucd_2).`Ô`()) {
                composer.`å`()
            } else {
                // Row of the video icon and its label, 8 apart and centered vertically
                val verticalAlignment = androidx.compose.ui.ua4_2.`Ã`
                val arrangement = androidx.compose.foundation.layout.uc3_2.`º`(8)
                val modifier = androidx.compose.ui.uca_2.`Ô`
                // The measure policy joins the 8-unit arrangement and the vertical alignment. It
                // is built before the node exists so it can be written into the node below.
                val measurePolicy = u10b_2.`¢`(arrangement, verticalAlignment, composer, 54)
                val composerImpl = composer as ucd_2
                // The key hash is captured before the node is opened so the comparison further
                // down has a value to test against.
                val compoundKeyHash = composerImpl.`ã`
                val localMap = composerImpl.`Å`()
                val materializedModifier = androidx.compose.ui.ua2_2.`¤`(composer, modifier)
                val factory = androidx.compose.ui.node.uc5_2.`£`
                composerImpl.`ï`()
                // Only one of these two calls runs, chosen by `â`. The same flag also forces the
                // key-hash step below.
                if (composerImpl.`â`) {
                    composerImpl.`Ä`(factory)
                } else {
                    composerImpl.`ú`()
                }
                // Each value is written with its own uc5_2 member: measure policy here, local map
                // next, and the materialized modifier after the key-hash step.
                androidx.compose.runtime.ua3_2.`Ë`(composer, measurePolicy, androidx.compose.ui.node.uc5_2.`º`)
                androidx.compose.runtime.ua3_2.`Ë`(composer, localMap, androidx.compose.ui.node.uc5_2.`µ`)
                val setCompositeKeyHash = androidx.compose.ui.node.uc5_2.`Â`
                // The key-hash step runs when `â` is true, or when `ß`() no longer matches the
                // hash read at the start.
                if (composerImpl.`â` || composerImpl.`ß`() != compoundKeyHash) {
                    androidx.activity.ua3_2.`Ë`(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.ua3_2.`Ë`(composer, materializedModifier, androidx.compose.ui.node.uc5_2.`¥`)
                // The icon gets size 16 from u110_2.`Â`, applied to the same modifier the row
                // uses.
                u11b_2.`£`(AboutScreen.getVideoIcon(), null, u110_2.`Â`(modifier, 16), 0L, composer, 432, 8)
                // The label text is looked up through the composer. The remaining arguments are
                // filled with nulls, zeros and false.
                u1d2_2.`£`(StringResources.getString(composer, R.string.text_video_teach), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // This matches the `ï`() call made before the node setup. The icon and label are
                // emitted between the two calls, which puts them inside the row.
                composerImpl.`È`(true)
            }
            1 -> if ((changed and 0x11) == 16 && (composer as ucd_2).`Ô`()) {
                composer.`å`()
            } else {
                // Unlike ids 0 and 2, no row is built here: the history icon is emitted alone at
                // size 24.
                u11b_2.`£`(HistoryScreen.getIcon(), null, u110_2.`Â`(androidx.compose.ui.uca_2.`Ô`, 24), 0L, composer, 432, 8)
            }
            // The node setup is the same as for id 0. Only the icon source and the label string
            // differ.
            2 -> if ((changed and 0x11) == 16 && (composer as ucd_2).`Ô`()) {
                composer.`å`()
            } else {
                // Row of the QQ icon and its label, 8 apart and centered vertically
                val verticalAlignment = androidx.compose.ui.ua4_2.`Ã`
                val arrangement = androidx.compose.foundation.layout.uc3_2.`º`(8)
                val modifier = androidx.compose.ui.uca_2.`Ô`
                val measurePolicy = u10b_2.`¢`(arrangement, verticalAlignment, composer, 54)
                val composerImpl = composer as ucd_2
                val compoundKeyHash = composerImpl.`ã`
                val localMap = composerImpl.`Å`()
                val materializedModifier = androidx.compose.ui.ua2_2.`¤`(composer, modifier)
                val factory = androidx.compose.ui.node.uc5_2.`£`
                composerImpl.`ï`()
                if (composerImpl.`â`) {
                    composerImpl.`Ä`(factory)
                } else {
                    composerImpl.`ú`()
                }
                androidx.compose.runtime.ua3_2.`Ë`(composer, measurePolicy, androidx.compose.ui.node.uc5_2.`º`)
                androidx.compose.runtime.ua3_2.`Ë`(composer, localMap, androidx.compose.ui.node.uc5_2.`µ`)
                val setCompositeKeyHash = androidx.compose.ui.node.uc5_2.`Â`
                if (composerImpl.`â` || composerImpl.`ß`() != compoundKeyHash) {
                    androidx.activity.ua3_2.`Ë`(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.ua3_2.`Ë`(composer, materializedModifier, androidx.compose.ui.node.uc5_2.`¥`)
                // The icon comes from a painter loaded from R.mipmap.ic_qq, so u11b_2.`¢` is
                // called rather than the `£` used for the video icon.
                u11b_2.`¢`(AboutScreen.getPainter(composer, R.mipmap.ic_qq), null, u110_2.`Â`(modifier, 16), 0L,
                        composer, 432, 8)
                u1d2_2.`£`(StringResources.getString(composer, R.string.text_qq_group), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                composerImpl.`È`(true)
            }
            3 -> if ((changed and 0x11) == 16 && (composer as ucd_2).`Ô`()) {
                composer.`å`()
            } else {
                u1d2_2.`£`(StringResources.getString(composer, R.string.text_save_and_start), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            4 -> if ((changed and 0x11) == 16 && (composer as ucd_2).`Ô`()) {
                composer.`å`()
            } else {
                u1d2_2.`£`(StringResources.getString(composer, R.string.text_only_save), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            else -> if ((changed and 0x11) == 16 && (composer as ucd_2).`Ô`()) {
                composer.`å`()
            } else {
                u1d2_2.`£`(StringResources.getString(composer, R.string.text_only_start), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }

    /**
     * The six shared instances use ids 0 through 5 in order. ONLY_START_BUTTON reaches its text
     * only through the else branch.
     */
    companion object {
        @JvmField
        val VIDEO_TEACH_BUTTON = LambdaFactory(0)

        @JvmField
        val ITEM_ICON = LambdaFactory(1)

        @JvmField
        val QQ_GROUP_BUTTON = LambdaFactory(2)

        @JvmField
        val SAVE_AND_START_BUTTON = LambdaFactory(3)

        @JvmField
        val ONLY_SAVE_BUTTON = LambdaFactory(4)

        @JvmField
        val ONLY_START_BUTTON = LambdaFactory(5)
    }
}
