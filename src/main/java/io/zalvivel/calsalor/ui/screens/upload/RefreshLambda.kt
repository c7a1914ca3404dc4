/*
 * Starts a list request when a refresh layout fires. Slot 0 reloads the list with
 * LoadCodeListCoroutine, and any other slot fetches the next page with LoadMoreCoroutine. Each
 * request gets the current query and an UploadCallbackLambda tagged 2 or 1, and is handed to
 * ub5_2.Ü with the view model.
 */
package io.zalvivel.calsalor.ui.screens.upload

import androidx.compose.runtime.MutableState

import com.bumptech.glide.ub5_2
import com.lt.compose_views.refresh_layout.RefreshLayoutState

import io.zalvivel.calsalor.data.request.CodeListParam

class RefreshLambda(
    private val viewModel: UploadViewModel2,
    private val queryState: MutableState<String>,
    private val slotId: Int
) : (RefreshLayoutState) -> Unit {
    override fun invoke(refreshLayoutState: RefreshLayoutState) {
        // The query is read on every call, so a pull after typing uses the new text.
        val codeListParam = CodeListParam(queryState.value)
        when (slotId) {
            0 -> ub5_2.Ü(
                viewModel,
                LoadCodeListCoroutine(viewModel, codeListParam),
                UploadCallbackLambda(viewModel = viewModel, tag = 2),
                4
            )
            else -> ub5_2.Ü(
                viewModel,
                LoadMoreCoroutine(viewModel, codeListParam),
                UploadCallbackLambda(viewModel = viewModel, tag = 1),
                4
            )
        }
    }
}
