/*
 * Keeps four identical slot lambdas that run the given composable inside an AnimatedContentScope
 * without adding layout or animation.
 */
package io.zalvivel.calsalor.ui.screens.login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

object LoginAnimatedContentSlot {
    /**
     * The scope receiver is unused, and c() emits the wrapped content as is.
     */
    @JvmField val SLOT_0: @Composable AnimatedContentScope.(@Composable () -> Unit) -> Unit = { c -> c() }
    @JvmField val SLOT_1: @Composable AnimatedContentScope.(@Composable () -> Unit) -> Unit = { c -> c() }
    @JvmField val SLOT_2: @Composable AnimatedContentScope.(@Composable () -> Unit) -> Unit = { c -> c() }
    @JvmField val SLOT_3: @Composable AnimatedContentScope.(@Composable () -> Unit) -> Unit = { c -> c() }
}
