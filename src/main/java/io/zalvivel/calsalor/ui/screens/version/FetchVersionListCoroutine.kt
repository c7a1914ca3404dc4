/*
 * Loads the version list under the "getVersionList" load key and stores the response data, as
 * returned, in the view model's list flow.
 */
package io.zalvivel.calsalor.ui.screens.version

import io.zalvivel.calsalor.net.api.impl.ApiRequests

import kotlinx.coroutines.CoroutineScope

import loadstate.loadFinished
import loadstate.loadStarted

class FetchVersionListCoroutine(
    private val viewModel: UpdateVersionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(lifecycleCoroutineScope: CoroutineScope) {
        viewModel.loadState.loadStarted("getVersionList")
        // If the request throws, the load is not marked finished here.
        viewModel.versionListFlow.value = ApiRequests.fetchDefault().data
        viewModel.loadState.loadFinished("getVersionList")
    }
}
