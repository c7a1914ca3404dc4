package io.zalvivel.calsalor.ui

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import io.zalvivel.calsalor.data.pojo.NoticeBean
import io.zalvivel.calsalor.ui.screens.notice.NoticeViewModel
import io.zalvivel.calsalor.ui.screens.version.ErrorReporter
import io.zalvivel.calsalor.ui.screens.version.CheckUpdateCoroutine
import io.zalvivel.calsalor.ui.screens.version.UpdateVersionViewModel
import loadstate.ErrorState
import loadstate.LoadState
import loadstate.LoadingState
import loadstate.SuccessState
import loadstate.requestName

/**
 * Once notices have loaded successfully, shows the notice dialog if the content differs from the
 * cached one and then launches the next version view model task.
 */
class NoticeStateHandler(
    private val noticeViewModel: NoticeViewModel,
    private val preferences: SharedPreferences,
    private val noticeDialogState: MutableState<Boolean>,
    private val versionViewModel: UpdateVersionViewModel
) : suspend (LoadState?) -> Unit {

    override suspend fun invoke(state: LoadState?) {
        // Reacts only to a finished "getNotices" request; loading, error, null and other request
        // names are ignored.
        if (state?.requestName == "getNotices" && state !is LoadingState && state !is ErrorState) {
            // A finished state must be a SuccessState; any other LoadState subtype fails loudly
            // here.
            if (state !is SuccessState) {
                throw NoWhenBranchMatchedException()
            }
            val notice: NoticeBean? = noticeViewModel.notice.value
            // The dialog opens when the content differs from the cached copy, including when
            // nothing is cached yet or the notice is null.
            if (notice?.content != preferences.getString("NOTICE_CACHE", null)) {
                noticeDialogState.value = true
            }
            val versionViewModel = this.versionViewModel
            // The update check runs only after notices succeed, with errors reported through
            // variant 0 ("checkUpdate", check state ERROR), so it can run again on each later success.
            com.bumptech.glide.ub5_2.Ü(
                versionViewModel,
                CheckUpdateCoroutine(versionViewModel),
                ErrorReporter(versionViewModel, 0),
                4
            )
        }
    }
}
