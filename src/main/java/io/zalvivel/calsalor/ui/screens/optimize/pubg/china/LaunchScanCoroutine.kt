/*
 * Moves the folder scan onto the IO dispatcher and suspends until scanAndCreateFolders and all its
 * jobs have finished.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import io.zalvivel.calsalor.utils.io.pubg.FilePermissionScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun launchScan(
    filePermissionScope: FilePermissionScope,
    viewModel: WhiteClothesViewModel
) {
    withContext(Dispatchers.IO) {
        scanAndCreateFolders(filePermissionScope, viewModel)
    }
}
