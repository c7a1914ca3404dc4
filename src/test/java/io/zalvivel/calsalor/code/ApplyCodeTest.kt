/*
 * Applies shared codes from their detail page and checks where each kind ends up. A UC code goes
 * into the file at PubgFiles.root, a BUD code into the app's store, and a paid EC code into the
 * file at PubgFiles.uvs after a confirmation that moves points on the server. seed grants file
 * access, creates the game folder, adds an author with two codes, prices the EC code through the
 * author's own session, and signs in bob01 with 8 points. The ids the server returns are kept for
 * the routes.
 */
package io.zalvivel.calsalor.code

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.pubg.grantAllFilesAccess
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.calsalor.data.request.CodeParam
import io.zalvivel.calsalor.data.request.LoginBean
import io.zalvivel.calsalor.net.api.impl.ApiRequests
import io.zalvivel.calsalor.utils.io.pubg.PubgFiles
import io.zalvivel.jni.YoJni
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** "confirm and save" on a code's detail (route "CodeInfo/{id}/{pos}") writes its content into the game's file. */
class ApplyCodeTest : AppTest() {
    private val game = SelectedGameType.PUBG_CN.packageName
    /**
     * Set by seed from the server's answers and used to build the CodeInfo route.
     */
    private var ucId = 0L
    private var paidEcId = 0L

    override fun seed() {
        grantAllFilesAccess()
        // Only the parent folder is created, so any file found later was written by the app.
        File(PubgFiles.root(game)).parentFile!!.mkdirs()
        server.addUser("author01", "secret01", "author01@example.com")
        ucId = server.addCode("author01", 1, 0, 0, "Smooth ninety frames", "[UserCustom DeviceProfile]\n+CVars=r.PUBGLDR=0")
        paidEcId = server.addCode("author01", 1, 1, 0, "Paid EC preset", "[FansCustom]\n+CVars=r.PUBGDeviceFPSLow=6")
        runBlocking {   // the author prices the EC code at 5 points
            val token = ApiRequests.login(LoginBean("author01", "secret01")).data.authorization
            // As its author, sets the paid code's price to 5 points.
            ApiRequests.getCodeByValue(token, CodeParam(id = paidEcId.toString(), integration = 5))
        }
        signIn("bob01")
        // 8 points, enough to buy the 5-point code and keep 3.
        server.setIntegration("bob01", 8)
    }

    @Test
    fun applyingAUcCodeWritesItIntoUserCustomIni() {
        open("CodeInfo/$ucId/0")
        waitForText("Smooth ninety frames")
        app.onNodeWithText(app.activity.getString(R.string.confirm_and_save)).performClick()
        val uc = File(PubgFiles.root(game))
        // The click does not wait for the write, so the test polls the file until it holds the
        // line.
        waitUntil { uc.isFile && uc.readText().contains("+CVars=r.PUBGLDR=0") }
        // Trailing whitespace is trimmed, so the check covers the content but not a final newline.
        assertEquals("[UserCustom DeviceProfile]\n+CVars=r.PUBGLDR=0", uc.readText().trimEnd())
        // codes()[0] is the UC code, the first one added, and its use count rose to 1.
        assertEquals(1, server.codes()[0].asJsonObject["used"].asInt)
    }

    /** A BUD code (type 2) is kept in the app's store for the remote-code mode; no game file is written. */
    @Test
    fun applyingABudCodeKeepsItInTheStore() {
        val budId = server.addCode("author01", 1, 2, 0, "Remote preset", "BUD-TEXT-01")
        open("CodeInfo/$budId/0")
        waitForText("Remote preset")
        app.onNodeWithText(app.activity.getString(R.string.confirm_and_save)).performClick()
        // The BUD text is stored under the key that Const.BUD_CODE names.
        waitUntil { YoJni.load(app.activity, Const.BUD_CODE.toString()) == "BUD-TEXT-01" }
        assertFalse(File(PubgFiles.root(game)).exists() || File(PubgFiles.uvs(game)).exists())
    }

    /** Another user's paid code asks to confirm first; confirmed, the server takes the points and EnjoyCJZC.ini is written. */
    @Test
    fun aPaidCodeAsksFirstThenCostsThePointsAndWritesEnjoyCjzc() {
        open("CodeInfo/$paidEcId/0")
        waitForText("Paid EC preset")
        val save = app.activity.getString(R.string.confirm_and_save)
        app.onNodeWithText(save).performClick()
        val confirm = hasText(save) and hasAnyAncestor(isDialog())
        waitUntil { app.onAllNodes(confirm).fetchSemanticsNodes().isNotEmpty() }
        val ec = File(PubgFiles.uvs(game))
        // Nothing is written before confirming, so the dialog alone does not apply the code.
        assertFalse(ec.exists())
        app.onNode(confirm).performClick()
        waitUntil { ec.isFile && ec.readText().contains("r.PUBGDeviceFPSLow=6") }
        // bob01 has 8 − 5 = 3 points left, and the author's balance reads 5.
        assertEquals(3, server.user("bob01")!!["integration"].asInt)
        assertEquals(5, server.user("author01")!!["integration"].asInt)
    }
}
