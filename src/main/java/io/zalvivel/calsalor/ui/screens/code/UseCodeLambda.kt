/*
 * Redeems a code by asking the server for its status, then acts on the locally cached code record
 * according to its type. The callable object posts "useCode" start and success events to the view
 * model and stores the server response in errorData. It then branches on the IO dispatcher: two
 * types request file access and write the response data through the granted session, one saves the
 * data through YoJni, and one writes the cached content as an SVG file. Every view model value is
 * set after switching back to Dispatchers.Main.
 */
package io.zalvivel.calsalor.ui.screens.code

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.uee_2
import com.bumptech.glide.ua5_2
import app.common.model.FailedState
import app.common.model.LoadStartedEvent
import events.SuccessState
import io.zalvivel.jni.YoJni
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.data.enums.CodeType
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.calsalor.data.pojo.CodeVo
import io.zalvivel.calsalor.data.request.CodeIdParam
import io.zalvivel.calsalor.net.api.impl.ApiRequests
import io.zalvivel.calsalor.ui.screens.sight.sightDirectory
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import io.zalvivel.calsalor.utils.io.pubg.IoSessionImpl
import io.zalvivel.calsalor.utils.io.pubg.PubgFiles
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 使用卡密实现
 */
class UseCodeLambda(
    private val viewModel: CodeViewModel,
    private val id: String,
    private val selectedGameType: SelectedGameType,
    private val activity: ComponentActivity
) {

    /**
     * Must be called from a coroutine. The server request finishes before any branch runs, so
     * every branch can use its result.
     */
    suspend operator fun invoke() {
        viewModel.eventLive.value = LoadStartedEvent("useCode", 0)
        // The response's data field is what the two file-access branches later write and what the
        // BUD branch saves.
        val result = ApiRequests.queryCodeStatus(uee_2.Æ(YoJni, "Authorization"), CodeIdParam(id))
        viewModel.errorData.value = result  // 存储获取信息

        viewModel.eventLive.value = SuccessState("useCode", 0)
        withContext(Dispatchers.IO) {
            // The cached record decides the branch. If it is null, every type test fails and the
            // unknown-type toast is shown.
            val codeVo = viewModel.codeCache.get() as CodeVo?
            val permissionRequester = IoPermissionRequester(activity, selectedGameType)

            when {
                codeVo?.codeType == CodeType.UC.type -> {
                    // 更新使用次数
                    permissionRequester.request(PubgFiles::root) {
                        // A missing used count counts as zero, so a record with used null is saved
                        // with used 1, and one with used 2 is saved with 3.
                        val notUsedCodeVo = codeVo.copy(used = (codeVo.used ?: 0) + 1)
                        // UsedCountSaveSuccessHandler runs as the block on the main thread with
                        // the incremented copy, before the write starts.
                        withContext(Dispatchers.Main, UsedCountSaveSuccessHandler(viewModel, notUsedCodeVo))

                        // The cast expects the callback's receiver to be an IoSessionImpl; any
                        // other session type would throw ClassCastException.
                        val session = this as IoSessionImpl
                        // The overwrite flag is the inverse of the session's isAppend. Errors go
                        // to ErrorCatcher and completion to CompletionLauncher, both given the
                        // view model.
                        session.writer.writeAsync(
                            result.data,
                            !session.isAppend,
                            ErrorCatcher(viewModel),
                            CompletionLauncher(viewModel)
                        )
                    }
                }

                codeVo?.codeType == CodeType.EC.type -> {
                    // Same steps as the UC branch, but access is requested for the uvs path of
                    // PubgFiles instead of root.
                    permissionRequester.request(PubgFiles::uvs) {
                        val notUsedCodeVo = codeVo.copy(used = (codeVo.used ?: 0) + 1)
                        withContext(Dispatchers.Main, UsedCountSaveSuccessHandler(viewModel, notUsedCodeVo))

                        val session = this as IoSessionImpl
                        session.writer.writeAsync(
                            result.data,
                            !session.isAppend,
                            ErrorCatcher(viewModel),
                            CompletionLauncher(viewModel)
                        )
                    }
                }

                codeVo?.codeType == CodeType.BUD.type -> {
                    val notUsedCodeVo = codeVo.copy(used = (codeVo.used ?: 0) + 1)
                    withContext(Dispatchers.Main) {
                        viewModel.codeCache.save(notUsedCodeVo)
                        viewModel.eventLive.value = LoadStartedEvent("writeCode", 0)

                        // A null or blank response is reported as a failed "writeCode" event, even
                        // though the incremented count was already saved above.
                        if (result.data.isNullOrBlank()) {
                            viewModel.uiStateFlow.value = "bud code is null."
                            viewModel.eventLive.value = FailedState("writeCode")
                        } else {
                            // Non-blank data is saved through YoJni under the string form of
                            // Const.BUD_CODE.
                            YoJni.save(ua5_2.Ñ(), Const.BUD_CODE.toString(), result.data)
                            viewModel.eventLive.value = SuccessState("writeCode", 0)
                        }
                    }
                }

                codeVo?.codeType == CodeType.SIGHT.type -> {
                    // The file is named after the cached id, so an existing file means this code
                    // was already downloaded, and that case is reported as a failure.
                    val file = File(
                        sightDirectory(), "${codeVo.id}.svg"
                    )
                    if (file.exists()) {
                        withContext(Dispatchers.Main) {
                            viewModel.uiStateFlow.value = "当前准星已下载"
                            viewModel.eventLive.value = FailedState("writeCode")
                        }
                    } else {
                        // The cached content is written as UTF-8. Unlike the other typed branches,
                        // this one never changes the used count.
                        file.createNewFile()
                        file.outputStream().use {
                            it.write(codeVo.content?.toByteArray(Charsets.UTF_8))
                            it.flush()
                        }
                        withContext(Dispatchers.Main) {
                            viewModel.eventLive.value = SuccessState("writeCode")
                        }
                    }
                }

                else -> {
                    // Unknown or missing types only show a toast. No failed event is posted, so
                    // the earlier "useCode" success stands.
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(activity, R.string.unknown_code_type)
                    }
                }
            }
        }
    }
}
