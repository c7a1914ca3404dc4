/*
 * Tests the sight-sharing screen against the test server. seed signs in as a VIP account. The main
 * test walks through the refusals first: nothing picked, then signed out. It then picks the SVG
 * file through a simulated document-picker result and uploads it at a chosen price, polling
 * server.codes() for the stored code. The second test checks that the server's refusal toast is
 * not shown again when the activity is recreated.
 */
package io.zalvivel.calsalor.sight

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.jni.YoJni
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The exact upload content; the server check compares the stored content with it character for
 * character.
 */
private const val SVG = "<svg xmlns=\"http://www.w3.org/2000/svg\"><circle r=\"4\"/></svg>"

/**
 * Sharing a sight (route "ScreenShareSight"): the picked .svg file is uploaded as a sight
 * code at the price shown; with nothing picked or signed out nothing is sent.
 */
class ShareSightTest : AppTest() {
    override fun seed() {
        signIn("sightvip1")
        server.setVip("sightvip1", true)
    }

    /**
     * The clickable match tells the button apart from other nodes with the same text.
     */
    private fun button(id: Int) = app.onNode(hasText(app.activity.getString(id)) and hasClickAction())

    @Test
    fun pickedSvgReachesTheServer() {
        open("ScreenShareSight")
        waitForText(app.activity.getString(R.string.text_choose_sight_file))
        // Nothing picked yet: refused.
        button(R.string.text_upload_sight).performClick()
        assertEquals(app.activity.getString(R.string.text_choose_sight_file), ShadowToast.getTextOfLatestToast())
        // Nothing reached the server while no file was picked.
        assertTrue(server.codes().isEmpty)

        button(R.string.text_choose_sight_file).performClick()
        // Robolectric records the picker launch, and its intent is used to deliver the result.
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val file = File(app.activity.cacheDir, "my-sight.svg").apply { writeText(SVG) }
        // Answers the picker with RESULT_OK and a file Uri, as a document provider would.
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Once the pick is applied, only one node with that text remains; the test takes this as
        // its completion signal.
        waitUntil { app.onAllNodesWithText(app.activity.getString(R.string.text_choose_sight_file)).fetchSemanticsNodes().size == 1 }

        // Signed out: asked to sign in, nothing sent.
        val token = YoJni.load(app.activity, "Authorization")
        // Saving null removes the token, which leaves the app signed out.
        YoJni.save(app.activity, "Authorization", null)
        button(R.string.text_upload_sight).performClick()
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.please_login)) }
        assertTrue(server.codes().isEmpty)

        YoJni.save(app.activity, "Authorization", token)
        // Paid at 5, then free, then paid again: the price still shown is the one sent.
        app.onAllNodes(isSelectable())[1].performClick()
        app.onNode(hasSetTextAction()).performTextInput("5")
        // Switching to free and back to paid must keep 5 as the price shown, and so the one sent.
        app.onAllNodes(isSelectable())[0].performClick()
        app.onAllNodes(isSelectable())[1].performClick()
        button(R.string.text_upload_sight).performClick()
        waitUntil {
            server.codes().any {
                val c = it.asJsonObject
                // The stored code must carry the SVG content, the signed-in user and the price 5.
                c["codeType"].asInt == 3 && c["content"].asString == SVG && c["username"].asString == "sightvip1" &&
                    c["integration"].asInt == 5
            }
        }
    }

    @Test
    fun refusalIsToastedOnceAcrossRecreation() {
        open("ScreenShareSight")
        button(R.string.text_choose_sight_file).performClick()
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        // A file of blanks only, which leads to a refusal.
        val file = File(app.activity.cacheDir, "blank.svg").apply { writeText("  ") }
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitUntil { app.onAllNodesWithText(app.activity.getString(R.string.text_choose_sight_file)).fetchSemanticsNodes().size == 1 }
        button(R.string.text_upload_sight).performClick()
        // Exactly one toast, the refusal, is shown for the tap.
        waitUntil { ShadowToast.shownToastCount() == 1 }
        // The server's refusal was shown; a recreated screen does not show it again.
        ShadowToast.reset()
        app.activityRule.scenario.recreate()
        waitForText(app.activity.getString(R.string.text_upload_sight))
        app.waitForIdle()
        // After recreation no toast was shown, and nothing was stored on the server.
        assertEquals(0, ShadowToast.shownToastCount())
        assertTrue(server.codes().isEmpty)
    }
}
