/*
 * Supplies the icon and text content for a set of feature sections as reusable Compose content
 * lambdas, one per index. A single invoke dispatches on the index fixed at construction. Text
 * slots resolve a string resource through StringResources and pass it to u1d2_2.`£`. Icon slots
 * obtain an image vector and pass it to u11b_2.`£`: six build their vector from path commands on
 * first use and store it in a static field on another class, and four take it from a getter. Every
 * slot first checks the changed bitmask and the composer, and calls composer.å() instead of
 * drawing when that check does not pass.
 */
package io.zalvivel.calsalor.ui.screens.features

import androidx.compose.runtime.*
import about.AboutUiHelpers
import androidx.compose.foundation.layout.u110_2
import androidx.compose.material3.u11b_2
import androidx.compose.material3.u1d2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.ucb_2
import androidx.compose.ui.graphics.ue8_2
import androidx.compose.ui.graphics.vector.ub5_2
import androidx.compose.ui.graphics.vector.uc3_2
import androidx.compose.ui.graphics.vector.uc7_2
import androidx.compose.ui.graphics.vector.ucd_2
import androidx.compose.ui.graphics.vector.ud3_2
import androidx.compose.ui.graphics.vector.ude_2
import androidx.compose.ui.graphics.vector.uce_2
import com.bumptech.glide.ua4_2
import com.bumptech.glide.ua5_2
import app.compose.common.StringResources
import icons.LibraryIconHolder
import icons.UiHelpers
import io.zalvivel.calsalor.R
import paths.PathDataBuilder

/**
 * Implements Function2<Composer, Int, Unit>, the shape Compose uses for a composable lambda with
 * no parameters, so an instance can be handed to any slot expecting such content. The class does
 * not override equals, so two instances built with the same index are different references. The
 * companion fields give one shared instance per index.
 */
