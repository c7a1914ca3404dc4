/*
 * Fills the code share form through the UI and checks what the fake server receives. Each test
 * starts signed in as sharer01 and opens the form by route. It waits for the title field and,
 * through waitForTheUser, for the loaded user, and only then types and posts, since an earlier
 * post goes to the login page. Refusals are read from the latest Robolectric toast and an empty
 * server code list, while accepted posts are awaited by polling server.codes(). One test points
 * the base URL at a socket server that never answers, to keep a post in flight across an activity
 * recreation.
 */
package io.zalvivel.calsalor.code

import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.height
import androidx.lifecycle.ViewModelProvider
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import io.zalvivel.calsalor.utils.NavControllerHolder
import io.zalvivel.jni.YoJni
import resources.StringResources
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Sharing a new code (route "CodeShare/-1"): a form without title or a paid one without price is refused; the filled form reaches the server. */
class ShareCodeTest : AppTest() {
    override fun seed() {
        signIn("sharer01")
    }

    /** Waits until the form has loaded the signed-in user (it sends a post made before that to the login page). */
    private fun waitForTheUser() = waitUntil {
        // The form's back stack entry is the ViewModelStoreOwner, so the provider returns the same
        // UserViewModel2 instance the form reads.
        val form = NavControllerHolder.navController?.currentBackStackEntry
        form != null && ViewModelProvider(form)[UserViewModel2::class.java].currentUser.value != null
    }

