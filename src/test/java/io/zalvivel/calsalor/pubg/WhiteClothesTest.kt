/*
 * Tests the white-clothes screen's remove and recover actions on real directories. By default seed
 * lays out the state after a removal: avatarpaks holds a placeholder folder and sign.bin, and the
 * kept folder holds the real pack. The remove test replaces that layout with the one before a
 * removal. Refusal, recover and root recover run against the seeded layout. The TestName rule at
 * order -2 lets seed switch to root for one test only. Each test first waits for the entry scan's
 * state text, because a tap made during the scan has its result replaced by the scan's.
 */
package io.zalvivel.calsalor.pubg

import android.os.Looper
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import java.io.File
import kotlin.concurrent.thread
import io.zalvivel.calsalor.games.useRoot
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.junit.rules.TestName

/**
 * Route PubgWhiteClothes: the screen scans the skin packs; "remove" renames avatarpaks to .avatarpaks-optimize,
 * leaves a placeholder folder per pack and the app's sign.bin in a new avatarpaks, and is refused when the packs
 * were already removed; "recover" deletes the placeholders and renames the kept packs back to avatarpaks.
 */
class WhiteClothesTest : AppTest() {
    /** The test's name, known before [seed] (outside AppTest's rules). */
    @get:Rule(order = -2)
    val name = TestName()

    /**
     * Every path here is PUBG_CN's; getters resolve the two folders on each read.
     */
    private val pkg = SelectedGameType.PUBG_CN.packageName
    private val paks get() = File(GamePaths.getAvatarPaksPath(pkg))
    private val kept get() = File(GamePaths.getAvatarPaksOptimizePath(pkg))

    override fun seed() {
        grantAllFilesAccess()
        // Chosen by method name before any file is written, so the root test runs recover's body
        // unchanged.
        if (name.methodName == "recoverThroughRootRenamesTheKeptPacksBack") useRoot()
        File(paks, "skin1.pak").mkdirs() // a placeholder folder left by the removal
        File(paks, "sign.bin").writeText("sign")
        kept.mkdirs()
        File(kept, "skin1.pak").writeText("real skin")
    }

    @Test
    fun removeKeepsThePacksAndLeavesPlaceholders() {
        // Undoes seed's layout: no kept folder, and two real packs in avatarpaks.
        kept.deleteRecursively()
        paks.deleteRecursively()
        paks.mkdirs()
        File(paks, "skin1.pak").writeText("real skin")
        File(paks, "skin2.pak").writeText("other skin")
        // Nothing in the tree writes the app's sign.bin (README). A FIFO here holds the removal until the test writes it.
        val sign = File(app.activity.filesDir, "sign.bin")
        // On POSIX, opening a FIFO for reading blocks until a writer opens it. The removal's read
        // of sign.bin therefore waits until the thread below writes. The check fails the test if
        // mkfifo is unavailable or exits non-zero.
        check(ProcessBuilder("mkfifo", sign.path).start().waitFor() == 0)
        open("PubgWhiteClothes")
        val res = app.activity.resources
        // As in the refusal test: the entry scan's result would replace a removal tapped while the scan still ran.
        waitForText(res.getString(R.string.text_pubg_white_clothes_state, 0, 0).substringBefore(" "))
        app.onNodeWithText(res.getString(R.string.text_pubg_white_clothes_remove)).performClick()
        // The kept folder appearing shows the removal has started, while it is still held at
        // sign.bin.
        waitUntil { kept.isDirectory }
        app.activityRule.scenario.recreate()   // a configuration change in the middle of the removal does not end it
        // Thirty rounds of main-looper idling with 50 ms sleeps, about 1.5 s, let work started by
        // the recreation post its results before the check.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // nor does a new scan replace it: its pause button stays
        waitForText(res.getString(R.string.text_pubg_white_clothes_remove_pause))
        // Opening the FIFO for writing blocks until the reader is there; a daemon thread keeps a
        // stuck write from holding the JVM open.
        thread(isDaemon = true) { sign.writeText("app sign") }
        waitForText(res.getString(R.string.text_pubg_white_clothes_remove_finished))
        // Each pack was moved into the kept folder with its content, and each got a placeholder
        // folder under its own name.
        check(File(kept, "skin1.pak").readText() == "real skin" && File(kept, "skin2.pak").isFile)
        check(File(paks, "skin1.pak").isDirectory && File(paks, "skin2.pak").isDirectory)
        // The app's sign.bin was copied through the FIFO into the new avatarpaks.
        check(File(paks, "sign.bin").readText() == "app sign")
        app.activityRule.scenario.recreate()   // the finished removal's message stays: no new scan replaces it
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        app.waitForIdle()
        // fetchSemanticsNodes reads the current tree without asserting, so an absent message fails
        // here with the check.
        check(app.onAllNodesWithText(res.getString(R.string.text_pubg_white_clothes_remove_finished)).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun removeIsRefusedWhenThePacksWereRemovedBefore() {
        open("PubgWhiteClothes")
        val res = app.activity.resources
        // The first scan's result ("已移除 …") is shown first: a tap during the scan has its answer replaced by the scan's.
        val scanned = res.getString(R.string.text_pubg_white_clothes_state, 0, 0).substringBefore(" ")
        // A substring match, because the state line continues past that prefix with the counts.
        waitUntil { app.onAllNodes(hasText(scanned, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        app.onNodeWithText(res.getString(R.string.text_pubg_white_clothes_remove)).performClick()
        // The seeded kept folder marks the packs as already removed, so the removal is refused.
        waitForText(res.getString(R.string.text_pubg_wc_removed))
        // The bar's title stands beside its 48 dp back button, not over it.
        val title = app.onNodeWithText(res.getString(R.string.text_pubg_white_clothes), useUnmergedTree = true)
        // getBoundsInRoot gives dp, so the title's left edge is compared directly with the 48 dp
        // button width.
        check(title.getBoundsInRoot().left >= 48.dp)
        // The refusal leaves the kept pack untouched.
        check(File(kept, "skin1.pak").readText() == "real skin")
    }

    @Test
    fun recoverRenamesTheKeptPacksBack() {
        open("PubgWhiteClothes")
        val res = app.activity.resources
        waitForText(res.getString(R.string.text_pubg_white_clothes_state, 0, 0).substringBefore(" "))
        app.onNodeWithText(res.getString(R.string.text_pubg_white_clothes_recover)).performClick()
        // Both conditions are polled together: the kept folder is gone and skin1.pak is a file
        // again, not a placeholder folder.
        waitUntil { !kept.exists() && File(paks, "skin1.pak").isFile }
        check(File(paks, "skin1.pak").readText() == "real skin")
        // Recovery also deletes the sign.bin that the removal left.
        check(!File(paks, "sign.bin").exists())
    }

    /** Through root (SU), recover replaces the emptied avatarpaks as a rename does, rather than moving the packs into it. */
    @Test
    fun recoverThroughRootRenamesTheKeptPacksBack() = recoverRenamesTheKeptPacksBack()
}
