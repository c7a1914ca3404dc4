package io.zalvivel.calsalor.ui.screens.notice

import androidx.lifecycle.MutableLiveData
import app.common.model.BaseViewModel
import base.LoadFinishedEvent
import io.zalvivel.calsalor.data.pojo.NoticeBean
import app.common.model.LoadStartedEvent
import com.bumptech.glide.ub5_2
import io.zalvivel.calsalor.data.request.NoticeRequestBean
import io.zalvivel.calsalor.net.api.impl.ApiRequests

class NoticeViewModel : BaseViewModel() {
    val page = MutableLiveData(1)
    val notices = MutableLiveData<List<NoticeBean>>()
    val noticeList = notices
    val firstNotice = MutableLiveData<NoticeBean?>()
    val topNotice = firstNotice

    fun loadNotices(noticeRequestBean: NoticeRequestBean = NoticeRequestBean()) {
        // Throws inside the first block go to the second, which prints them and reports the
        // failure (FailedState "getNotices", through NoticeRefreshLambda index 2).
        ub5_2.Ü(this, {
            eventBus.postValue(LoadStartedEvent("getNotices", 0))
            // A fresh load always restarts at page 1, overwriting any page already set on the
            // passed request.
            noticeRequestBean.page = 1
            val notices = ApiRequests.getNotices(noticeRequestBean).data
            notices.content.let {
                this@NoticeViewModel.notices.postValue(it)
                // With no notice the newest one is null, and the load still finishes.
                firstNotice.postValue(it.firstOrNull())
            }
            page.postValue(1)
            eventBus.postValue(LoadFinishedEvent("getNotices", 0))
        }, {
            println(it)
            NoticeRefreshLambda(this, 2)(it)
        })
    }

    // Other names the callers use for the holders above.
    /** The newest notice (the one the start dialog shows). */
    val notice get() = firstNotice
    val noticeLiveData get() = firstNotice

    /** The load/finish events of the notice requests (the base class's events). */
    val loadState get() = events
}