    @Test
    fun submittedCodeIsOnTheServer() {
        open("CodeShare/-1")
        waitForText(app.activity.getString(R.string.set_title))
        waitForTheUser()
        val post = app.activity.getString(R.string.text_post_code)
        // The content field is found by its placeholder text; it is filled before the title, so
        // the first post has content but no title.
        app.onNodeWithText("输入你想存录的循环次数、金额上限等").performTextInput("+CVars=r.Shadow=0")
        app.onNodeWithText(post).performClick()
        // The missing title is reported by toast and nothing is sent.
        assertEquals(app.activity.getString(R.string.text_please_set_title), ShadowToast.getTextOfLatestToast())
        assertTrue(server.codes().isEmpty)
        app.onNodeWithText(app.activity.getString(R.string.set_title)).performTextInput("My shared preset")
        app.onNodeWithText(post).performClick()
        waitUntil {
            // Polls until one stored code matches title, content and author; the author comes from
            // the signed-in user.
            server.codes().any {
                val c = it.asJsonObject
                c["title"].asString == "My shared preset" && c["content"].asString == "+CVars=r.Shadow=0" &&
                    c["username"].asString == "sharer01"
            }
        }
        // On success the form closes.
        waitUntil { app.onAllNodesWithText(post).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun paidCodeShowsThePriceFieldAndSendsThePrice() {
        open("CodeShare/-1")
        waitForText(app.activity.getString(R.string.set_title))
        waitForTheUser()
        app.onNodeWithText(app.activity.getString(R.string.set_title)).performTextInput("Paid preset")
        app.onNodeWithText("输入你想存录的循环次数、金额上限等").performTextInput("+CVars=r.Shadow=1")
        // The selector cards are game, code type and price type, then the post button.
        app.onAllNodes(hasClickAction() and !hasSetTextAction())[2].performClick()
        val paid = app.onNodeWithText(app.activity.getString(R.string.text_paid))
        paid.performScrollTo().performClick()   // the fields scroll: the menu's item may be below their end
        // The price field appears holding "0", and that text is how the test finds it below.
        waitForText("0")
        // The price field makes the form taller than the window: the post button keeps its height.
        val button = app.onNode(hasText(app.activity.getString(R.string.text_post_code)) and hasClickAction())
        check(button.getBoundsInRoot().height >= 36.dp)
        app.onNodeWithText(app.activity.getString(R.string.text_post_code)).performClick()   // a paid code without a price
        // A paid code with price 0 is refused like a missing title, before any request is made.
        assertEquals(app.activity.getString(R.string.text_please_set_price), ShadowToast.getTextOfLatestToast())
        assertTrue(server.codes().isEmpty)
        app.onNodeWithText("0").performTextReplacement("30")
        app.onNodeWithText(app.activity.getString(R.string.text_post_code)).performClick()
        waitUntil { server.codes().any { it.asJsonObject["title"].asString == "Paid preset" } }
        // The server stores the price under "integration": 30 typed, 30 stored.
        assertEquals(30, server.codes().first { it.asJsonObject["title"].asString == "Paid preset" }.asJsonObject["integration"].asInt)
    }

    /** Signed out, nothing is sent: the form asks to log in and opens the login page. */
    @Test
    fun signedOutPostOpensTheLoginPage() {
        // Clearing the stored "Authorization" value before the form opens leaves this test signed
        // out.
        YoJni.save(app.activity, "Authorization", null)
        open("CodeShare/-1")
        waitForText(app.activity.getString(R.string.set_title))
        app.onNodeWithText(app.activity.getString(R.string.set_title)).performTextInput("My shared preset")
        app.onNodeWithText("输入你想存录的循环次数、金额上限等").performTextInput("+CVars=r.Shadow=0")
        app.onNodeWithText(app.activity.getString(R.string.text_post_code)).performClick()
        assertEquals(app.activity.getString(R.string.please_login), ShadowToast.getTextOfLatestToast())
        // The form navigates away: the current destination's route is "Login".
        assertEquals("Login", NavControllerHolder.navController?.currentDestination?.route)
        assertTrue(server.codes().isEmpty)
    }

    @Test
    fun editingACodeUpdatesItOnTheServer() {
        // Authored by the signed-in user, so the detail page offers the edit icon.
        val id = server.addCode("sharer01", 1, 1, 0, "Old title", "+CVars=r.Old=1")   // an EC code
        // The author's edit icon on the code's page opens the form (route "CodeShare/{BEAN}") in update mode, filled in.
        open("CodeInfo/$id/0")
        waitForText("Old title")
        val edit = app.activity.getString(R.string.optimize_code)
        // The edit icon shows only once the detail has loaded, so the test polls for its content
        // description.
        waitUntil { app.onAllNodesWithContentDescription(edit).fetchSemanticsNodes().isNotEmpty() }
        app.onNodeWithContentDescription(edit).performClick()
        waitForText(app.activity.getString(R.string.text_update_code))
        waitForTheUser()
        // Matching hasSetTextAction picks the title field among the nodes that show "Old title".
        app.onNode(androidx.compose.ui.test.hasText("Old title") and hasSetTextAction()).performTextReplacement("New title")
        app.activityRule.scenario.recreate()   // a configuration change keeps the typed title
        waitForText("New title")
        app.onNodeWithText(app.activity.getString(R.string.text_update_code)).performClick()
        // Polls until the stored title changes.
        waitUntil { server.codes()[0].asJsonObject["title"].asString == "New title" }
        // The update replaces the existing record in place: still one code, with the same id and
        // the EC code type kept from the loaded code.
        assertEquals(1, server.codes().size())
        assertEquals(id, server.codes()[0].asJsonObject["id"].asLong)
        assertEquals(1, server.codes()[0].asJsonObject["codeType"].asInt)
        // Back on the code's page, which shows the edited code.
        waitUntil { app.onAllNodesWithText("Old title").fetchSemanticsNodes().isEmpty() }
        waitForText("New title")
    }

    /** A post still running when the activity is recreated keeps the button disabled; its failure frees it again. */
    @Test
    fun postRunningAcrossRecreationIsSentOnce() {
        open("CodeShare/-1")
        waitForText(app.activity.getString(R.string.set_title))
        waitForTheUser()
        val post = app.activity.getString(R.string.text_post_code)
        app.onNodeWithText(app.activity.getString(R.string.set_title)).performTextInput("My shared preset")
        app.onNodeWithText("输入你想存录的循环次数、金额上限等").performTextInput("+CVars=r.Shadow=0")
        // A server that holds each post unanswered, so the post keeps running, and drops every other request.
        val held = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        val posts = CopyOnWriteArrayList<Socket>()
        thread(isDaemon = true) {
            while (true) {
                // After held.close(), accept throws; runCatching turns that into null and the loop
                // ends, so the daemon thread stops.
                val socket = runCatching { held.accept() }.getOrNull() ?: break
                // Only the request line is read. A request whose first line names addOrUpdateCode
                // is kept open with no reply, and every other is closed at once. A null line
                // counts as other.
                if (socket.getInputStream().bufferedReader().readLine()?.contains("addOrUpdateCode") == true) posts += socket
                else socket.close()
            }
        }
        // Points the app's requests at the holding server until the base URL is set back below.
        StringResources.baseUrl = "http://127.0.0.1:${held.localPort}/"
        app.onNodeWithText(post).performClick()
        // Exactly one held post means the first click's request is in flight.
        waitUntil { posts.size == 1 }
        app.activityRule.scenario.recreate()
        // The typed title is back after recreation, so the form state survived.
        waitForText("My shared preset")
        app.onNodeWithText(post).performClick()
        // Twenty rounds of idle plus 50 ms give a second request time to arrive, were the click to
        // send one.
        repeat(20) { app.waitForIdle(); Thread.sleep(50) }
        // Still one post: the press after recreation sent nothing while the first post was
        // running.
        assertEquals(1, posts.size)
        // The post fails: the button can send it again.
        held.close()
        // Closing the held sockets ends the pending post with a failure.
        posts.forEach { it.close() }
        waitUntil { app.onAllNodes(hasText(post) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        // Requests go back to the fake server so the retried post can succeed.
        StringResources.baseUrl = server.baseUrl()
        app.onNodeWithText(post).performClick()
        waitUntil { server.codes().size() == 1 }
    }
}
