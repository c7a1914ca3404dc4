/*
 * Lists the files in the permitted session directory, hands them to eight lazy IO jobs, waits for
 * each one, then asks pubgIO for Recover access with RecoverWritableLambda. Seven jobs get a chunk
 * by index and the eighth gets the files the chunks leave over. A pending, unfinished session or
 * any exception is reported with a toast on the main dispatcher. recoverState is set to true in
 * every case.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import androidx.compose.runtime.MutableState
import io.github.norlalix.io.file
import io.zalvivel.calsalor.utils.io.pubg.FilePermissionScope
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ScanOptFilesLambda(
    private val filePermissionScope: FilePermissionScope,
    private val pubgIO: IoPermissionRequester,
    private val recoverState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            try {
                val session = filePermissionScope.session()
                val files = session.dir.file().listFiles().toList()
                val totalFiles = files.size
                // Integer division, so 20 files give a chunk size of 2, and fewer than 7 files
                // give 0.
                val chunkSize = (totalFiles / 7)

                val deleteJobs = buildList {
                    // 并发删除文件
                    repeat(7) { index ->
                        add(scope.async(Dispatchers.IO, start = CoroutineStart.LAZY) {
                            DeleteFilesChunk(files, index, chunkSize)
                        })
                    }
                    // 处理剩余文件
                    add(scope.async(Dispatchers.IO, start = CoroutineStart.LAZY) {
                        DeleteRemainingFiles(files, chunkSize, totalFiles)
                    })
                }

                // 等待所有任务结束
                deleteJobs.forEach { it.await() }

                if (session.hasPending && !session.isFinished()) {
                    withContext(Dispatchers.Main) {
                        DeleteFailToast(filePermissionScope)
                    }
                }

                // Reached whether or not the delete failure toast was shown.
                pubgIO.surPubgFunction(PubgIoFunction.Recover, onWritable = RecoverWritableLambda())

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ExceptionToast(filePermissionScope, e)
                }
            }
        } finally {
            recoverState.value = true
        }
    }
}
