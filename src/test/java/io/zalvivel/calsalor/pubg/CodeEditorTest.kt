/*
 * Drives the PUBG CN code editor through its UI against real files on disk. seed writes
 * UserCustom.ini and EnjoyCJZC.ini before each test, and the tests read and rewrite those same
 * files through the uc and ec getters. The first test edits the text, recreates the activity,
 * saves on both tabs and checks both files. The second turns UserCustom.ini into a named pipe so
 * its read blocks, then lets that read finish only after the switch to EC.
 */
package io.zalvivel.calsalor.pubg

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import java.io.File
import org.junit.Test

/**
 * Code editor, opened from the PUBG CN optimize screen's "code editor" row: the game's UserCustom.ini is shown,
 * edited and saved back into the file; the EC tab shows EnjoyCJZC.ini and saves there.
 */
class CodeEditorTest : AppTest() {
    /**
     * The game is fixed to PUBG_CN, and its packageName selects both file paths below.
     */
    private val game = SelectedGameType.PUBG_CN
    /**
     * These are getters rather than stored values, so GamePaths resolves the path on each use and
     * seed and the tests always touch the same file, even after uc is deleted and replaced by a
     * pipe.
     */
    private val uc get() = File(GamePaths.getUC(game.packageName))
    private val ec get() = File(GamePaths.getEC(game.packageName))

    override fun seed() {
        // Access is granted before anything is written, so the app under test can read the seeded
        // files.
        grantAllFilesAccess()
        // Creates the game's config folder before either file is written.
        uc.parentFile!!.mkdirs()
        // The seeded value 1 is what the first test waits for before replacing it with 3.
        uc.writeText("[UserCustom DeviceProfile]\n+CVars=r.UserQualitySetting=1\n")
        ec.writeText("[FansCustom]\n+CVars=r.ShadowQuality=0\n")
    }

    @Test
    fun editedCodeIsSavedIntoUserCustom() {
        val res = app.activity.resources
        // Waits for the row's label first, since the screen builds it asynchronously, then scrolls
        // because the row can lie off-screen.
        waitForText(res.getString(R.string.lable_pubg_code_editor))
        app.onNodeWithText(res.getString(R.string.lable_pubg_code_editor)).performScrollTo().performClick()
        waitForText("+CVars=r.UserQualitySetting=1")
        // The editor's single text field is found by its set-text action, and the whole text is
        // replaced, so the cursor position plays no part.
        app.onNode(hasSetTextAction()).performTextReplacement("[UserCustom DeviceProfile]\n+CVars=r.UserQualitySetting=3\n")
        app.activityRule.scenario.recreate()   // a configuration change keeps the typed text
        waitForText("+CVars=r.UserQualitySetting=3")
        // Save is clicked only after the recreate, so the written file proves that the typed text
        // survived it.
        app.onNodeWithText(res.getString(R.string.text_save)).performClick()
        // Polled rather than read once, because the test does not assume the write has finished
        // when the click returns.
        waitUntil { uc.readText() == "[UserCustom DeviceProfile]\n+CVars=r.UserQualitySetting=3\n" }
        // The EC tab loads EnjoyCJZC.ini into the same field that showed UserCustom.ini.
        app.onNodeWithText(res.getString(R.string.text_ec)).performClick()
        waitForText("+CVars=r.ShadowQuality=0")
        app.onNode(hasSetTextAction()).performTextReplacement("[FansCustom]\n+CVars=r.ShadowQuality=1\n")
        waitUntil { app.onAllNodes(hasText(res.getString(R.string.text_save)) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }   // the load has ended
        app.onNodeWithText(res.getString(R.string.text_save)).performClick()
        waitUntil { ec.readText() == "[FansCustom]\n+CVars=r.ShadowQuality=1\n" }
        // UserCustom.ini is checked again after the EC save: saving on the EC tab must leave it as
        // it was.
        check(uc.readText() == "[UserCustom DeviceProfile]\n+CVars=r.UserQualitySetting=3\n")
    }

    /** A slow UserCustom.ini read (a FIFO the test writes late) that ends after the switch to EC is not shown there. */
    @Test
    fun aLoadEndingAfterTheTabSwitchIsDropped() {
        val res = app.activity.resources
        // The regular file is removed so that mkfifo can create a pipe at the same path.
        uc.delete()
        // Reading a FIFO blocks until a writer opens it, so the editor's UserCustom.ini load stays
        // pending; the exit code is checked so the test stops if no pipe was made.
        check(ProcessBuilder("mkfifo", uc.path).start().waitFor() == 0)
        // Opens the editor route directly instead of going through the optimize screen's row.
        open("Code_Editor/PUBG_CN/x")
        waitForText(res.getString(R.string.text_ec))
        app.onNodeWithText(res.getString(R.string.text_ec)).performClick()
        waitForText("+CVars=r.ShadowQuality=0")
        uc.writeText("[UserCustom DeviceProfile]\n+CVars=UC_LINE\n")   // the UC read ends now
        // Gives the late UserCustom.ini result time to reach the UI if it were going to, before
        // the check that EC's text is still shown.
        Thread.sleep(2000)
        waitForText("+CVars=r.ShadowQuality=0")
        // A substring match is used because the field holds the whole file's text, not the single
        // line.
        check(app.onAllNodesWithText("UC_LINE", substring = true).fetchSemanticsNodes().isEmpty())
    }
}
