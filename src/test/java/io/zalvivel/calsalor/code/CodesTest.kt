/*
 * Drives the code library and code detail screens against a seeded fake server, then checks what
 * they list and show. seed runs first and fills the server with one author's codes, keeping the
 * ids the tests open by route. One code has game type 1 and code type 0, which the library lists
 * by default. One has game type 2, which it must leave out. The last is a sight of game type 3.
 * Each test opens a route, waits for text to appear, and then checks the screen, the drawn pixels
 * or the server's stored codes.
 */
package io.zalvivel.calsalor.code

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ApplicationProvider
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.drawWindow
import io.zalvivel.calsalor.data.request.CodeIdParam
import io.zalvivel.calsalor.net.api.impl.ApiRequests
import io.zalvivel.jni.YoJni
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The shared code library (route "CodeRepository") and a code's detail (route "CodeInfo/{id}/{pos}"). */
class CodesTest : AppTest() {
    /**
     * Id of the seeded game-1 code: opened by the detail route and starred in the star-color test.
     */
    private var pubgId = 0L
    private var sightId = 0L

    override fun seed() {
        server.addUser("author01", "secret01", "author01@example.com")
        // The app's selected game defaults to PUBG CN: the list asks for gameType 1, code type UC (0).
        pubgId = server.addCode("author01", 1, 0, 0, "Smooth ninety frames", "+CVars=r.PUBGLDR=0")
        // Game type 2 is not the selected game, so this code must never show in the default list.
        server.addCode("author01", 2, 0, 0, "New state preset", "+CVars=x=1")
        // The fourth argument, 1, is the value that makes a code good in the chip test, so the
        // sight's detail hiding "good" shows that sights skip the quality tag.
        sightId = server.addCode("author01", 3, 3, 1, "Red dot sight", "<svg xmlns=\"http://www.w3.org/2000/svg\"/>")
    }

    @Test
    fun libraryListsCodesOfTheSelectedGame() {
        open("CodeRepository")
        waitForText("Smooth ninety frames")
        // Only codes of the selected game type reach the list, so the game-2 code stays absent
        // once the game-1 one is shown.
        assertTrue(app.onAllNodesWithText("New state preset").fetchSemanticsNodes().isEmpty())
    }

    /** The top bar's search button opens a field; its own search button reloads the list with the typed text. */
    @Test
    fun searchListsOnlyTheCodesThatMatchTheText() {
        server.addCode("author01", 1, 0, 0, "Battery saver", "+CVars=b=1")
        open("CodeRepository")
        waitForText("Battery saver")
        app.onAllNodes(hasClickAction())[1].performClick()   // the back button, then the search button
        app.onNode(hasSetTextAction()).performTextInput("battery")
        // The clickable node inside the text field's subtree is the field's own search button;
        // pressing it reloads the list with "battery".
        app.onNode(hasClickAction() and hasAnyAncestor(hasSetTextAction())).performClick()
        // The old title vanishing shows the list was replaced, not appended to, before the match
        // is checked.
        waitUntil { app.onAllNodesWithText("Smooth ninety frames").fetchSemanticsNodes().isEmpty() }
        waitForText("Battery saver")
    }

    /** Pulling up at the end of the first page (50 codes) appends the next page below it. */
    @Test
    fun pullingUpAtTheEndLoadsTheNextPage() {
        // 55 codes plus the seeded one make 56 of game 1, type 0. Newest first, the first page of
        // 50 holds Preset 55 down to Preset 06, which leaves six for the second page.
        for (i in 1..55) server.addCode("author01", 1, 0, 0, "Preset %02d".format(i), "+CVars=p=$i")
        open("CodeRepository")
        waitForText("Preset 55")
        // Index 0 is the library's lazy grid; scrolling to 49 brings its last loaded item into
        // view.
        val grid = app.onAllNodes(hasScrollToIndexAction())[0]
        grid.performScrollToIndex(49)
        // The next page (Preset 05..01, then the seeded code) is in once the list's last item shows.
        waitUntil {
            // Each poll swipes up again, since the next page is only asked for by a pull at the
            // end, and then checks whether the second page's last item is in.
            grid.performTouchInput { swipeUp() }
            app.onAllNodesWithText("Smooth ninety frames").fetchSemanticsNodes().isNotEmpty()
        }
        // Returning to the top checks that the append kept the first page rather than replacing
        // it.
        grid.performScrollToIndex(0)
        waitForText("Preset 55")
    }

