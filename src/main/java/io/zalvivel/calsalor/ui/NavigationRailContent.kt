/*
 * Draws one of two composable bodies, chosen by the constructor used. Variant 0 forwards
 * selectedItem, onItemSelected and content unchanged to ua4_2.È. Variant 1 lays out two columns, a
 * header column and a content column, built with the same alignment and 4f spacing. The header
 * column holds a single entry that receives content where the items pass their click handler,
 * followed by two spacers. The content column holds one entry per destination in
 * BottomNavItems.items. Each entry is marked selected when its route equals selectedItem, and
 * clicking it calls onItemSelected with that route.
 */
package io.zalvivel.calsalor.ui

import androidx.compose.runtime.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import io.zalvivel.calsalor.ui.navigation.BottomNavItems
import io.zalvivel.calsalor.ui.navigation.CallbackInvoker
import io.zalvivel.calsalor.ui.navigation.YoTopLevelDestination
import io.zalvivel.calsalor.ui.navigation.NavigationContent
import io.zalvivel.calsalor.ui.navigation.NavigationRailComposables
import io.zalvivel.calsalor.ui.navigation.NavigationSection

/**
 * Shared body for two composable lambdas: variant 0 is the animated-visibility content,
 * variant 1 is the navigation rail with its header and one item per destination.
 */
class NavigationRailContent : (Any?, Any?, Any?) -> Unit {
    /**
     * Set only by the constructors. invoke treats 0 as the forwarded body and any other value as
     * the rail.
     */
    val variant: Int
    /**
     * Compared by exact string equality with each destination's route, so a value that matches no
     * route leaves every item unselected.
     */
    val selectedItem: String
    val onItemSelected: (String) -> Unit
    val content: () -> Unit

    /**
     * Both constructors take the same three types and differ only in parameter order, so swapping
     * the argument order silently switches the variant.
     */
    constructor(selectedItem: String, onItemSelected: (String) -> Unit, content: () -> Unit) {
        variant = 0
        this.selectedItem = selectedItem
        this.onItemSelected = onItemSelected
        this.content = content
    }

