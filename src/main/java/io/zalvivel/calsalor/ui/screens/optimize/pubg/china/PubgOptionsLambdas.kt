/*
 * Provides thirty preset callback objects, each bound at construction to one integer index that
 * picks a branch of invoke. Every branch reads its first argument as a Composer and its second as
 * a Number of change flags. It then either calls å() on the composer or emits content: a localized
 * string passed to u1d2_2.`£`, or an image value passed to u11b_2.`£`. Branch 24 alone builds its
 * image from path commands and caches it in ua4_2.Ø so later calls reuse it. Apart from that
 * cache, invoke writes no field, and it returns Unit for every index.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.u110_2
import androidx.compose.material3.u11b_2
import androidx.compose.material3.u1d2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.ucb_2
import androidx.compose.ui.graphics.ue8_2
import androidx.compose.ui.graphics.vector.ub5_2
import androidx.compose.ui.graphics.vector.ude_2
import com.bumptech.glide.ua4_2
import com.bumptech.glide.uaa_2
import home.HomeScreen
import icons.IconResources
import io.zalvivel.calsalor.R
import app.holder.AssetRegistry
import app.compose.common.StringResources

/**
 * The index is fixed at construction and chooses the branch on every call. Values 0 through 28
 * each have their own branch, and any other value, including 29 and negatives, takes the else
 * branch.
 */
