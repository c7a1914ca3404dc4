package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import app.common.model.FailedState
import app.common.model.LoadStartedEvent
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.CoroutineScope

// 内部函数：执行文件夹任务，并处理可能出现的错误
internal suspend fun CoroutineScope.runFolderTask(
    viewModel: WhiteClothesViewModel,
    pubgIO: IoPermissionRequester,
){
    // 更新 ViewModel 中的状态为加载中
    viewModel.resultState.value = LoadStartedEvent("loadState", 0)
    // 更新 ViewModel 中的 pakRemovedState 为 0
    viewModel.pakRemovedState.value = 0
    // 更新 ViewModel 中的 pakRemainingState 为 0
    viewModel.pakRemainingState.value = 0
    // Any exception thrown out of requestPermission sets a failed load state and shows the
    // message. If the message is null, the exception's toString() is shown instead.
    try {
        // 请求权限，获得权限后开始扫描
        pubgIO.request(
            GamePaths::getAvatarPaksPath,
            { viewModel.messageState.value = it },
            { launchScan(this, viewModel) })
    } catch (e: Exception) {
        // 打印堆栈跟踪
        e.printStackTrace()
        // 更新 ViewModel 中的状态为错误
        viewModel.resultState.value = FailedState("loadState")
        // 更新 ViewModel 中的 messageState 为错误消息
        viewModel.messageState.value = e.message ?: e.toString()
    }
}
