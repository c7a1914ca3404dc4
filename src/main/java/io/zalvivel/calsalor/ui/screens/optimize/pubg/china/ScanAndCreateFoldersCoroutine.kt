/*
 * Lists the source folder and sets stepState to the entry count of the optimize target folder if
 * it exists, or else to the source count. It then splits the source list into seven chunks plus a
 * remainder, each handled by its own IO job. Awaiting the jobs in order runs them one after
 * another, and resultState is then set to a ConfigPathProvider.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import app.common.model.ConfigPathProvider
import io.github.norlalix.io.file
import io.zalvivel.calsalor.utils.io.pubg.FilePermissionScope
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// 内部函数：扫描文件夹，并分批处理
internal suspend fun CoroutineScope.scanAndCreateFolders(
    filePermissionScope: FilePermissionScope,
    viewModel: WhiteClothesViewModel
){
    // 获取目标文件夹
    val targetFolder = file(GamePaths.getAvatarPaksOptimizePath(filePermissionScope.host.packageName))
    // 如果目标文件夹存在
    if (targetFolder.exists()) {
        // 获取目标文件夹下的所有文件
        val targetFiles = targetFolder.listFiles()
        // 将目标文件夹下的文件数量写入 stepState
        viewModel.stepState.value = targetFiles.size
    }
    // 获取源文件夹下的所有文件
    val folders = file(filePermissionScope.getSourceFolder().path).listFiles().toList()
    // 获取文件夹数量
    val folderTotalCount = folders.size
    // 如果目标文件夹不存在
    if (!targetFolder.exists()) {
        // 将文件夹总数写入 stepState
        viewModel.stepState.value = folderTotalCount
    }
    // Integer division leaves a tail: 30 folders give a chunkSize of 4, so the seven chunks cover
    // 28 of them. The remainder job gets folderTotalCount so it can reach the last 2.
    val threadsCount = 7 // 任务数
    // 计算每个任务处理的文件数
    val chunkSize = folderTotalCount / threadsCount

    // 创建协程列表（延迟启动，在等待时才开始执行）
    val jobs = mutableListOf<Deferred<*>>()
    // 循环创建协程
    for (i in 0 until threadsCount) {
        // LAZY jobs do not start until awaited, so the in-order await loop below starts each job
        // only after the previous one completes.
        jobs.add(async(Dispatchers.IO, CoroutineStart.LAZY) {
            // 处理当前批次的文件夹
            processFolderChunk(folders, i, chunkSize, targetFolder, viewModel)
        })
    }

    // 处理剩余的文件
    jobs.add(async(Dispatchers.IO, CoroutineStart.LAZY) {
        // 处理剩余的文件夹
        processFolderRemainder(folders, chunkSize, folderTotalCount, targetFolder, viewModel)
    })

    // 依次等待所有协程完成
    jobs.forEach { it.await() }

    // 更新加载状态
    viewModel.resultState.value = ConfigPathProvider("loadState", 0)
}
