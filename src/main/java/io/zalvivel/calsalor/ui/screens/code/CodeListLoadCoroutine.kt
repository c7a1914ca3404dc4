/*
 * Loads the first page of the code list. It sends a "getList" start event and requests page 1
 * through ApiRequests.getCodeList. It then hands that page's content to resultList, sets pageIndex
 * to 1 and sends a "getList" finish event.
 */
package io.zalvivel.calsalor.ui.screens.code

import androidx.compose.ui.platform.uee_2
import events.LoadFinishedEvent
import app.common.model.LoadStartedEvent
import io.zalvivel.jni.YoJni
import io.zalvivel.calsalor.data.pojo.CodeItems
import io.zalvivel.calsalor.data.request.CodeListParam
import io.zalvivel.calsalor.net.api.impl.ApiRequests

internal suspend fun CodeListLoadCoroutine(viewModel: CodeViewModel2, params: CodeListParam) {
        viewModel.events.Á(LoadStartedEvent("getList"))
        val response = ApiRequests.getCodeList(
            uee_2.Æ(YoJni, "Authorization"),
            params.apply {
                // params is changed in place, so the caller's CodeListParam still has page 1 after
                // this call.
                this.page = 1
            }
        )
        // The unchecked cast throws if data is not CodeItems, and then the finish event is not
        // sent.
        val items = response.data as CodeItems
        viewModel.resultList.Á(items.content)
        viewModel.pageIndex.Á(1)
        viewModel.events.Á(LoadFinishedEvent("getList"))
    }
