/*
 * Holds one Gson, built lazily on first access and shared afterwards, including by the upload
 * list's gson getter.
 */
package io.zalvivel.calsalor.ui.screens.star

import com.google.gson.Gson

/** The Gson instance that the star list uses to turn a detail object into a list item. */
object GsonProvider {
    val gsonLazy: Lazy<Gson> = lazy { Gson() }
}
