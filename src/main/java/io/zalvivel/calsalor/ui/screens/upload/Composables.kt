/*
 * Holds the upload list's two loader lambdas, each drawing a CircularProgressIndicator. gson is a
 * getter, so every read goes through GsonProvider's lazy value and returns the same Gson that the
 * star list uses.
 */
package io.zalvivel.calsalor.ui.screens.upload

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import io.zalvivel.calsalor.ui.screens.star.GsonProvider

/** The upload list's refresh and load-more indicators, put back after an error icon was shown. */
object Composables {
    val topLoaderFinished: @Composable () -> Unit = { CircularProgressIndicator() }
    val bottomLoaderFinished: @Composable () -> Unit = { CircularProgressIndicator() }
}

/** The Gson instance that turns a detail object handed back by the detail screen into a list item. */
internal val gson get() = GsonProvider.gsonLazy.value
