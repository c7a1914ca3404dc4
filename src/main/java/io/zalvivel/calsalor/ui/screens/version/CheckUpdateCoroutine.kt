/*
 * Runs one update check, marking the "checkUpdate" load around it: the state goes to LOADING, the
 * server is asked with the version code read from the application context, and the result picks
 * IS_NEW or HAS_UPDATE.
 */
package io.zalvivel.calsalor.ui.screens.version

import io.zalvivel.calsalor.CalsaLorApplication
import io.zalvivel.calsalor.data.enums.CheckVersion
import io.zalvivel.calsalor.data.request.CheckAppVersionBean
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.net.api.impl.ApiRequests

import kotlinx.coroutines.CoroutineScope

import loadstate.loadFinished
import loadstate.loadStarted

class CheckUpdateCoroutine(
    private val viewModel: UpdateVersionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(lifecycleCoroutineScope: CoroutineScope) {
        viewModel.loadState.loadStarted("checkUpdate")
        viewModel.checkVersionState.value = CheckVersion.LOADING
        // If this request throws, no later step runs, so the state stays LOADING and the load is
        // not marked finished here.
        val api = ApiRequests.checkAppVersion(
            CheckAppVersionBean(
                versionCode = ToastUtils.getVersionCode(CalsaLorApplication.appContext())
            )
        )
        // The version is stored before the state changes, so anything reacting to HAS_UPDATE
        // already sees it.
        viewModel.versionState.value = api.data
        // Null data counts as no update; any non-null version gives HAS_UPDATE.
        if ( api.data == null ) viewModel.checkVersionState.value = CheckVersion.IS_NEW
        else viewModel.checkVersionState.value = CheckVersion.HAS_UPDATE

        viewModel.loadState.loadFinished("checkUpdate")
    }
}
