package io.zalvivel.calsalor.account

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.jni.YoJni
import org.junit.Test
import org.robolectric.annotation.Config

/** J7: route "UserSelf" shows the signed-in user; log out clears the stored token. */
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the log-out button is on it
class ProfileTest : AppTest() {
    override fun seed() = signIn("alice01")

    @Test
    fun profileShowsTheUserAndLogOutClearsTheToken() {
        open("UserSelf")
        waitForText("ID: alice01")
        app.onNode(hasText(app.activity.getString(R.string.text_unlogin)) and hasClickAction()).performClick()
        val confirm = hasText(app.activity.getString(R.string.text_confirm)) and hasClickAction()
        waitUntil { app.onAllNodes(confirm).fetchSemanticsNodes().isNotEmpty() }
        app.onNode(confirm).performClick()
        waitUntil { YoJni.load(app.activity, "Authorization") == null }
    }
}
