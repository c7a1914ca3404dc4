package io.zalvivel.calsalor.notice

import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import org.junit.Test

/** J37: a newer version on the server opens the start-up update dialog; route "Update" lists the versions. */
class VersionUpdateTest : AppTest() {
    override fun seed() {
        server.addNotice("0", "Welcome", null, null, 0, null)   // the update check runs after the notices load
        server.addVersion(998, "9.9.8", "http://127.0.0.1/app-998.apk", "Older fixes")
        server.addVersion(999, "9.9.9", "http://127.0.0.1/app-999.apk", "Newest fixes")
    }

    @Test
    fun newerVersionOpensTheUpdateDialog() {
        waitForText(app.activity.getString(R.string.text_update_now))
    }

    @Test
    fun updateRouteListsTheVersions() {
        open("Update")
        waitForText("9.9.9 (999)")
        waitForText("9.9.8 (998)")
    }
}