class FeatureSectionLambda(@JvmField val index: Int) : Function2<Composer, Int, Unit> {
    /**
     * changed is read only through its two lowest bits. Kotlin's infix and binds tighter than !=,
     * so the test is (changed and 0x3) != 0x2. For example, 1 or 3 gives a result other than 2, so
     * the slot draws at once. 2 or 6 gives exactly 2, so drawing then depends on composer.Ô()
     * returning false.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Each index renders one icon or text slot of the feature sections; icons are built once and cached
        when (index) {
            // Index 0: a screen outline with a stand on its lower edge and a plus sign inside,
            // built once and then cached.
            0 -> {
                // Every branch below uses this same gate: it draws when the masked bits are not 2,
                // or when composer.Ô() returns false; otherwise it falls through to composer.å().
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    // The cache lives on com.bumptech.glide.ub5_2, written out in full because the
                    // bare name ub5_2 in this file refers to the imported
                    // androidx.compose.ui.graphics.vector.ub5_2 used as the builder. Shortening it
                    // would read the wrong class. A null field means the vector has not been built
                    // yet.
                    var icon = com.bumptech.glide.ub5_2.`¢`
                    if (icon == null) {
                        // Every builder in this file gets the same four 24 values, and the
                        // PathDataBuilder coordinates in this file stay within 0 to 24.
                        val builder = ub5_2("Filled.AddToQueue", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val list = ude_2.`¢`
                        val fill = ue8_2(ucb_2.`£`)
                        val path = PathDataBuilder(2)
                        // The outer contour spans x 1 to 23 and y 3 to 19, with corners rounded by
                        // 2 units. The detour from (8,19) down to y=21 and across to x=16 forms
                        // the stand.
                        path.moveTo(21.0f, 3.0f)
                        path.lineTo(3.0f, 3.0f)
                        path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.89f, -2.0f, 2.0f)
                        path.verticalLineToRelative(12.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(5.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(8.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineToRelative(5.0f)
                        path.curveToRelative(1.1f, 0.0f, 1.99f, -0.9f, 1.99f, -2.0f)
                        path.lineTo(23.0f, 5.0f)
                        path.curveToRelative(0.0f, -1.11f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        // The inner rectangle (x 3 to 21, y 5 to 17) is traced right-to-left along
                        // its bottom edge, the opposite turning direction to the outer contour. It
                        // therefore leaves a hole under either the nonzero or the even-odd fill
                        // rule.
                        path.moveTo(21.0f, 17.0f)
                        path.lineTo(3.0f, 17.0f)
                        path.lineTo(3.0f, 5.0f)
                        path.horizontalLineToRelative(18.0f)
                        path.verticalLineToRelative(12.0f)
                        path.close()
                        // The plus sign is one closed twelve-corner outline: bars 2 units thick
                        // crossing near (12,11), reaching x 8 to 16 and y 7 to 15. It sits inside
                        // the hole, so it shows filled.
                        path.moveTo(16.0f, 10.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(-3.0f)
                        path.verticalLineToRelative(3.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineToRelative(-3.0f)
                        path.lineTo(8.0f, 12.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineToRelative(3.0f)
                        path.lineTo(11.0f, 7.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(3.0f)
                        path.horizontalLineToRelative(3.0f)
                        path.close()
                        // path.nodes carries all three subpaths together with one fill, so the
                        // hole relation between them holds within one list.
                        ub5_2.`¥`(builder, path.nodes, 0, fill)
                        icon = builder.`ª`()
                        // Storing the result means the path commands above run once while this
                        // field stays set; every later invocation goes straight to the draw call.
                        com.bumptech.glide.ub5_2.`¢` = icon
                    }
                    // Every icon slot passes the vector, null, u110_2.`¤`, 0L and the same
                    // trailing numbers; only the vector differs between them.
                    u11b_2.`£`(icon, null, u110_2.`¤`, 0L, composer, 432, 8)
                } else {
                    // Reached only when the masked bits equal 2 and composer.Ô() returns true;
                    // nothing is drawn in this invocation.
                    composer.å()
                }
            }
            // Index 1 is a text slot. Text slots never cache; each drawing pass resolves the
            // resource again through StringResources.stringResource with the current composer.
            1 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.lable_screen_sight)
                    // Every text slot repeats this exact argument list and only the string
                    // differs. Any change to the trailing numbers has to be copied to all the text
                    // slots to keep them consistent.
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            // Index 2 differs from index 1 only in its resource id.
            2 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.lable_screen_sight_tips)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            // Index 3: two overlapping book shapes with three bars cut into the front one, cached
            // in UiHelpers.libraryBooksIcon.
            3 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    var icon = UiHelpers.libraryBooksIcon
                    if (icon == null) {
                        // This is the only builder here given true as its eighth argument; all the
                        // others pass false.
                        val builder = ub5_2("AutoMirrored.Filled.LibraryBooks", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                        val list = ude_2.`¢`
                        val fill = ue8_2(ucb_2.`£`)
                        val path = PathDataBuilder(2)
                        // The back cover is an L shape 2 units thick, running from (4,6) down the
                        // left side at x=2 and along the bottom to x=18. Its corner at (2,22) is
                        // rounded.
                        path.moveTo(4.0f, 6.0f)
                        path.lineTo(2.0f, 6.0f)
                        path.verticalLineToRelative(14.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(14.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.lineTo(4.0f, 20.0f)
                        path.lineTo(4.0f, 6.0f)
                        path.close()
                        // The front book spans x 6 to 22 and y 2 to 18 with rounded corners. It is
                        // wound opposite to the bars that follow.
                        path.moveTo(20.0f, 2.0f)
                        path.lineTo(8.0f, 2.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.verticalLineToRelative(12.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(12.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.lineTo(22.0f, 4.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        // The bars at y 9 to 11 and y 5 to 7 span x 9 to 19, and the bar at y 13
                        // to 15 stops at x 15. Each is traced in the reverse turning direction of
                        // the front book, which makes each one a hole in it.
                        path.moveTo(19.0f, 11.0f)
                        path.lineTo(9.0f, 11.0f)
                        path.lineTo(9.0f, 9.0f)
                        path.horizontalLineToRelative(10.0f)
                        path.verticalLineToRelative(2.0f)
                        path.close()
                        path.moveTo(15.0f, 15.0f)
                        path.lineTo(9.0f, 15.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineToRelative(6.0f)
                        path.verticalLineToRelative(2.0f)
                        path.close()
                        path.moveTo(19.0f, 7.0f)
                        path.lineTo(9.0f, 7.0f)
                        path.lineTo(9.0f, 5.0f)
                        path.horizontalLineToRelative(10.0f)
                        path.verticalLineToRelative(2.0f)
                        path.close()
                        // As in index 0, every subpath of this icon goes in through one node list
                        // with one fill.
                        ub5_2.`¥`(builder, path.nodes, 0, fill)
                        icon = builder.`ª`()
                        // The cache is a field of UiHelpers rather than of this class. Any other
                        // reader of UiHelpers.libraryBooksIcon shares this vector, and if the
                        // field is already set, this builder is skipped.
                        UiHelpers.libraryBooksIcon = icon
                    }
                    u11b_2.`£`(icon, null, u110_2.`¤`, 0L, composer, 432, 8)
                } else {
                    composer.å()
                }
            }
            // Indices 4 and 5 follow the same text pattern, each with its own resource id.
            4 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.text_pubg_code_lock)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            5 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.text_pubg_code_lock_tip)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            6 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    // Index 6 builds nothing here; LibraryIconHolder.getLibraryIcon() supplies the
                    // vector, so any caching for this slot happens there.
                    val it = LibraryIconHolder.getLibraryIcon()
                    u11b_2.`£`(it, null, u110_2.`¤`, 0L, composer, 432, 8)
                } else {
                    composer.å()
                }
            }
            7 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    // Index 7's resource id is also used by index 28, and index 8's by the else
                    // branch. Changing one without the other makes the paired sections differ.
                    val text = StringResources.stringResource(composer, R.string.text_pubg_white_clothes)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            8 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.text_pubg_white_clothes_tip)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            9 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    // Indices 9 and 27 both draw StringResources.getAllInclusiveIcon(); this class
                    // does not store the getter's result.
                    val it = StringResources.getAllInclusiveIcon()
                    u11b_2.`£`(it, null, u110_2.`¤`, 0L, composer, 432, 8)
                } else {
                    composer.å()
                }
            }
            10 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.lable_pubg_gyroscope_editor)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            11 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.pubg_gyroscope_editor_tip)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            12 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    // image_quality_lib (index 12) and image_quality_lib_tip (index 19) are not
                    // adjacent indices, so each must be reached through its own companion field.
                    val text = StringResources.stringResource(composer, R.string.image_quality_lib)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            13 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    // Index 13 takes its vector from ua5_2.Õ(). ua5_2 also holds the cache field
                    // used by index 16.
                    val it = ua5_2.Õ()
                    u11b_2.`£`(it, null, u110_2.`¤`, 0L, composer, 432, 8)
                } else {
                    composer.å()
                }
            }
            14 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.lable_pubg_advance_sav_editor)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            15 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.lable_pubg_advance_sav_editor_tip)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            16 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    // Index 16 caches in ua5_2.Ä, on the same class whose Õ() supplies index 13.
                    var icon = ua5_2.Ä
                    if (icon == null) {
                        val builder = ub5_2("Filled.ImageAspectRatio", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val list = ude_2.`¢`
                        val fill = ue8_2(ucb_2.`£`)
                        val path = PathDataBuilder(2)
                        // Four 2-by-2 squares: x 14 to 16 at y 10 to 12 and at y 14 to 16, then x
                        // 6 to 8 and x 10 to 12 at y 10 to 12. Each lies within the frame's hole
                        // and has the frame's outer winding, so it shows filled under either fill
                        // rule.
                        path.moveTo(16.0f, 10.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.close()
                        path.moveTo(16.0f, 14.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.close()
                        path.moveTo(8.0f, 10.0f)
                        path.lineTo(6.0f, 10.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.close()
                        path.moveTo(12.0f, 10.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.close()
                        // The frame spans x 2 to 22 and y 4 to 20, with corners rounded by 2.
                        path.moveTo(20.0f, 4.0f)
                        path.lineTo(4.0f, 4.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.verticalLineToRelative(12.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(16.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.lineTo(22.0f, 6.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        // The inner rectangle (x 4 to 20, y 6 to 18) is wound opposite to the
                        // frame, opening the hole that holds the four squares.
                        path.moveTo(20.0f, 18.0f)
                        path.lineTo(4.0f, 18.0f)
                        path.lineTo(4.0f, 6.0f)
                        path.horizontalLineToRelative(16.0f)
                        path.verticalLineToRelative(12.0f)
                        path.close()
                        ub5_2.`¥`(builder, path.nodes, 0, fill)
                        icon = builder.`ª`()
                        ua5_2.Ä = icon
                    }
                    u11b_2.`£`(icon, null, u110_2.`¤`, 0L, composer, 432, 8)
                } else {
                    composer.å()
                }
            }
            17 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.lable_pubg_tp_view)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            18 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.lable_pubg_tp_view_tip)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            19 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.image_quality_lib_tip)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            20 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    // Index 20 caches on com.bumptech.glide.ua4_2, imported here as ua4_2.
                    var icon = ua4_2.Õ
                    if (icon == null) {
                        val builder = ub5_2("Filled.AddCard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val list = ude_2.`¢`
                        val fill = ue8_2(ucb_2.`£`)
                        val path = PathDataBuilder(2)
                        // This icon mixes absolute commands (horizontalLineTo, verticalLineTo,
                        // curveTo) with relative ones, so swapping one kind for the other without
                        // converting the numbers moves the outline. The outer contour fills the
                        // card top (x 2 to 22, y 4 to 12), a left strip 2 wide down to y 18, and a
                        // bottom band from x 2 to 14 at y 18 to 20. This leaves the lower-right
                        // corner open.
                        path.moveTo(20.0f, 4.0f)
                        path.horizontalLineTo(4.0f)
                        path.curveTo(2.89f, 4.0f, 2.01f, 4.89f, 2.01f, 6.0f)
                        path.lineTo(2.0f, 18.0f)
                        path.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(10.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineTo(4.0f)
                        path.verticalLineToRelative(-6.0f)
                        path.horizontalLineToRelative(18.0f)
                        path.verticalLineTo(6.0f)
                        path.curveTo(22.0f, 4.89f, 21.11f, 4.0f, 20.0f, 4.0f)
                        path.close()
                        // The stripe (x 4 to 20, y 6 to 8) is traced against the outer contour's
                        // direction, so it cuts a band out of the card top.
                        path.moveTo(20.0f, 8.0f)
                        path.horizontalLineTo(4.0f)
                        path.verticalLineTo(6.0f)
                        path.horizontalLineToRelative(16.0f)
                        path.verticalLineTo(8.0f)
                        path.close()
                        // The plus sign reaches the viewport edge at x=24. Its arms are 2 thick,
                        // span x 16 to 24 and y 14 to 22, and cross at (20,18), inside the corner
                        // the card outline leaves open.
                        path.moveTo(24.0f, 17.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(-3.0f)
                        path.verticalLineToRelative(3.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineToRelative(-3.0f)
                        path.horizontalLineToRelative(-3.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineToRelative(3.0f)
                        path.verticalLineToRelative(-3.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(3.0f)
                        path.horizontalLineTo(24.0f)
                        path.close()
                        ub5_2.`¥`(builder, path.nodes, 0, fill)
                        icon = builder.`ª`()
                        ua4_2.Õ = icon
                    }
                    u11b_2.`£`(icon, null, u110_2.`¤`, 0L, composer, 432, 8)
                } else {
                    composer.å()
                }
            }
            21 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.lable_pubg_fps_ta)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            22 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.lable_pubg_fps_ta_tip)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            23 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    // Index 23 caches in AboutUiHelpers.postAddIcon, shared with any other code
                    // reading that field.
                    var icon = AboutUiHelpers.postAddIcon
                    if (icon == null) {
                        val builder = ub5_2("Filled.PostAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val list = ude_2.`¢`
                        // color is read once and given to each of the five ue8_2 fills below, so
                        // every part of the icon uses the same value.
                        val color = ucb_2.`£`
                        val fill = ue8_2(color)
                        val path = PathDataBuilder(2)
                        // The page border is 2 units thick and spans x 3 to 19, y 5 to 21. Its top
                        // edge stops at x=12 and its right edge starts at y=12, leaving the
                        // upper-right corner open for the plus. The inner edge at y=19.22 makes
                        // the bottom border 1.78 thick rather than 2.
                        path.moveTo(17.0f, 19.22f)
                        path.horizontalLineTo(5.0f)
                        path.verticalLineTo(7.0f)
                        path.horizontalLineToRelative(7.0f)
                        path.verticalLineTo(5.0f)
                        path.horizontalLineTo(5.0f)
                        path.curveTo(3.9f, 5.0f, 3.0f, 5.9f, 3.0f, 7.0f)
                        path.verticalLineToRelative(12.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(12.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.verticalLineToRelative(-7.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineTo(19.22f)
                        path.close()
                        ub5_2.`¥`(builder, path.nodes, 0, fill)
                        // Unlike the single-list icons above, the plus gets its own node list and
                        // fill. It does not overlap the page border, so no hole relation between
                        // them is involved.
                        val plusFill = ue8_2(color)
                        val plusPath = PathDataBuilder(2)
                        // The plus sign spans x 14 to 22 and y 2 to 9.99, with a vertical arm at x
                        // 17 to 19 and a horizontal arm at y 5 to 7.
                        plusPath.moveTo(19.0f, 2.0f)
                        plusPath.horizontalLineToRelative(-2.0f)
                        plusPath.verticalLineToRelative(3.0f)
                        plusPath.horizontalLineToRelative(-3.0f)
                        // This curve ends (0,2) from its start, the same point
                        // verticalLineToRelative(2) would reach; its near-zero control offsets
                        // only bend the edge slightly. The curve after the 2.99 step does the same
                        // for a 2-unit horizontal move.
                        plusPath.curveToRelative(0.01f, 0.01f, 0.0f, 2.0f, 0.0f, 2.0f)
                        plusPath.horizontalLineToRelative(3.0f)
                        // 2.99 rather than 3 puts this arm's end at y=9.99. The following
                        // verticalLineTo(7) is absolute, so the outline still rejoins y=7 exactly.
                        plusPath.verticalLineToRelative(2.99f)
                        plusPath.curveToRelative(0.01f, 0.01f, 2.0f, 0.0f, 2.0f, 0.0f)
                        plusPath.verticalLineTo(7.0f)
                        plusPath.horizontalLineToRelative(3.0f)
                        plusPath.verticalLineTo(5.0f)
                        plusPath.horizontalLineToRelative(-3.0f)
                        plusPath.verticalLineTo(2.0f)
                        plusPath.close()
                        ub5_2.`¥`(builder, plusPath.nodes, 0, plusFill)
                        val firstLineFill = ue8_2(color)
                        // The three text lines are built as raw ArrayList node lists rather than
                        // through PathDataBuilder. Each starts at x=7, at y 9, 12 and 15, three
                        // units apart, and ends with the shared close value.
                        val firstLine = ArrayList<Any>(32)
                        firstLine.add(uc7_2(7.0f, 9.0f))
                        firstLine.add(ucd_2(8.0f))
                        firstLine.add(ud3_2(2.0f))
                        firstLine.add(ucd_2(-8.0f))
                        // One close value is fetched once and appended as the last element of all
                        // three lists.
                        val close = uc3_2.`¤`
                        firstLine.add(close)
                        ub5_2.`¥`(builder, firstLine, 0, firstLineFill)
                        val secondLineFill = ue8_2(color)
                        val secondLine = ArrayList<Any>(32)
                        // The four uce_2 pairs here sum to (5,0), whereas the first and third
                        // lines use ucd_2 and ud3_2 with 8, 2 and -8.
                        secondLine.add(uc7_2(7.0f, 12.0f))
                        secondLine.add(uce_2(0.0f, 2.0f))
                        secondLine.add(uce_2(8.0f, 0.0f))
                        secondLine.add(uce_2(0.0f, -2.0f))
                        secondLine.add(uce_2(-3.0f, 0.0f))
                        secondLine.add(close)
                        ub5_2.`¥`(builder, secondLine, 0, secondLineFill)
                        // The third line repeats the first one's node sequence, starting at y=15
                        // instead of y=9.
                        val thirdLineFill = ue8_2(color)
                        val thirdLine = ArrayList<Any>(32)
                        thirdLine.add(uc7_2(7.0f, 15.0f))
                        thirdLine.add(ucd_2(8.0f))
                        thirdLine.add(ud3_2(2.0f))
                        thirdLine.add(ucd_2(-8.0f))
                        thirdLine.add(close)
                        ub5_2.`¥`(builder, thirdLine, 0, thirdLineFill)
                        // The vector is built only after all five lists have been added, and the
                        // cache is written after that.
                        icon = builder.`ª`()
                        AboutUiHelpers.postAddIcon = icon
                    }
                    u11b_2.`£`(icon, null, u110_2.`¤`, 0L, composer, 432, 8)
                } else {
                    composer.å()
                }
            }
            24 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.text_post_code)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            25 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.text_post_code_tip)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            26 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    // Index 26 caches its vector in StringResources.punchClockIcon, on the same
                    // object that supplies the strings and getAllInclusiveIcon().
                    var icon = StringResources.punchClockIcon
                    if (icon == null) {
                        val builder = ub5_2("Filled.PunchClock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val list = ude_2.`¢`
                        val color = ucb_2.`£`
                        val fill = ue8_2(color)
                        val path = PathDataBuilder(2)
                        // The body is a top tab from x 6 to 18 reaching up to y=1, over a rounded
                        // box spanning x 3 to 21 and y 6 to 22.
                        path.moveTo(19.0f, 6.0f)
                        path.horizontalLineToRelative(-1.0f)
                        path.verticalLineTo(1.0f)
                        path.horizontalLineTo(6.0f)
                        path.verticalLineToRelative(5.0f)
                        path.horizontalLineTo(5.0f)
                        path.curveTo(3.9f, 6.0f, 3.0f, 6.9f, 3.0f, 8.0f)
                        path.verticalLineToRelative(12.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(14.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.verticalLineTo(8.0f)
                        path.curveTo(21.0f, 6.9f, 20.1f, 6.0f, 19.0f, 6.0f)
                        path.close()
                        // The window (x 8 to 16, y 3 to 6) sits inside the tab and is wound
                        // opposite to the body, so it becomes a hole.
                        path.moveTo(8.0f, 3.0f)
                        path.horizontalLineToRelative(8.0f)
                        path.verticalLineToRelative(3.0f)
                        path.horizontalLineTo(8.0f)
                        path.verticalLineTo(3.0f)
                        path.close()
                        // A circle of radius 5 around (12,14) is made from four cubic quarter
                        // arcs; 2.76 is about 5 times 0.552, the usual control distance for a
                        // circular quarter arc. It is wound opposite to the body, so it is cut out
                        // of it.
                        path.moveTo(12.0f, 19.0f)
                        path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                        // reflectiveCurveToRelative mirrors the previous curve's second control
                        // point, so only one control point and the end at (12,9) are given. It
                        // relies on the curve just before it to supply that first control point.
                        path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
                        path.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
                        // This absolute reflective curve closes the circle back at (12,19). Its
                        // control point (14.76,19) is 12 plus the 2.76 offset used in the relative
                        // arcs.
                        path.reflectiveCurveTo(14.76f, 19.0f, 12.0f, 19.0f)
                        path.close()
                        ub5_2.`¥`(builder, path.nodes, 0, fill)
                        // The clock hand is a separate list and fill. It starts at (12.5,11.5),
                        // 0.5 right of and 2.5 above the circle's centre, so it lies in the
                        // cut-out circle and is what shows there.
                        val handFill = ue8_2(color)
                        val hand = ArrayList<Any>(32)
                        hand.add(uc7_2(12.5f, 11.5f))
                        hand.add(uce_2(-1.0f, 0.0f))
                        hand.add(uce_2(0.0f, 2.71f))
                        hand.add(uce_2(1.64f, 1.64f))
                        hand.add(uce_2(0.71f, -0.71f))
                        hand.add(uce_2(-1.35f, -1.35f))
                        hand.add(uc3_2.`¤`)
                        ub5_2.`¥`(builder, hand, 0, handFill)
                        icon = builder.`ª`()
                        StringResources.punchClockIcon = icon
                    }
                    u11b_2.`£`(icon, null, u110_2.`¤`, 0L, composer, 432, 8)
                } else {
                    composer.å()
                }
            }
            27 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    // Index 27 repeats index 9 exactly.
                    val it = StringResources.getAllInclusiveIcon()
                    u11b_2.`£`(it, null, u110_2.`¤`, 0L, composer, 432, 8)
                } else {
                    composer.å()
                }
            }
            28 -> {
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.text_pubg_white_clothes)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
            else -> {
                // The else branch serves index 29 and also any index outside 0 to 28, including
                // negatives. For example, FeatureSectionLambda(42) renders
                // text_pubg_white_clothes_tip rather than failing.
                if (changed and 0x3 != 0x2 || !composer.Ô()) {
                    val text = StringResources.stringResource(composer, R.string.text_pubg_white_clothes_tip)
                    u1d2_2.`£`(text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 432, 124926)
                } else {
                    composer.å()
                }
            }
        }
    }

    /**
     * One pre-built instance per index from 0 to 29. Each instance holds only its Int, so the same
     * object can be passed to many call sites.
     */
    companion object {
        /**
         * Reusing these fields rather than constructing new instances keeps each slot's lambda the
         * same reference every time it is passed.
         */
        @JvmField val addToQueueInstance = FeatureSectionLambda(0)
        @JvmField val sightInstance = FeatureSectionLambda(1)
        @JvmField val sightTipInstance = FeatureSectionLambda(2)
        @JvmField val libraryBooksInstance = FeatureSectionLambda(3)
        @JvmField val pubgCodeLockInstance = FeatureSectionLambda(4)
        @JvmField val pubgCodeLockTipInstance = FeatureSectionLambda(5)
        @JvmField val libraryIconInstance = FeatureSectionLambda(6)
        @JvmField val whiteClothesInstance = FeatureSectionLambda(7)
        @JvmField val whiteClothesTipInstance = FeatureSectionLambda(8)
        @JvmField val featureIconInstance = FeatureSectionLambda(9)
        @JvmField val gyroscopeEditorInstance = FeatureSectionLambda(10)
        @JvmField val gyroscopeEditorTipInstance = FeatureSectionLambda(11)
        @JvmField val imageQualityInstance = FeatureSectionLambda(12)
        @JvmField val sectionIconInstance = FeatureSectionLambda(13)
        @JvmField val advanceSaveEditorInstance = FeatureSectionLambda(14)
        @JvmField val advanceSaveEditorTipInstance = FeatureSectionLambda(15)
        @JvmField val imageAspectRatioInstance = FeatureSectionLambda(16)
        @JvmField val tpViewInstance = FeatureSectionLambda(17)
        @JvmField val tpViewTipInstance = FeatureSectionLambda(18)
        @JvmField val imageQualityTipInstance = FeatureSectionLambda(19)
        @JvmField val addCardInstance = FeatureSectionLambda(20)
        @JvmField val fpsTaInstance = FeatureSectionLambda(21)
        @JvmField val fpsTaTipInstance = FeatureSectionLambda(22)
        @JvmField val postAddInstance = FeatureSectionLambda(23)
        @JvmField val postCodeInstance = FeatureSectionLambda(24)
        @JvmField val postCodeTipInstance = FeatureSectionLambda(25)
        @JvmField val punchClockInstance = FeatureSectionLambda(26)
        @JvmField val featureIconSectionInstance = FeatureSectionLambda(27) // Same content as index 9
        @JvmField val whiteClothesSectionInstance = FeatureSectionLambda(28) // Same content as index 7
        @JvmField val whiteClothesTipSectionInstance = FeatureSectionLambda(29) // Same content as index 8
    }
}
