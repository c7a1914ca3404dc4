/*
 * Checks the My Uploads list and the deletion of an upload from its detail screen. seed adds a
 * code by another author, signs in as uploader1 and adds one code by that user, so the list starts
 * with exactly one entry of the user's own. Tests locate the top bar's icon buttons through
 * barNodes, barButton and rightmostBarButton. They read results from the list's text and from the
 * server's stored codes.
 */
package io.zalvivel.calsalor.code

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import androidx.lifecycle.ViewModelProvider
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import io.zalvivel.calsalor.utils.NavControllerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The signed-in user's uploads (route "MineUpload") and deleting one of them from its detail screen. */
class UploadsTest : AppTest() {
    private var mineId = 0L
    private var othersId = 0L

    override fun seed() {
        server.addUser("author01", "secret01", "author01@example.com")
        // Another author's code: absent from the list, and without edit or delete on its detail.
        othersId = server.addCode("author01", 1, 0, 0, "Someone else's code", "+CVars=a=1")
        signIn("uploader1")
        // Added after signIn, under the user who is signed in.
        mineId = server.addCode("uploader1", 1, 0, 0, "My own preset", "+CVars=b=1")
    }

    @Test
    fun myUploadsListOnlyTheUsersCodes() {
        open("MineUpload")
        waitForText("My own preset")
        assertTrue(app.onAllNodesWithText("Someone else's code").fetchSemanticsNodes().isEmpty())
    }

    /** Scrolled past its first page (50 uploads), the list appends the next page below it. */
    @Test
    fun scrollingPastTheEndLoadsMoreUploads() {
        // 55 uploads plus the seeded one make 56. Page one holds Upload 55 to 06, and page two
        // holds 05 to 01 and then My own preset.
        for (i in 1..55) server.addCode("uploader1", 1, 0, 0, "Upload %02d".format(i), "+CVars=u=$i")
        open("MineUpload")
        waitForText("Upload 55")
        val grid = app.onAllNodes(hasScrollToIndexAction())[0]
        grid.performScrollToIndex(49)
        // The next page (Upload 05..01, then the seeded upload) is in once the list's last item shows.
        waitUntil {
            // Swipes up on each poll until the next page's last item shows.
            grid.performTouchInput { swipeUp() }
            app.onAllNodesWithText("My own preset").fetchSemanticsNodes().isNotEmpty()
        }
        // The first page must survive the append.
        grid.performScrollToIndex(0)
        waitForText("Upload 55")
    }

    /** The bar's search icon opens a field; the field's search icon reloads the list with the keyword. */
    @Test
    fun searchingMyUploadsListsOnlyTheMatches() {
        server.addCode("uploader1", 1, 0, 0, "Night preset", "+CVars=c=1")
        open("MineUpload")
        waitForText("Night preset")
        waitForText("My own preset")
        searchFromTheBar("Night")
        waitUntil { app.onAllNodesWithText("My own preset").fetchSemanticsNodes().isEmpty() }
        waitForText("Night preset")
        // Closing the field (the bar's back button) drops the keyword: a pull-down lists every upload again.
        barButton { nodes -> nodes.minBy { it.boundsInRoot.left } }.performClick()
        // Swiping down on the scrollable list is the pull that reloads it.
        app.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        waitForText("My own preset")
    }

    /** Deleted from its detail, opened from the list, a code leaves the server and, back on the list, its place there. */
    @Test
    fun deletingOwnCodeRemovesItFromTheServer() {
        server.addCode("uploader1", 1, 0, 0, "My newer preset", "+CVars=c=1")   // first in the list
        open("MineUpload")
        waitForText("My newer preset")
        // Opens the older upload from the list.
        app.onNode(hasClickAction() and hasText("My own preset")).performClick()
        // The other list item vanishing means the detail has replaced the list.
        waitUntil { app.onAllNodesWithText("My newer preset").fetchSemanticsNodes().isEmpty() }
        // The top bar holds back (left) and, once the signed-in user is loaded, the author's edit and delete (right), all plain icons.
        waitUntil { barNodes().size == 3 }
        // The rightmost of the three is delete, which asks for confirmation first.
        rightmostBarButton().performClick()
        waitForText(app.activity.getString(R.string.text_confirm))
        app.onNodeWithText(app.activity.getString(R.string.text_confirm)).performClick()
        // Polls until the server no longer holds mineId.
        waitUntil { server.codes().none { it.asJsonObject["id"].asLong == mineId } }
        // Back on the list after the delete, the other upload remains and the deleted one is gone.
        waitForText("My newer preset")
        waitUntil { app.onAllNodesWithText("My own preset").fetchSemanticsNodes().isEmpty() }
    }

    /** Another author's code, opened by a signed-in user: once the user is loaded, the bar holds back only (no edit, no delete). */
    @Test
    fun anotherAuthorsCodeOffersNoDelete() {
        open("CodeInfo/$othersId/0")
        waitForText("Someone else's code")
        val entry = NavControllerHolder.navController!!.currentBackStackEntry!!
        // Reads the detail's UserViewModel2 through its back stack entry and waits for its user to
        // load.
        waitUntil { ViewModelProvider(entry)[UserViewModel2::class.java].user.value != null }
        // Idle lets the bar recompose with the loaded user before the buttons are counted.
        app.waitForIdle()
        // Only the back button remains: there is no edit or delete for another author's code.
        assertEquals(1, barNodes().size)
    }
}
