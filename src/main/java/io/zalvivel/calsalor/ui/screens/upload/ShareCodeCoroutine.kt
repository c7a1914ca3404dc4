/*
 * Runs the share request in a coroutine. It posts a "share" start event, stores the result of
 * ApiRequests.getCodeByValue in shareResultLiveData, and then posts a "share" completion event.
 * Observers of eventLiveData therefore see the start and the completion around the result.
 */
package io.zalvivel.calsalor.ui.screens.upload

import androidx.compose.ui.platform.uee_2

import app.common.model.ConfigPathProvider
import app.common.model.LoadStartedEvent

import io.zalvivel.jni.YoJni
import io.zalvivel.calsalor.data.request.CodeParam
import io.zalvivel.calsalor.net.api.impl.ApiRequests

import kotlinx.coroutines.CoroutineScope

class ShareCodeCoroutine(
    private val viewModel: UploadViewModel,
    private val codeParam: CodeParam
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventLiveData.Á(LoadStartedEvent("share", 0))
        viewModel.shareResultLiveData.Á(
            ApiRequests.getCodeByValue(uee_2.Æ(YoJni, "Authorization"), codeParam)
        )
        viewModel.eventLiveData.Á(ConfigPathProvider("share", 0))
    }
}
