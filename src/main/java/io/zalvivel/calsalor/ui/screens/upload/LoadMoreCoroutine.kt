/*
 * Loads the next page of codes and appends it: the page is one past stepLiveData, the new result
 * is a copy of the current list plus the new items, and stepLiveData then advances to that page.
 */
package io.zalvivel.calsalor.ui.screens.upload

import app.api.error.NoMoreItemsException
import app.common.model.ConfigPathProvider
import app.common.model.LoadStartedEvent
import io.zalvivel.jni.YoJni
import io.zalvivel.calsalor.data.request.CodeListParam
import io.zalvivel.calsalor.net.api.impl.ApiRequests

class LoadMoreCoroutine(
    private val viewModel: UploadViewModel2,
    private val params: CodeListParam
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Runs the load as the body of a view-model coroutine (ub5_2.Ü). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // With no step value yet this requests page 1; after LoadCodeListCoroutine has set 1, it
        // requests page 2.
        val nextPage = (viewModel.stepLiveData.`¥`() ?: 0) + 1
        viewModel._eventLiveData.Á(LoadStartedEvent("loadMore", 0))

        val items = ApiRequests.listCodesByType(
            YoJni.Æ("Authorization"),
            params.apply { page = nextPage }
        ).data.content

        // Throwing here skips the list and step updates and the closing "loadMore" event.
        if (items.isEmpty()) {
            throw NoMoreItemsException(null, "已经到底啦")
        }

        viewModel.resultLiveData.Á(
            ArrayList(viewModel.resultLiveData.`¥`() ?: mutableListOf()).apply {
                addAll(items)
            }
        )
        viewModel.stepLiveData.Á(nextPage)
        viewModel._eventLiveData.Á(ConfigPathProvider("loadMore", 0))
    }
}