    /**
     * EC picked in the code type chip, the next load (the search's button: the list takes no pull) lists EC codes in
     * place of UC ones; "good" picked in the quality chip then lists only the good ones.
     */
    @Test
    fun theCodeTypeAndQualityChipsFilterTheList() {
        // Same game and author as the seeded code but code type 1 (EC); the fourth argument, 0
        // here and 1 below, decides whether the quality filter counts a code as good.
        server.addCode("author01", 1, 1, 0, "Lobby EC preset", "[FansCustom]\n+CVars=e=1")
        server.addCode("author01", 1, 1, 1, "Good EC preset", "[FansCustom]\n+CVars=g=1")
        open("CodeRepository")
        waitForText("Smooth ninety frames")
        app.onAllNodes(hasClickAction())[1].performClick()   // the back button, then the one that opens the search field
        // Each pick opens a chip's menu by its label, chooses an item in the popup, and reloads
        // through the field's search button, since the list reloads only from there.
        fun pick(chip: Int, item: Int) {
            // The label is matched as a substring, so extra text beside it on the chip does not
            // stop the match; scrolling first brings the chip into view.
            app.onNode(hasText(app.activity.getString(chip), substring = true) and hasClickAction()).performScrollTo().performClick()
            app.onNode(hasText(app.activity.getString(item)) and hasAnyAncestor(isPopup())).performClick()
            app.onNode(hasClickAction() and hasAnyAncestor(hasSetTextAction())).performClick()   // the field's search button
        }
        pick(R.string.filter_code_type, R.string.text_ec)
        // The seeded UC code leaving shows the EC filter took effect.
        waitUntil { app.onAllNodesWithText("Smooth ninety frames").fetchSemanticsNodes().isEmpty() }
        waitForText("Lobby EC preset")
        pick(R.string.filter_code_quality, R.string.text_good)
        // Both EC codes show until the quality pick; the one that is not good leaving shows the
        // second filter applied while the EC one still holds.
        waitUntil { app.onAllNodesWithText("Lobby EC preset").fetchSemanticsNodes().isEmpty() }
        waitForText("Good EC preset")
    }

    /** A card shows the filled orange star only for a code the user starred. */
    @Test
    @Config(qualifiers = "w320dp-h891dp")
    fun libraryCardsShowWhichCodesTheUserStarred() {
        // A second game-1 code that the reader does not star: its card must draw no orange.
        server.addCode("author01", 1, 0, 0, "Plain preset", "+CVars=p=1")
        signIn("reader01")
        // The token that signIn stored under "Authorization" authenticates the request below,
        // which stars pubgId for reader01.
        val token = YoJni.load(ApplicationProvider.getApplicationContext(), "Authorization").toString()
        runBlocking { ApiRequests.removeCode(token, CodeIdParam(id = pubgId.toString())) }
        open("CodeRepository")
        waitForText("Plain preset")
        // The whole window is rendered to a bitmap once, after both cards show; the counts read
        // pixels from this copy.
        val drawn = drawWindow(app.activity)
        fun orangePixels(title: String): Int {
            // Card bounds are in window pixels, matching the bitmap's coordinates, so every pixel
            // inside the card is compared with the exact star color.
            val card = app.onNode(hasClickAction() and hasText(title)).fetchSemanticsNode().boundsInWindow
            return (card.left.toInt() until card.right.toInt()).sumOf { x ->
                (card.top.toInt() until card.bottom.toInt()).count { y -> drawn.getPixel(x, y) == 0xFFFF9700.toInt() }
            }
        }
        // At least one orange pixel on the starred card and none on the other tell the filled star
        // apart from its absence.
        assertTrue(orangePixels("Smooth ninety frames") > 0)
        assertEquals(0, orangePixels("Plain preset"))
    }

    @Test
    fun detailShowsTheCodeAndCountsTheView() {
        open("CodeInfo/$pubgId/0")
        waitForText("Smooth ninety frames")
        // One open raises the stored watch count of the first seeded code to 1; codes()[0] is that
        // code, the first one added.
        assertEquals(1, server.codes()[0].asJsonObject["watch"].asInt)
    }

    /** A sight's detail shows its price tag only, not the quality, game and type tags of a code. */
    @Test
    fun sightDetailShowsOnlyItsPrice() {
        open("CodeInfo/$sightId/0")
        waitForText("Red dot sight")
        // The sight's price shows as the free label.
        waitForText(app.activity.getString(R.string.text_free))
        // No good-quality tag shows, although the sight was seeded with the quality value 1.
        assertTrue(app.onAllNodesWithText(app.activity.getString(R.string.text_good)).fetchSemanticsNodes().isEmpty())
    }
}