class PubgOptionsLambdas(val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Expects p1 to be a Composer and p2 a Number. Anything else, null included, makes the casts
     * throw before any content call is reached.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch repeats the same guard, and only the content call after its else differs. A
        // new entry needs its own branch here and a matching companion field below.
        when (index) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                // Only the low two bits of changed are tested. For changed = 6, 6 and 3 gives 2,
                // so Ô() is consulted; for changed = 5 the result is 1 and content is emitted
                // directly. Because && short-circuits, the cast to ComposerImpl only runs when
                // those bits equal 2.
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    // When both conditions hold, å() is called in place of the content call, and
                    // the branch does nothing more.
                    composer.å()
                } else {
                    // Passes the value from IconResources.icon() with u110_2.`¤` and the numbers
                    // 432 and 8. Branches 6, 9, 12, 15 and 18 share this argument shape, while 21,
                    // 24, 27 and 28 pass null in that slot with 48 and 12.
                    u11b_2.`£`(IconResources.icon(), null, u110_2.`¤`, 0L, composer, 432, 8)
                }
            }

            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    // The string is looked up through StringResources.stringResource with the same
                    // composer. Across all text branches only the resource id differs; the
                    // remaining defaults and the trailing 0, 0, 131070 are identical.
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.game_sound), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.sound_editor_tip), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.text_low), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.text_high), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.text_ultra_high), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    // Branches 6 and 9 make identical calls with uaa_2.Î(), so glideIconA and
                    // glideIconB produce the same output.
                    u11b_2.`£`(uaa_2.Î(), null, u110_2.`¤`, 0L, composer, 432, 8)
                }
            }

            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.text_reset_uc), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.text_reset_uc_tip), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u11b_2.`£`(uaa_2.Î(), null, u110_2.`¤`, 0L, composer, 432, 8)
                }
            }

            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.text_reset_ec), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.text_reset_ec_tip), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    // HomeScreen.fixIcon() backs four branches: 12, 15 and 18 with the u110_2.`¤`,
                    // 432, 8 shape, and 21 with the null, 48, 12 shape.
                    u11b_2.`£`(HomeScreen.fixIcon(), null, u110_2.`¤`, 0L, composer, 432, 8)
                }
            }

            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.text_fix_uc), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.text_fix_uc_tip), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u11b_2.`£`(HomeScreen.fixIcon(), null, u110_2.`¤`, 0L, composer, 432, 8)
                }
            }

            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.text_fix_ec), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.text_reset_ec_tip), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u11b_2.`£`(HomeScreen.fixIcon(), null, u110_2.`¤`, 0L, composer, 432, 8)
                }
            }

            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.text_fix_sav), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.text_fix_uc_tip), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    // Same image source as branches 12, 15 and 18, but with null instead of
                    // u110_2.`¤` and 48, 12 instead of 432, 8.
                    u11b_2.`£`(HomeScreen.fixIcon(), null, null, 0L, composer, 48, 12)
                }
            }

            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.text_custom_bud), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.text_custom_bud_tip), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    // The "Filled.EditNote" vector is built on first use and cached afterwards.
                    var imageVector = ua4_2.Ø
                    // A null cache means no earlier call of this branch has stored a vector yet.
                    // Once the cache is set, this block is skipped and the stored value is used
                    // directly.
                    if (imageVector == null) {
                        // The name string and the four 24.0f values are passed as given. All path
                        // coordinates below fall between 3.0 and 21.0 on both axes.
                        val builder = ub5_2("Filled.EditNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultPath: List<*> = ude_2.`¢`
                        val fill = ue8_2(ucb_2.`£`)
                        // AssetRegistry(2) is driven as a path builder here. The moveTo, line,
                        // curve and close calls below feed the nodes list that is read at
                        // ub5_2.`¥`.
                        val pathBuilder = AssetRegistry(2)
                        // Starts at (3,10); h+11 reaches x 14, v+2 reaches y 12, then absolute H3
                        // and V10 return to the start. This closes an 11 by 2 bar spanning x 3 to
                        // 14 and y 10 to 12.
                        pathBuilder.moveTo(3.0f, 10.0f)
                        pathBuilder.horizontalLineToRelative(11.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.horizontalLineTo(3.0f)
                        pathBuilder.verticalLineTo(10.0f)
                        pathBuilder.close()
                        // The second bar uses absolute V6 rather than a relative step, giving x 3
                        // to 14 and y 6 to 8, above the first bar.
                        pathBuilder.moveTo(3.0f, 8.0f)
                        pathBuilder.horizontalLineToRelative(11.0f)
                        pathBuilder.verticalLineTo(6.0f)
                        pathBuilder.horizontalLineTo(3.0f)
                        pathBuilder.verticalLineTo(8.0f)
                        pathBuilder.close()
                        // The third bar is shorter: h+7 ends at x 10 and v-2 moves to y 14, so it
                        // spans x 3 to 10 and y 14 to 16.
                        pathBuilder.moveTo(3.0f, 16.0f)
                        pathBuilder.horizontalLineToRelative(7.0f)
                        pathBuilder.verticalLineToRelative(-2.0f)
                        pathBuilder.horizontalLineTo(3.0f)
                        pathBuilder.verticalLineTo(16.0f)
                        pathBuilder.close()
                        // A small rounded piece traced through absolute points (18.01,12.87),
                        // (18.72,12.16), a curve to (20.13,12.16), (20.84,12.87), a curve to
                        // (20.84,14.28), and (20.13,14.99), then a line back to the start.
                        pathBuilder.moveTo(18.01f, 12.87f)
                        pathBuilder.lineToRelative(0.71f, -0.71f)
                        pathBuilder.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                        pathBuilder.lineToRelative(0.71f, 0.71f)
                        pathBuilder.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
                        pathBuilder.lineToRelative(-0.71f, 0.71f)
                        pathBuilder.lineTo(18.01f, 12.87f)
                        pathBuilder.close()
                        // A slanted four-sided shape runs from (17.3,13.58) to (12.0,18.88), down
                        // to (12.0,21.0), right to (14.12,21.0), up to (19.42,15.7) and back. Its
                        // start sits exactly 0.71 right and 0.71 down from the rounded piece's
                        // start.
                        pathBuilder.moveTo(17.3f, 13.58f)
                        pathBuilder.lineToRelative(-5.3f, 5.3f)
                        pathBuilder.verticalLineTo(21.0f)
                        pathBuilder.horizontalLineToRelative(2.12f)
                        pathBuilder.lineToRelative(5.3f, -5.3f)
                        pathBuilder.lineTo(17.3f, 13.58f)
                        pathBuilder.close()
                        // The node list is handed over only after all five sub-paths have been
                        // closed, together with the fill built above and the 0 argument as given.
                        ub5_2.`¥`(builder, pathBuilder.nodes, 0, fill)
                        // ª() runs after `¥`, so the value it returns is the one stored in the
                        // cache and passed to the content call below.
                        imageVector = builder.ª()
                        // Storing into ua4_2.Ø is what lets later calls skip the build. Without
                        // it, every call reaching this branch would rebuild the whole path.
                        ua4_2.Ø = imageVector
                    }
                    // imageVector holds either the freshly built value or the cached one, and it
                    // is passed with the null, 48, 12 argument shape.
                    u11b_2.`£`(imageVector, null, null, 0L, composer, 48, 12)
                }
            }

            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.lable_pubg_code_editor), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.lable_pubg_code_editor_tips), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    // HomeScreen.toolIcon() is used only in this branch.
                    u11b_2.`£`(HomeScreen.toolIcon(), null, null, 0L, composer, 48, 12)
                }
            }

            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    // Uses the same source as branch 0, IconResources.icon(), but with the null,
                    // 48, 12 shape instead of u110_2.`¤`, 432, 8.
                    u11b_2.`£`(IconResources.icon(), null, null, 0L, composer, 48, 12)
                }
            }

            else -> {
                // Reached by index 29 from the companion and by any index outside 0 to 28. Such
                // values show R.string.sound_edit instead of failing.
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && (composer as ComposerImpl).Ô()) {
                    composer.å()
                } else {
                    u1d2_2.`£`(StringResources.stringResource(composer, R.string.sound_edit), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
        }
        // Every branch falls through to here, so callers always receive Unit whether å() or a
        // content call ran. A failed cast is the only way out without reaching this line.
        return Unit
    }

    /**
     * Holds one shared instance for each index from 0 through 29. Each instance's only state is
     * its immutable index, so the same object can be reused for any number of calls.
     */
    companion object {
        /**
         * Behaviour comes from the constructor index, not the field name. Index 0 here runs the
         * IconResources.icon() branch with the u110_2.`¤`, 432, 8 shape.
         */
        @JvmField val blankIcon = PubgOptionsLambdas(0)
        @JvmField val gameSoundLabel = PubgOptionsLambdas(1)
        @JvmField val soundEditorTipLabel = PubgOptionsLambdas(2)
        @JvmField val textLowLabel = PubgOptionsLambdas(3)
        @JvmField val textHighLabel = PubgOptionsLambdas(4)
        @JvmField val textUltraHighLabel = PubgOptionsLambdas(5)
        /**
         * Index 6 selects the uaa_2.Î() branch, which makes the same call as index 9 used by
         * glideIconB.
         */
        @JvmField val glideIconA = PubgOptionsLambdas(6)
        @JvmField val resetUcLabel = PubgOptionsLambdas(7)
        @JvmField val resetUcTipLabel = PubgOptionsLambdas(8)
        @JvmField val glideIconB = PubgOptionsLambdas(9)
        @JvmField val resetEcLabel = PubgOptionsLambdas(10)
        @JvmField val resetEcTipLabel = PubgOptionsLambdas(11)
        /**
         * Indices 12, 15 and 18, used by iconSlotA, iconSlotB and iconSlotC, make identical
         * HomeScreen.fixIcon() calls. iconSlotD at 21 differs only in the trailing arguments.
         */
        @JvmField val iconSlotA = PubgOptionsLambdas(12)
        @JvmField val fixUcLabel = PubgOptionsLambdas(13)
        @JvmField val fixUcTipLabel = PubgOptionsLambdas(14)
        @JvmField val iconSlotB = PubgOptionsLambdas(15)
        @JvmField val fixEcLabel = PubgOptionsLambdas(16)
        @JvmField val resetEcTipAltLabel = PubgOptionsLambdas(17)
        @JvmField val iconSlotC = PubgOptionsLambdas(18)
        @JvmField val fixSavLabel = PubgOptionsLambdas(19)
        @JvmField val fixUcTipAltLabel = PubgOptionsLambdas(20)
        @JvmField val iconSlotD = PubgOptionsLambdas(21)
        @JvmField val customBudLabel = PubgOptionsLambdas(22)
        @JvmField val customBudTipLabel = PubgOptionsLambdas(23)
        /**
         * Index 24 selects the branch that builds and caches its vector, so the first call through
         * this field does more work than later ones.
         */
        @JvmField val editNoteIcon = PubgOptionsLambdas(24)
        @JvmField val pubgCodeEditorLabel = PubgOptionsLambdas(25)
        @JvmField val pubgCodeEditorTipsLabel = PubgOptionsLambdas(26)
        @JvmField val iconSlotE = PubgOptionsLambdas(27)
        @JvmField val iconSlotF = PubgOptionsLambdas(28)
        /**
         * Index 29 has no branch of its own and is served by the else case, which shows
         * R.string.sound_edit.
         */
        @JvmField val soundEditLabel = PubgOptionsLambdas(29)
    }
}
