package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import io.github.norlalix.io.LintFile
import io.github.norlalix.io.file
import io.zalvivel.calsalor.utils.io.pubg.FilePermissionScope
import kotlinx.coroutines.CoroutineScope

/**
 * 创建文件夹余数任务的协程
 */
internal suspend fun CoroutineScope.createFolderRemainder(
    listFiles: List<LintFile>,
    tasks: Int,
    viewModel: WhiteClothesViewModel,
    filePermissionScope: FilePermissionScope
) {
    // 遍历文件列表，创建文件夹
    for (listFile in listFiles.subList(tasks * 7, viewModel.pakTotal)) {
        // 创建文件夹
        file("${filePermissionScope.getOutputPath()}/${listFile.name}").mkdirs()
        // 更新进度
        viewModel.progressState.value = ++viewModel.pakRemoved / viewModel.pakTotal.toFloat()
        // 如果暂停，则跳出循环
        if (viewModel.pausedState.value) break
    }
}