    constructor(content: () -> Unit, selectedItem: String, onItemSelected: (String) -> Unit) {
        variant = 1
        this.content = content
        this.selectedItem = selectedItem
        this.onItemSelected = onItemSelected
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // p1 is never read in either branch. p2 is always the Composer, and p3 holds the change
        // flags only in the rail branch.
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                com.bumptech.glide.ua4_2.È(selectedItem, onItemSelected, content, composer, 0)
            }
            else -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // For example, flags of 0x10 give 16 and may skip when Ô() returns true, while
                // 0x11 gives 17 and always draws.
                if ((changedFlags and 0x11) == 16 && (composer as ComposerImpl).Ô()) {
                    (composer as ComposerImpl).å()
                } else {
                    val modifier = androidx.compose.ui.uca_2.Ô
                    val headerModifier = androidx.compose.ui.layout.uce_2.Â(modifier, NavigationSection.HEADER)
                    val horizontalAlignment = androidx.compose.ui.ua4_2.Æ
                    // This value sets both the column spacing and the height of the second spacer
                    // under the header.
                    val spacing = 4f
                    val headerPolicy = androidx.compose.foundation.layout.ucd_2.`¢`(
                        androidx.compose.foundation.layout.uc3_2.º(spacing), horizontalAlignment, composer, 54
                    )
                    val composerImpl = composer as ComposerImpl
                    // The hash is captured before the header node is set up so that it can be
                    // compared afterwards.
                    val headerHash = composerImpl.ã
                    val headerLocals = composerImpl.Å()
                    val headerMaterialized = androidx.compose.ui.ua2_2.`¤`(composer, headerModifier)
                    val nodeFactory = androidx.compose.ui.node.uc5_2.`£`
                    composerImpl.ï()
                    // The same â test and node setup are repeated for the content column, using
                    // the same nodeFactory.
                    if (composerImpl.â) {
                        composerImpl.Ä(nodeFactory)
                    } else {
                        composerImpl.ú()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.uc5_2.º
                    androidx.compose.runtime.ua3_2.Ë(composer, headerPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.uc5_2.µ
                    androidx.compose.runtime.ua3_2.Ë(composer, headerLocals, setLocals)
                    val setHash = androidx.compose.ui.node.uc5_2.Â
                    // The hash is written through setHash only when â holds or the stored value
                    // differs from headerHash. An unchanged hash is left alone.
                    if (composerImpl.â || composerImpl.ß() != headerHash) {
                        androidx.activity.ua3_2.Ë(headerHash, composerImpl, headerHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.uc5_2.`¥`
                    androidx.compose.runtime.ua3_2.Ë(composer, headerMaterialized, setModifier)
                    // The header entry is never drawn as selected. content is passed in the slot
                    // where each item below passes its onClick, with
                    // NavigationRailComposables.header as its body.
                    androidx.compose.material3.u16c_2.`£`(
                        false, content, NavigationRailComposables.header, null, false, null, false,
                        null, null, composer, 390, 504
                    )
                    // Two spacers follow the header entry, first 8f high and then the 4f spacing
                    // value.
                    androidx.compose.foundation.layout.ua4_2.`¤`(
                        composer, androidx.compose.foundation.layout.u110_2.`¥`(modifier, 8f)
                    )
                    androidx.compose.foundation.layout.ua4_2.`¤`(
                        composer, androidx.compose.foundation.layout.u110_2.`¥`(modifier, spacing)
                    )
                    composerImpl.È(true)

                    // The content column is tagged NavigationSection.CONTENT, while the header
                    // column above is tagged NavigationSection.HEADER. Both use an identical
                    // measure policy.
                    val contentModifier = androidx.compose.ui.layout.uce_2.Â(modifier, NavigationSection.CONTENT)
                    val contentPolicy = androidx.compose.foundation.layout.ucd_2.`¢`(
                        androidx.compose.foundation.layout.uc3_2.º(spacing), horizontalAlignment, composer, 54
                    )
                    val contentHash = composerImpl.ã
                    val contentLocals = composerImpl.Å()
                    val contentMaterialized = androidx.compose.ui.ua2_2.`¤`(composer, contentModifier)
                    composerImpl.ï()
                    if (composerImpl.â) {
                        composerImpl.Ä(nodeFactory)
                    } else {
                        composerImpl.ú()
                    }
                    androidx.compose.runtime.ua3_2.Ë(composer, contentPolicy, setMeasurePolicy)
                    androidx.compose.runtime.ua3_2.Ë(composer, contentLocals, setLocals)
                    if (composerImpl.â || composerImpl.ß() != contentHash) {
                        androidx.activity.ua3_2.Ë(contentHash, composerImpl, contentHash, setHash)
                    }
                    androidx.compose.runtime.ua3_2.Ë(composer, contentMaterialized, setModifier)
                    composerImpl.ë(1900881659)
                    // Items appear in the order of BottomNavItems.items. If two destinations share
                    // a route, both are drawn as selected.
                    for (destination in BottomNavItems.items) {
                        val route = destination.route
                        val selected = selectedItem == route
                        composerImpl.ë(-1024578281)
                        val onItemSelected = this.onItemSelected
                        // Both checks always run because or does not short-circuit. The click
                        // handler is rebuilt when either the callback or the destination changes.
                        val changed = composerImpl.º(onItemSelected) or composerImpl.º(destination)
                        var rememberedClick: Any? = composerImpl.ß()
                        if (changed || rememberedClick === androidx.compose.runtime.uc5_2.`¢`) {
                            // The rail navigates by route, as the bottom bar does.
                            rememberedClick = CallbackInvoker({ item: YoTopLevelDestination -> onItemSelected(item.route) }, destination, 3)
                            composerImpl.ö(rememberedClick)
                        }
                        // The stored CallbackInvoker must be usable as a Function0, or this cast
                        // fails.
                        val onClick = rememberedClick as Function0<*>
                        composerImpl.È(false)
                        // Each item passes its selected flag and click handler in the same slots
                        // the header entry uses. Its body is built from
                        // NavigationContent(destination, 6).
                        androidx.compose.material3.u16c_2.`£`(
                            selected,
                            onClick,
                            androidx.compose.runtime.internal.ucd_2.ª(
                                -319713960, composer, NavigationContent(destination, 6)
                            ),
                            null, false, null, false, null, null, composer, 384, 504
                        )
                    }
                    composerImpl.È(false)
                    composerImpl.È(true)
                }
            }
        }
    }
}
