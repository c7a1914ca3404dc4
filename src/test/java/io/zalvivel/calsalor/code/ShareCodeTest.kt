package io.zalvivel.calsalor.code

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Sharing a new code (route "CodeShare/-1"): a form without title is refused; the filled form reaches the server. */
class ShareCodeTest : AppTest() {
    override fun seed() {
        signIn("sharer01")
    }

    @Test
    fun submittedCodeIsOnTheServer() {
        open("CodeShare/-1")
        waitForText(app.activity.getString(R.string.set_title))
        val post = app.activity.getString(R.string.text_post_code)
        app.onNodeWithText("输入你想存录的循环次数、金额上限等").performTextInput("+CVars=r.Shadow=0")
        app.onNodeWithText(post).performClick()
        assertEquals(app.activity.getString(R.string.text_please_set_title), ShadowToast.getTextOfLatestToast())
        assertTrue(server.codes().isEmpty)
        app.onNodeWithText(app.activity.getString(R.string.set_title)).performTextInput("My shared preset")
        app.onNodeWithText(post).performClick()
        waitUntil {
            server.codes().any {
                val c = it.asJsonObject
                c["title"].asString == "My shared preset" && c["content"].asString == "+CVars=r.Shadow=0" &&
                    c["username"].asString == "sharer01"
            }
        }
        // On success the form closes.
        waitUntil { app.onAllNodesWithText(post).fetchSemanticsNodes().isEmpty() }
    }
}
