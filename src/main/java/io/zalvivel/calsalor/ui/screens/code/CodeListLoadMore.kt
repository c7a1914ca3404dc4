/*
 * Fetches the next page of the code list and appends it after the items already held. pageIndex
 * only moves forward after a non-empty page arrives, so an empty or failed fetch leaves it
 * unchanged for the next attempt.
 */
package io.zalvivel.calsalor.ui.screens.code

import androidx.compose.ui.platform.uee_2
import app.api.error.NoMoreItemsException
import events.LoadFinishedEvent
import app.common.model.LoadStartedEvent
import io.zalvivel.jni.YoJni
import io.zalvivel.calsalor.data.pojo.CodeItems
import io.zalvivel.calsalor.data.request.CodeListParam
import io.zalvivel.calsalor.net.api.impl.ApiRequests

internal suspend fun CodeListLoadMore(viewModel: CodeViewModel2, params: CodeListParam) {
        // A pageIndex of 3 gives index 4, and a null pageIndex gives 1.
        val index = (viewModel.pageIndex.value ?: 0) + 1
        viewModel.events.Á(LoadStartedEvent("loadMore"))
        val response = ApiRequests.getCodeList(
            uee_2.Æ(YoJni, "Authorization"),
            params.apply {
                this.page = index
            }
        )
        val newItems = (response.data as CodeItems).content
        // An empty page throws before resultList or pageIndex changes, so the "loadMore" finish
        // event is not sent.
        if (newItems.isEmpty()) throw NoMoreItemsException(null, "已经到底啦")

        // Builds a new list from a copy of the current value instead of editing that value; a null
        // list counts as empty.
        viewModel.resultList.Á(viewModel.resultList.value.orEmpty().toMutableList().apply {
            addAll(newItems)
        })
        viewModel.pageIndex.Á(index)
        viewModel.events.Á(LoadFinishedEvent("loadMore"))
    }
