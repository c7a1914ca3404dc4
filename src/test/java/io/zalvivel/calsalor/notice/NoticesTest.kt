package io.zalvivel.calsalor.notice

import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import org.junit.Test

/** J36: the server's notices, in the start-up dialog (newest) and on route "Notice" (all). */
class NoticesTest : AppTest() {
    override fun seed() {
        server.addNotice("0", "Older notice about maintenance", null, null, 0, null)
        server.addNotice("0", "Newest notice about season two", null, null, 0, null)
    }

    @Test
    fun startDialogShowsTheNewestNotice() {
        waitForText(app.activity.getString(R.string.text_new_notice))
        waitForText("Newest notice about season two")
    }

    @Test
    fun noticeRouteListsEveryNotice() {
        open("Notice")
        waitForText("Older notice about maintenance")
    }
}
