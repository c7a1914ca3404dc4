/*
 * Turns a stream of list action events into reactions on a code detail screen, choosing first by
 * the event's action string and then by its kind: ConfigPathProvider is handled as the success
 * case, while LoadStartedEvent and FailedState mostly do nothing. On success it sets Compose
 * state, or copies a message to the clipboard. That message is read from one of the
 * CodeViewModel's live values. For a delete, it also writes the deleted item, its position and a
 * DELETE marker into the shared result map before navigating back. All screen state arrives
 * through the constructor, so one instance can be called again for each new event.
 */
package io.zalvivel.calsalor.ui.screens.code

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.data.enums.CodeResultEnum
import io.zalvivel.calsalor.data.pojo.CodeVo
import loadevent.ListActionEvent
import app.common.model.ConfigPathProvider
import app.common.model.FailedState
import app.common.model.LoadStartedEvent
import io.zalvivel.calsalor.data.ResponseBody
import navigation.CodeActionHandler as CodePagerState

// 事件处理 Lambda
class CodeResultSuspendLambda(
    private val initState: MutableState<Boolean>,
    private val context: ComponentActivity,
    private val codeInfoViewModel: CodeViewModel,
    private val deleteCodeDialogState: MutableState<Boolean>,
    private val resultStore: SnapshotStateMap<CodeResultEnum, Any?>,
    private val codeVoState: State<CodeVo?>,
    private val position: Int?,
    private val navHostController: CodePagerState,
    private val vipUseDialogState: MutableState<Boolean>,
// 所有捕获变量集中到构造函数参数
) {

    /**
     * The operator modifier lets an instance be called like a function. When an event kind is not
     * one of the three handled, or the action is not one of the five listed, the when statements
     * have no else branch, so nothing happens.
     */
    operator fun invoke(event: ListActionEvent?) {
        // A null event, or an event whose action is null, returns at once without touching any
        // state.
        val action = event?.action ?: return
        // Action strings are matched exactly and case-sensitively, so "DeleteCode" would fall
        // through with no effect.
        when (action) {
            "getCodeInfo" -> when (event) {
                is ConfigPathProvider -> {
                    // 加载初始化信息完成
                    initState.value = true
                }

                is LoadStartedEvent -> {
                    // 正在获取初始化信息，不需要处理
                }

                is FailedState -> {
                    // 初始化信息获取异常
                }
            }

            "useCode" -> when (event) {
                is ConfigPathProvider -> {
                    // 使用码成功
                    ToastUtils.copyToClipboard(context, (codeInfoViewModel.errorLive.value as ResponseBody<*>?)?.message)
                }

                is LoadStartedEvent -> {
                    // 正在使用码，不需要处理
                }

                is FailedState -> {
                    // 使用码失败
                }
            }

            "starCode" -> when (event) {
                is ConfigPathProvider -> {
                    // 收藏配置码成功
                    val message = (codeInfoViewModel.detailLive.value as ResponseBody<*>?)?.message
                    // The as-cast requires detailLive to hold a ResponseBody or null. When it is
                    // null, the message passed to the clipboard helper is null.
                    ToastUtils.copyToClipboard(context, message)
                }

                is LoadStartedEvent -> {
                    // 正在收藏配置码，不需要处理
                }

                is FailedState -> {
                    // 配置码收藏异常
                }
            }

            "deleteCode" -> when (event) {
                is ConfigPathProvider -> {
                    // 删除配置码成功
                    val message = (codeInfoViewModel.loadingLive.value as ResponseBody<*>?)?.message
                    // Here the message comes from loadingLive rather than detailLive, under the
                    // same rule: it must hold a ResponseBody or null.
                    ToastUtils.copyToClipboard(context, message)
                    // 关闭弹窗
                    deleteCodeDialogState.value = false
                    // 给CodePager传递删除动作，让其被删除
                    resultStore[CodeResultEnum.VO] = codeVoState.value
                    // position may be null, and a null is stored as is under INDEX.
                    resultStore[CodeResultEnum.INDEX] = position
                    // DELETE tells the reader of the map which action to apply to the VO and INDEX
                    // it finds.
                    resultStore[CodeResultEnum.ACTION] = CodeResultEnum.DELETE
                    // 退出当前码详情页
                    navHostController.navigateBack()
                }

                is LoadStartedEvent -> {
                    // 正在删除配置码，不需要处理
                }

                is FailedState -> {
                    // 删除配置码异常
                }
            }

            "writeCode" -> when (event) {
                is ConfigPathProvider -> {
                    // 修改配置码成功
                    vipUseDialogState.value = false
                }

                is LoadStartedEvent -> {
                    // 正在修改配置码，不需要处理
                }

                is FailedState -> {
                    // 修改配置码失败
                    // 复制粘贴板
                    ToastUtils.copyToClipboard(context, codeInfoViewModel.uiStateFlowPublic.value as CharSequence?)
                }
            }
        }
    }
}
