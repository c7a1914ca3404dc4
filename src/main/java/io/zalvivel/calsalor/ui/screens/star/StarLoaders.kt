/*
 * Holds two fixed composable lambdas, each drawing a CircularProgressIndicator; as vals they are
 * the same instances on every read, so callers can store them in state.
 */
package io.zalvivel.calsalor.ui.screens.star

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

/** The star list's refresh and load-more indicators, put back after an error icon was shown. */
object StarLoaders {
    val topLoaderFinished: @Composable () -> Unit = { CircularProgressIndicator() }
    val bottomLoaderFinished: @Composable () -> Unit = { CircularProgressIndicator() }
}
