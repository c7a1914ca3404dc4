package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import io.github.norlalix.io.LintFile
import io.github.norlalix.io.file
import io.zalvivel.calsalor.utils.io.pubg.FilePermissionScope
import kotlinx.coroutines.CoroutineScope

// 创建文件夹块的协程
internal suspend fun CoroutineScope.createFolderChunk(
    listFiles: List<LintFile>,       // 需要创建的文件列表
    i: Int,                         // 当前块的索引
    tasks: Int,                     // 每个块的任务数
    filePermissionScope: FilePermissionScope,    // 文件权限作用域
    viewModel: WhiteClothesViewModel
){
    // 遍历当前块的文件列表
    for (listFile in listFiles.subList(i * tasks, (i + 1) * tasks)) {
        // 创建文件夹
        file("${filePermissionScope.getOutputPath()}/${listFile.name}").mkdirs()
        // 更新进度
        viewModel.progressState.value = ++viewModel.pakRemoved / viewModel.pakTotal.toFloat()
        // 如果暂停，则跳出循环
        if (viewModel.pausedState.value) break
    }
}
