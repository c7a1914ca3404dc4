// R8-merged static holder (NOT a library class): the lazily built material icon caches that the app keeps beside
// the icon builders (FeatureSectionLambda builds AutoMirrored.Filled.LibraryBooks on first use).
package icons

import androidx.compose.ui.graphics.vector.ImageVector

object UiHelpers {
    /** Cache of the hand-built AutoMirrored.Filled.LibraryBooks vector. */
    @JvmStatic
    var libraryBooksIcon: ImageVector? = null
}
