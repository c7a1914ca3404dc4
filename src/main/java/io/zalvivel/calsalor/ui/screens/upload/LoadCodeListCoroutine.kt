/*
 * Loads the first page of codes: run sets page to 1, calls ApiRequests.listCodesByType with a
 * value from YoJni.Æ, passes the returned content to resultLiveData, then sets stepLiveData to 1,
 * all between "getList" start and end events.
 */
package io.zalvivel.calsalor.ui.screens.upload

import app.common.model.ConfigPathProvider
import app.common.model.LoadStartedEvent
import io.zalvivel.jni.YoJni
import io.zalvivel.calsalor.data.request.CodeListParam
import io.zalvivel.calsalor.net.api.impl.ApiRequests

class LoadCodeListCoroutine(
    private val viewModel: UploadViewModel2,
    private val params: CodeListParam
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Runs the load as the body of a view-model coroutine (ub5_2.Ü). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel._eventLiveData.Á(LoadStartedEvent("getList", 0))

        viewModel.resultLiveData.Á(
            ApiRequests.listCodesByType(
                YoJni.Æ("Authorization"),
                params.apply {
                    // apply changes the passed params object itself and returns it.
                    page = 1
                }
            ).data.content
        )
        // LoadMoreCoroutine adds one to this step value to choose its next page.
        viewModel.stepLiveData.Á(1)
        viewModel._eventLiveData.Á(ConfigPathProvider("getList", 0))
    }
}
