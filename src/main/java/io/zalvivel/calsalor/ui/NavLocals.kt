package io.zalvivel.calsalor.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import navigation.CodeActionHandler

/**
 * The NavHostController of the main NavHost (the app's CodeActionHandler), read by the screens that the
 * NavHost shows (sight, upload, code detail...). The main content provides it around its NavHost.
 */
val LocalNavController: ProvidableCompositionLocal<CodeActionHandler> =
    staticCompositionLocalOf { error("CompositionLocal LocalNavController not present") }

/** The same local under the name the sight store reads. */
val LocalCodeActionHandler: ProvidableCompositionLocal<CodeActionHandler> get() = LocalNavController
