/*
 * Twenty-three stateless instances of one function class each render one small fragment of the
 * PUBG optimize screen, chosen by the integer index given at construction. A caller holds a
 * companion instance and invokes it with a layout scope, the current Composer and the changed-flag
 * integer, and invoke runs the matching branch of one when expression. Each branch casts the three
 * arguments to the types it needs, then either emits its UI or skips to the end of its group when
 * the flags and the composer allow. The only state shared between calls is two static fields that
 * cache the vectors built in variants 15 and 16.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import androidx.compose.material3.*
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cache.IconCache
import components.DialogBody
import history.HistoryScreen
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.PubgLockServiceState
import settings.SettingsScreen

/**
 * Composable content blocks of the PUBG screen, selected by [variantIndex].
 * Invoked with (scope, composer, changed flags).
 */
class PubgControlLambda(
    val variantIndex: Int
) : (Any?, Any?, Any?) -> Unit {

    /**
     * There is one shared instance for each index from 0 through 22. Each instance keeps only its
     * index, so callers can reuse these instead of allocating new ones. Index 22 has no dedicated
     * branch and falls to the else branch.
     */
    companion object {
        val variant0 = PubgControlLambda(0)

        val variant1 = PubgControlLambda(1)

        val variant2 = PubgControlLambda(2)

        val variant3 = PubgControlLambda(3)

        val variant4 = PubgControlLambda(4)

        val variant5 = PubgControlLambda(5)

        val variant6 = PubgControlLambda(6)

        val variant7 = PubgControlLambda(7)

        val variant8 = PubgControlLambda(8)

        val variant9 = PubgControlLambda(9)

        val variant10 = PubgControlLambda(10)

        val variant11 = PubgControlLambda(11)

        val variant12 = PubgControlLambda(12)

        val variant13 = PubgControlLambda(13)

        val variant14 = PubgControlLambda(14)

        val variant15 = PubgControlLambda(15)

        val variant16 = PubgControlLambda(16)

        val variant17 = PubgControlLambda(17)

        val variant18 = PubgControlLambda(18)

        val variant19 = PubgControlLambda(19)

        val variant20 = PubgControlLambda(20)

        val variant21 = PubgControlLambda(21)

        val variant22 = PubgControlLambda(22)
    }

    /**
     * The three parameters arrive untyped because the class implements a plain three-argument
     * function type. p2 and p3 are cast before the when is reached, so passing anything other than
     * a Composer and an Int throws ClassCastException instead of rendering.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit = invokeComposable(p2 as Composer, p3 as Int) {
        // Index 21 shares the branch of indices 4 to 8. Every index not listed, including 22, uses
        // the else branch, so a new companion instance with a new index renders the reload text
        // unless a branch is added here.
        when (variantIndex) {
            0 -> {
                // These bare casts only re-assert the types for the body. p1 is not cast in
                // variants 0 and 1 because neither of them reads a scope.
                p2 as Composer
                p3 as Int
                // Skip only when nothing changed and the composer allows skipping
                if ((p3 and 0x11) != 0x10 || !p2.skipping) {
                    // The bar is 12 by 4 dp, and its 2 dp rounded corners give it a pill shape.
                    // Variant 1 draws the same bar with a different color-scheme entry.
                    Spacer(
                        modifier = Modifier.size(12.dp, 4.dp)
                            .background(MaterialTheme.colorScheme.Ü, RoundedCornerShape(2.dp))
                    )
                } else {
                    // Skipping reuses what the previous composition emitted for this group, so the
                    // bar stays as it was.
                    p2.skipToGroupEnd()
                }
            }
            1 -> {
                p2 as Composer
                p3 as Int
                if ((p3 and 0x11) != 0x10 || !p2.skipping) {
                    Spacer(
                        modifier = Modifier.size(12.dp, 4.dp)
                            .background(MaterialTheme.colorScheme.`¢`, RoundedCornerShape(2.dp))
                    )
                } else {
                    p2.skipToGroupEnd()
                }
            }
            2 -> {
                // The RowScope cast checks that the caller passed a row scope, even though the
                // body uses no scope modifier. A different scope type throws here.
                p1 as RowScope
                p2 as Composer
                p3 as Int
                if ((p3 and 0x11) != 0x10 || !p2.skipping) {
                    // The icon and label sit 8 dp apart and are centered vertically inside a
                    // nested Row, which is laid out on its own inside the caller's row.
                    Row(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(imageVector = HistoryScreen.videoIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                        Text(text = stringResource(R.string.text_video_teach))
                    }
                } else {
                    p2.skipToGroupEnd()
                }
            }
            3 -> {
                p1 as RowScope
                p2 as Composer
                p3 as Int
                if ((p3 and 0x11) != 0x10 || !p2.skipping) {
                    Row(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        // Unlike variant 2, this icon comes from a mipmap resource through
                        // painterResource rather than from a vector function.
                        Icon(painter = painterResource(R.mipmap.ic_qq), contentDescription = null, modifier = Modifier.size(16.dp))
                        Text(text = stringResource(R.string.text_qq_group))
                    }
                } else {
                    p2.skipToGroupEnd()
                }
            }
            // Six indices render the same 24 dp icon, so changing this branch changes all six
            // instances at once.
            4, 5, 6, 7, 8, 21 -> {
                p1 as RowScope
                p2 as Composer
                p3 as Int
                if ((p3 and 0x11) != 0x10 || !p2.skipping) {
                    Icon(imageVector = SettingsScreen.historyIcon(), contentDescription = null, modifier = Modifier.size(24.dp))
                } else {
                    p2.skipToGroupEnd()
                }
            }
            9 -> {
                p1 as RowScope
                p2 as Composer
                p3 as Int
                if ((p3 and 0x11) != 0x10 || !p2.skipping) {
                    // The label follows the lock service state read at composition time. OFFLINE
                    // shows the save-and-start text and ONLINE shows the start-only text. The when
                    // lists both constants with no else, so a new enum constant stops compilation
                    // until a case is added.
                    Text(text = when (PubgOptimizeViewModel.lockServiceState.value.value) {
                        PubgLockServiceState.OFFLINE -> stringResource(R.string.text_save_and_start)
                        PubgLockServiceState.ONLINE -> stringResource(R.string.text_only_start)
                    })
                } else {
                    p2.skipToGroupEnd()
                }
            }
            10 -> {
                p1 as ColumnScope
                p2 as Composer
                p3 as Int
                if ((p3 and 0x11) != 0x10 || !p2.skipping) {
                    // Variants 10 and 13 are the column-scoped dialog bodies. Each passes a
                    // content object held by PubgDialogContents, so the dialog content is defined
                    // there, not here.
                    DialogBody(content = PubgDialogContents.startDialogContent)
                } else {
                    p2.skipToGroupEnd()
                }
            }
            11 -> {
                p1 as RowScope
                p2 as Composer
                p3 as Int
                if ((p3 and 0x11) != 0x10 || !p2.skipping) {
                    // Variants 11 and 12 are plain text labels. Variant 12 shows the same
                    // start-only string that variant 9 shows in the ONLINE state.
                    Text(text = stringResource(R.string.text_only_save))
                } else {
                    p2.skipToGroupEnd()
                }
            }
            12 -> {
                p1 as RowScope
                p2 as Composer
                p3 as Int
                if ((p3 and 0x11) != 0x10 || !p2.skipping) {
                    Text(text = stringResource(R.string.text_only_start))
                } else {
                    p2.skipToGroupEnd()
                }
            }
            13 -> {
                p1 as ColumnScope
                p2 as Composer
                p3 as Int
                if ((p3 and 0x11) != 0x10 || !p2.skipping) {
                    DialogBody(content = PubgDialogContents.refreshDialogContent)
                } else {
                    p2.skipToGroupEnd()
                }
            }
            14 -> {
                p1 as RowScope
                p2 as Composer
                p3 as Int
                if ((p3 and 0x11) != 0x10 || !p2.skipping) {
                    Text(text = stringResource(R.string.text_refresh))
                } else {
                    p2.skipToGroupEnd()
                }
            }
            15 -> {
                p1 as RowScope
                p2 as Composer
                p3 as Int
                if ((p3 and 0x11) != 0x10 || !p2.skipping) {
                    // Undo icon, built once and cached
                    var undoIcon: ImageVector? = com.bumptech.glide.ub5_2.µ
                    // Only a composition that finds the field null runs the builder. Later
                    // compositions reuse the stored vector for as long as the field keeps its
                    // value.
                    if (undoIcon == null) {
                        // The 24 by 24 viewport matches the 24 dp default size, so one path unit
                        // maps to one dp before the Icon scales the vector down to 16 dp.
                        val builder = ImageVector.Builder(
                            name = "Filled.Undo",
                            defaultWidth = 24.dp,
                            defaultHeight = 24.dp,
                            viewportWidth = 24f,
                            viewportHeight = 24f,
                            autoMirror = false
                        )
                        // The black fill only gives the shape. Material3 Icon tints the vector
                        // with the current content color by default.
                        val fill = SolidColor(Color.Black)
                        val pathBuilder = PathBuilder()
                        pathBuilder.moveTo(12.5F, 8.0F)
                        pathBuilder.curveToRelative(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F)
                        pathBuilder.lineTo(2.0F, 7.0F)
                        pathBuilder.verticalLineToRelative(9.0F)
                        pathBuilder.horizontalLineToRelative(9.0F)
                        pathBuilder.lineToRelative(-3.62F, -3.62F)
                        pathBuilder.curveToRelative(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F)
                        pathBuilder.curveToRelative(3.54F, 0.0F, 6.55F, 2.31F, 7.6F, 5.5F)
                        pathBuilder.lineToRelative(2.37F, -0.78F)
                        pathBuilder.curveTo(21.08F, 11.03F, 17.15F, 8.0F, 12.5F, 8.0F)
                        pathBuilder.close()
                        // The nodes are read after close(), so every path command must be issued
                        // before addPath.
                        builder.addPath(pathData = pathBuilder.nodes, pathFillType = PathFillType.NonZero, fill = fill)
                        undoIcon = builder.build()
                        // Storing the built vector makes the null check above fail on later
                        // compositions, which keeps construction to a single run.
                        com.bumptech.glide.ub5_2.µ = undoIcon
                    }
                    // undoIcon is non-null on both paths here, either read from the field or just
                    // built, so the local smart cast lets it pass as an ImageVector.
                    Icon(imageVector = undoIcon, contentDescription = null, modifier = Modifier.size(16.dp))
                } else {
                    p2.skipToGroupEnd()
                }
            }
            16 -> {
                p1 as RowScope
                p2 as Composer
                p3 as Int
                if ((p3 and 0x11) != 0x10 || !p2.skipping) {
                    // Redo icon, built once and cached
                    var redoIcon: ImageVector? = IconCache.cachedRedoIcon
                    // This follows the same pattern as variant 15, but the cache is
                    // IconCache.cachedRedoIcon. The two caches are independent fields, so clearing
                    // one does not rebuild the other.
                    if (redoIcon == null) {
                        val builder = ImageVector.Builder(
                            name = "Filled.Redo",
                            defaultWidth = 24.dp,
                            defaultHeight = 24.dp,
                            viewportWidth = 24f,
                            viewportHeight = 24f,
                            autoMirror = false
                        )
                        val fill = SolidColor(Color.Black)
                        val pathBuilder = PathBuilder()
                        pathBuilder.moveTo(18.4F, 10.6F)
                        pathBuilder.curveTo(16.55F, 8.99F, 14.15F, 8.0F, 11.5F, 8.0F)
                        pathBuilder.curveToRelative(-4.65F, 0.0F, -8.58F, 3.03F, -9.96F, 7.22F)
                        pathBuilder.lineTo(3.9F, 16.0F)
                        pathBuilder.curveToRelative(1.05F, -3.19F, 4.05F, -5.5F, 7.6F, -5.5F)
                        pathBuilder.curveToRelative(1.95F, 0.0F, 3.73F, 0.72F, 5.12F, 1.88F)
                        pathBuilder.lineTo(13.0F, 16.0F)
                        pathBuilder.horizontalLineToRelative(9.0F)
                        pathBuilder.verticalLineTo(7.0F)
                        pathBuilder.lineToRelative(-3.6F, 3.6F)
                        pathBuilder.close()
                        builder.addPath(pathData = pathBuilder.nodes, pathFillType = PathFillType.NonZero, fill = fill)
                        redoIcon = builder.build()
                        // The field is written only after build() returns, so it never holds a
                        // partly built vector.
                        IconCache.cachedRedoIcon = redoIcon
                    }
                    // The icon is drawn at 16 dp, the same size as the undo icon of variant 15.
                    Icon(imageVector = redoIcon, contentDescription = null, modifier = Modifier.size(16.dp))
                } else {
                    p2.skipToGroupEnd()
                }
            }
            17 -> {
                p1 as RowScope
                p2 as Composer
                p3 as Int
                if ((p3 and 0x11) != 0x10 || !p2.skipping) {
                    // Variants 17 and 18 are single text labels taken from string resources, so
                    // they follow the current locale.
                    Text(text = stringResource(R.string.text_annottate))
                } else {
                    p2.skipToGroupEnd()
                }
            }
            18 -> {
                p1 as RowScope
                p2 as Composer
                p3 as Int
                if ((p3 and 0x11) != 0x10 || !p2.skipping) {
                    Text(text = stringResource(R.string.text_find_content))
                } else {
                    p2.skipToGroupEnd()
                }
            }
            19 -> {
                p1 as ColumnScope
                p2 as Composer
                p3 as Int
                if ((p3 and 0x11) != 0x10 || !p2.skipping) {
                    // Variant 19 is a column-scoped tip. It emits a bare Text, so the caller's
                    // column decides where it goes.
                    Text(text = stringResource(R.string.text_auto_start_arrow_tip))
                } else {
                    p2.skipToGroupEnd()
                }
            }
            20 -> {
                p1 as ColumnScope
                p2 as Composer
                p3 as Int
                // The scope is read below, so its change state is folded into the flags
                val changed2: Int = if ((p3 and 6) == 0) {
                    // For example, p3 = 0x10 leaves bits 0x06 clear, so the composer is asked
                    // whether p1 changed. An unchanged scope gives 0x12 and a changed one gives
                    // 0x14. If the caller already set either bit, p3 is used as it is.
                    p3 or (if (p2.changed(p1)) 4 else 2)
                } else {
                    p3
                }
                // The mask 0x13 adds the scope bit 0x02 to the usual test. A value of 0x12 with a
                // skipping composer skips, while 0x14 masks to 0x10 and runs the body, so align is
                // rebuilt for the new scope.
                if ((changed2 and 0x13) != 0x12 || !p2.skipping) {
                    Icon(
                        imageVector = com.bumptech.glide.uaa_2.Ë(),
                        contentDescription = null,
                        modifier = with(p1) {
                            // with(p1) brings ColumnScope into reach, because
                            // align(Alignment.CenterHorizontally) is defined only there. Padding
                            // comes before size, so the 28 dp icon gets a 16 dp margin on every
                            // side, 60 dp in total.
                            Modifier.padding(16.dp).size(28.dp).align(Alignment.CenterHorizontally)
                        }
                    )
                } else {
                    p2.skipToGroupEnd()
                }
            }
            else -> {
                // This branch is reached by index 22 and by any index outside 0 to 21. A wrong
                // index therefore renders the reload text instead of throwing.
                p1 as RowScope
                p2 as Composer
                p3 as Int
                if ((p3 and 0x11) != 0x10 || !p2.skipping) {
                    // The reload text is shown in a row scope, like the other single-label
                    // variants.
                    Text(text = stringResource(R.string.text_reload_data))
                } else {
                    p2.skipToGroupEnd()
                }
            }
        }
    }
}
