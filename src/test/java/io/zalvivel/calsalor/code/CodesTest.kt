package io.zalvivel.calsalor.code

import androidx.compose.ui.test.onAllNodesWithText
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The shared code library (route "CodeRepository") and a code's detail (route "CodeInfo/{id}/{pos}"). */
class CodesTest : AppTest() {
    private var pubgId = 0L
    private var sightId = 0L

    override fun seed() {
        server.addUser("author01", "secret01", "author01@example.com")
        // The app's selected game defaults to PUBG CN: the list asks for gameType 1, code type UC (0).
        pubgId = server.addCode("author01", 1, 0, 0, "Smooth ninety frames", "+CVars=r.PUBGLDR=0")
        server.addCode("author01", 2, 0, 0, "New state preset", "+CVars=x=1")
        sightId = server.addCode("author01", 3, 3, 1, "Red dot sight", "<svg xmlns=\"http://www.w3.org/2000/svg\"/>")
    }

    @Test
    fun libraryListsCodesOfTheSelectedGame() {
        open("CodeRepository")
        waitForText("Smooth ninety frames")
        assertTrue(app.onAllNodesWithText("New state preset").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun detailShowsTheCodeAndCountsTheView() {
        open("CodeInfo/$pubgId/0")
        waitForText("Smooth ninety frames")
        assertEquals(1, server.codes()[0].asJsonObject["watch"].asInt)
    }

    /** A sight's detail shows its price tag only, not the quality, game and type tags of a code. */
    @Test
    fun sightDetailShowsOnlyItsPrice() {
        open("CodeInfo/$sightId/0")
        waitForText("Red dot sight")
        waitForText(app.activity.getString(R.string.text_free))
        assertTrue(app.onAllNodesWithText(app.activity.getString(R.string.text_good)).fetchSemanticsNodes().isEmpty())
    }
}
