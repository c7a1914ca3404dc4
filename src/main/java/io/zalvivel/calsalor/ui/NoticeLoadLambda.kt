package io.zalvivel.calsalor.ui

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.zalvivel.calsalor.ui.screens.notice.NoticeViewModel
import io.zalvivel.calsalor.ui.screens.version.FetchVersionListCoroutine
import io.zalvivel.calsalor.ui.screens.version.ErrorReporter
import io.zalvivel.calsalor.ui.screens.version.UpdateVersionViewModel
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import loadstate.LoadState

/**
 * Starts loading notices and version data, then reacts to every change of the notice load state
 * within the given scope.
 */
class NoticeLoadLambda(
    private val noticeViewModel: NoticeViewModel,
    private val versionViewModel: UpdateVersionViewModel,
    private val noticeLoadState: State<*>,
    private val preferences: SharedPreferences,
    private val noticeDialogState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Notices are requested first so that the state watched below has a "getNotices" result to
        // report.
        noticeViewModel.loadNotices()
        val versionViewModel = this.versionViewModel
        // Fetches the version list on the version view model (the update dialog reads it to decide
        // whether an update is mandatory); failures go to an ErrorReporter with variant 1
        // ("getVersionList").
        com.bumptech.glide.ub5_2.Ü(
            versionViewModel,
            FetchVersionListCoroutine(versionViewModel),
            ErrorReporter(versionViewModel, 1),
            4
        )
        // Turns each read of the notice load state into a stream, so the handler sees every later
        // change and not only the current value.
        val noticeLoadStates = snapshotFlow { noticeLoadState.value as LoadState? }
        val stateHandler = NoticeStateHandler(noticeViewModel, preferences, noticeDialogState, versionViewModel)
        // Collection lives in the given scope and stops when that scope is cancelled.
        noticeLoadStates.onEach(stateHandler).launchIn(coroutineScope)
    }
}
