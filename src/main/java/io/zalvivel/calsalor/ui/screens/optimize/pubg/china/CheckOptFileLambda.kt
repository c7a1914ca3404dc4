/*
 * Checks that the optimization file for the chosen game exists, then runs the file scan on the IO
 * dispatcher. WhiteClothesCheckLambda passes it to surPubgFunction as the onWritable step, and it
 * receives the granted FilePermissionScope. A missing file or any exception is reported with a
 * short toast instead of running the scan.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import android.widget.Toast
import androidx.compose.runtime.MutableState
import io.github.norlalix.io.file
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.utils.io.pubg.FilePermissionScope
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckOptFileLambda(
    private val pubgIO: IoPermissionRequester,
    private val recoverState: MutableState<Boolean>
) : suspend (FilePermissionScope) -> Unit {
    override suspend fun invoke(ctx: FilePermissionScope) {
        try {
            val session = ctx
            try {
                // The path is derived from the selected game's package name.
                val optimizePath = GamePaths.getAvatarPaksOptimizePath(session.host.packageName)
                val isExists = optimizePath.file().exists()
                // A missing file ends the run here with a toast, and the outer finally still sets
                // recoverState to true.
                if (!isExists) {
                    Toast.makeText(
                        session.host.context,
                        R.string.text_pubg_white_clothes_opfile_is_not_exists,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // The scan gets this IO coroutine scope, so the lazy delete jobs it starts with
                // scope.async are children of it.
                withContext(Dispatchers.IO) {
                    ScanOptFilesLambda(ctx, pubgIO, recoverState)(this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    session.host.context,
                    e.message ?: e.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } finally {
            // Runs on every exit, including the early return and caught exceptions, so
            // recoverState is always true once the check ends.
            recoverState.value = true
        }
    }
}
