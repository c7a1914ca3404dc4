/*
 * Checks starring from the code detail screen, and the signed-in user's star list, against the
 * fake server. seed adds two codes by one author and signs in as starfan1. It then stars one of
 * them directly through ApiRequests.removeCode with the stored token, so every test starts with
 * exactly one star. Tests add more stars the same way before opening a screen. They then press the
 * detail's star button, whose text is the star count, and read either the server's star field or
 * the list.
 */
package io.zalvivel.calsalor.code

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ApplicationProvider
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.request.CodeIdParam
import io.zalvivel.calsalor.net.api.impl.ApiRequests
import io.zalvivel.jni.YoJni
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Starring a code from its detail screen, and the signed-in user's star list (route "StarManager"). */
class StarsTest : AppTest() {
    /**
     * Seeded code that starts unstarred.
     */
    private var codeId = 0L
    /**
     * Seeded code starred in seed: the only entry the star list starts with.
     */
    private var starredId = 0L

    override fun seed() {
        server.addUser("author01", "secret01", "author01@example.com")
        codeId = server.addCode("author01", 1, 0, 0, "Crisp shadows", "+CVars=a=1")
        starredId = server.addCode("author01", 1, 0, 0, "Kept favourite", "+CVars=b=1")
        signIn("starfan1")
        // signIn leaves the token under "Authorization"; it authenticates the direct star request.
        val token = YoJni.load(ApplicationProvider.getApplicationContext(), "Authorization").toString()
        runBlocking { ApiRequests.removeCode(token, CodeIdParam(id = starredId.toString())) }
    }

    @Test
    fun starListShowsTheUsersStarredCode() {
        open("StarManager")
        waitForText("Kept favourite")
        waitForText(app.activity.getString(R.string.text_uc))   // the card's code-type tag
        // The unstarred code must not appear.
        assertTrue(app.onAllNodesWithText("Crisp shadows").fetchSemanticsNodes().isEmpty())
    }

    /** Unstarred on its detail screen, a code leaves the star list it was opened from, at its position. */
    @Test
    fun aCodeUnstarredOnItsDetailLeavesTheStarList() {
        val token = YoJni.load(ApplicationProvider.getApplicationContext(), "Authorization").toString()
        runBlocking { ApiRequests.removeCode(token, CodeIdParam(id = codeId.toString())) }   // newest star first
        open("StarManager")
        waitForText("Crisp shadows")
        // Opens the older star, which is the second card.
        app.onNode(hasClickAction() and hasText("Kept favourite")).performClick()
        waitUntil { app.onAllNodesWithText("Crisp shadows").fetchSemanticsNodes().isEmpty() }   // on the detail
        // The star button's text is the star count: 1, since starfan1 starred this code.
        waitUntil { app.onAllNodes(hasClickAction() and hasText("1")).fetchSemanticsNodes().isNotEmpty() }
        // Pressing it unstars the code, and the count falls to 0.
        app.onNode(hasClickAction() and hasText("1")).performClick()
        waitUntil { app.onAllNodes(hasClickAction() and hasText("0")).fetchSemanticsNodes().isNotEmpty() }
        // System back returns to the star list; the call runs on the UI thread, where the
        // dispatcher is used.
        app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        // The unstarred code leaves the list without a manual reload, and the other star stays.
        waitUntil { app.onAllNodesWithText("Kept favourite").fetchSemanticsNodes().isEmpty() }
        waitForText("Crisp shadows")
    }

    /** The bar's search icon opens a field; closing it (its close icon) reloads the list with the typed keyword. */
    @Test
    fun searchingTheStarListListsOnlyTheMatches() {
        val token = YoJni.load(ApplicationProvider.getApplicationContext(), "Authorization").toString()
        // Stars the second code so the search has two entries to narrow.
        runBlocking { ApiRequests.removeCode(token, CodeIdParam(id = codeId.toString())) }
        open("StarManager")
        waitForText("Crisp shadows")
        waitForText("Kept favourite")
        searchFromTheBar("Crisp")
        waitUntil { app.onAllNodesWithText("Kept favourite").fetchSemanticsNodes().isEmpty() }
        waitForText("Crisp shadows")
    }

    /** Scrolled past its first page (50 stars), the list appends the next page below it. */
    @Test
    fun scrollingPastTheEndLoadsMoreStars() {
        val token = YoJni.load(ApplicationProvider.getApplicationContext(), "Authorization").toString()
        // 55 new stars plus the seeded one make 56. The first page holds Favourite 55 to 06, and
        // the second holds 05 to 01 and then Kept favourite.
        for (i in 1..55) {
            val id = server.addCode("author01", 1, 0, 0, "Favourite %02d".format(i), "+CVars=f=$i")
            // Each star is sent as its code is added, so later codes are newer stars and list
            // first.
            runBlocking { ApiRequests.removeCode(token, CodeIdParam(id = id.toString())) }
        }
        open("StarManager")
        waitForText("Favourite 55")
        val grid = app.onAllNodes(hasScrollToIndexAction())[0]
        grid.performScrollToIndex(49)
        // The next page (Favourite 05..01, then the first star) is in once the list's last item shows.
        waitUntil {
            // Swipes again on each poll until the load at the end has run and its last item shows.
            grid.performTouchInput { swipeUp() }
            app.onAllNodesWithText("Kept favourite").fetchSemanticsNodes().isNotEmpty()
        }
        // Back at the top, the first page must still be there.
        grid.performScrollToIndex(0)
        waitForText("Favourite 55")
    }

    @Test
    fun starOnTheDetailScreenStarsTheCodeOnTheServer() {
        open("CodeInfo/$codeId/0")
        waitForText("Crisp shadows")
        // The star button shows 0 before any star; pressing it sends the star.
        app.onNode(hasClickAction() and hasText("0")).performClick()
        // codes()[0] is codeId, the first code added.
        waitUntil { server.codes()[0].asJsonObject["star"].asInt == 1 }
        // A second press takes the star back.
        waitUntil { app.onAllNodes(hasClickAction() and hasText("1")).fetchSemanticsNodes().isNotEmpty() }
        app.onNode(hasClickAction() and hasText("1")).performClick()
        waitUntil { server.codes()[0].asJsonObject["star"].asInt == 0 }
    }

    @Test
    fun aRecreatedDetailScreenDoesNotRunTheLastStarResultAgain() {
        open("CodeInfo/$codeId/0")
        waitForText("Crisp shadows")
        // Starring leads to a clip on the clipboard, which the test waits for.
        app.onNode(hasClickAction() and hasText("0")).performClick()
        val clipboard = app.activity.getSystemService(ClipboardManager::class.java)!!
        waitUntil { clipboard.primaryClip != null }
        // The user then replaces that clip; a star result run again after recreation would
        // overwrite it.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "copied by the user"))
        app.activityRule.scenario.recreate()
        waitForText("Crisp shadows")
        // The user's text survives recreation, so the star result ran only once.
        assertEquals("copied by the user", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
