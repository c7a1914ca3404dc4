// One entry of the open-source license list (AboutScreenKt.licenses): the library's name, its author, a short
// description and the address opened when the row is tapped; order sorts entries (AboutItemComparator), null first.
// Its own class is not in the tree; written from those callers.
package io.zalvivel.calsalor.ui.screens.about

/**
 * As a data class, two entries with equal fields are equal and hash alike, so they collapse into
 * one in a set or map. Leaving order out gives null.
 */
data class LicenseBean(
    val name: String,
    val author: String,
    val description: String,
    val url: String,
    val order: Int? = null,
)
