/*
 * Provides extensions that start star-list loads and record the search text. getList and loadMore
 * each build a new CodeListParam from the keyword. They wrap it in a StarListRefresh or
 * StarListLoadMore bound to this view model and pass that, together with onError, to ub5_2.`Ü`.
 * onLoadFailed passes the action name and the view model's events to uee_2.`Ð`.
 */
package io.zalvivel.calsalor.ui.screens.star

import androidx.compose.ui.platform.uee_2
import io.zalvivel.calsalor.data.request.CodeListParam

// The star list's actions that its screen and callbacks call on StarViewModel.

/** Reloads the star list from page 1 with [keyword]; a failure goes to [onError]. */
fun StarViewModel.getList(keyword: String, onError: (Throwable) -> Unit) {
    com.bumptech.glide.ub5_2.`Ü`(this, StarListRefresh(this, CodeListParam(keyword)), onError, 4)
}

/** Appends the next page of the star list for [keyword]; a failure goes to [onError]. */
fun StarViewModel.loadMore(keyword: String, onError: (Throwable) -> Unit) {
    com.bumptech.glide.ub5_2.`Ü`(this, StarListLoadMore(this, CodeListParam(keyword)), onError, 4)
}

/** Sets the search text that the next load uses. */
fun StarViewModel.updateSearchText(text: String) {
    searchText.value = text
}

/** Reports that the request [action] ("getList" or "loadMore") failed. */
fun StarViewModel.onLoadFailed(action: String) {
    uee_2.`Ð`(action, events)
}
