/*
 * Exercises the signed-in user's profile page and its dialogs: logging out, the VIP line, a
 * refused token, avatar upload, choosing and deleting avatars, and redeeming a card key. seed
 * signs in alice01, so each test starts with a stored token. Server helpers set VIP days or add
 * avatars before the page opens, and are read afterwards to check what the app sent. Many controls
 * carry no text, so nodes are found by click action, dialog ancestry and position.
 */
package io.zalvivel.calsalor.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.height
import com.google.gson.JsonPrimitive
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.utils.NavControllerHolder
import io.zalvivel.jni.YoJni
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Route "UserSelf" shows the signed-in user; log out clears the stored token. */
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the log-out button is on it
class ProfileTest : AppTest() {
    override fun seed() = signIn("alice01")

    /**
     * Returns a matcher, not a node, so callers can both count matches with onAllNodes and act on
     * a single one with onNode.
     */
    private fun button(id: Int) = hasText(app.activity.getString(id)) and hasClickAction()

    /** Profile, the bar's menu, edit profile, its avatar row: the avatar dialog opens. */
    private fun openAvatarDialog() {
        open("UserSelf")
        waitForText("ID: alice01")
        // The top bar's menu is taken as the second clickable node without text; adding or
        // reordering such nodes would shift this index.
        app.onAllNodes(hasClickAction() and !hasText("", substring = true))[1].performClick()   // the top bar's menu
        waitUntil { app.onAllNodes(button(R.string.update_user)).fetchSemanticsNodes().isNotEmpty() }
        app.onNode(button(R.string.update_user)).performClick()
        // Any clickable inside a dialog shows the edit dialog is up before its first clickable,
        // the avatar row, is tapped.
        waitUntil { app.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        app.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[0].performClick()   // the avatar row
    }

    @Test
    fun profileShowsTheUserAndLogOutClearsTheToken() {
        open("UserSelf")
        waitForText("ID: alice01")
        // Log-out asks for confirmation first, so the confirm button is awaited before it is
        // tapped.
        app.onNode(hasText(app.activity.getString(R.string.text_unlogin)) and hasClickAction()).performClick()
        val confirm = hasText(app.activity.getString(R.string.text_confirm)) and hasClickAction()
        waitUntil { app.onAllNodes(confirm).fetchSemanticsNodes().isNotEmpty() }
        app.onNode(confirm).performClick()
        waitUntil { YoJni.load(app.activity, "Authorization") == null }
    }

    /** A VIP with 18250 days or more left shows as permanent in the VIP state line (the first commit's VIP slot), not by its date. */
    @Test
    fun aVipOfFiftyYearsShowsAsPermanent() {
        // 18300 days is above the 18250-day threshold, so the line must show the permanent label
        // instead of a date.
        server.setVip("alice01", 18300L)
        open("UserSelf")
        // vip_state formatted with text_extra_vip gives the exact line the page must show.
        waitForText(app.activity.getString(R.string.vip_state, app.activity.getString(R.string.text_extra_vip)))
    }

    /** A token the server refuses is wiped, and the page, which has no user to show, is left. */
    @Test
    fun aRefusedTokenIsWipedAndThePageLeft() {
        // The server does not know this token, so the page's request for the user is refused.
        YoJni.save(app.activity, "Authorization", "expired-token")
        open("UserSelf")
        waitUntil { YoJni.load(app.activity, "Authorization") == null }
        // The holder's controller reaching "Main" shows the page navigated away after the wipe.
        waitUntil { NavControllerHolder.navController?.currentDestination?.route == "Main" }
    }

    // The dialogs below hold text fields: a width above 320dp makes Robolectric loop on them (robolectric#8460).
    /** Edit profile, avatar, upload: the image picked in the system picker becomes the user's avatar on the server. */
    @Test
    @Config(qualifiers = "w320dp-h891dp")
    fun pickedImageIsUploadedAndBecomesTheAvatar() {
        val image = File(app.activity.cacheDir, "picked.png")
        // A 4×4 PNG written to the cache is the file the picker will return; at the end its bytes
        // are compared with the served avatar.
        image.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        openAvatarDialog()
        waitUntil { app.onAllNodes(button(R.string.text_upload_avatar)).fetchSemanticsNodes().isNotEmpty() }
        app.onNode(button(R.string.text_upload_avatar)).performClick()
        // Upload launches the system picker for a result, and Robolectric records the intent
        // instead of starting it.
        waitUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        // The picker's answer is delivered on the UI thread and carries the file's Uri.
        app.runOnUiThread { shadowOf(app.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image))) }
        waitUntil { !server.user("alice01")!!["avatarAddress"].isJsonNull }
        // The avatar endpoint must return exactly the picked bytes, so the upload sent the file
        // unchanged.
        assertArrayEquals(image.readBytes(), URL(server.baseUrl().trimEnd('/') + "/getAvatarByUsername/alice01").readBytes())
    }

    /**
     * The avatar dialog lists the server's avatars (reversed: the one in use first); a chosen one is set, comes first
     * marked in use, another is deleted. Each opening starts with none chosen (set and delete off), so an earlier choice is
     * not acted on again.
     */
    @Test
    @Config(qualifiers = "w320dp-h891dp")
    fun avatarsAreListedSetAndDeleted() {
        // Three one-byte avatars are added in the order a1, a2, a3, so the dialog lists them as
        // a3, a2, a1.
        listOf("a1.png", "a2.png", "a3.png").forEach { server.addAvatar("alice01", it, ByteArray(1)) }
        open("UserSelf")
        waitForText("ID: alice01")
        app.onAllNodes(hasClickAction() and !hasText("", substring = true))[1].performClick()   // the top bar's menu
        waitUntil { app.onAllNodes(button(R.string.update_user)).fetchSemanticsNodes().isNotEmpty() }
        app.onNode(button(R.string.update_user)).performClick()
        val upload = hasText(app.activity.getString(R.string.text_upload_avatar))
        // Scoping to the dialog that holds the upload label separates the avatar dialog from the
        // edit dialog under it.
        val inAvatars = hasClickAction() and hasAnyAncestor(isDialog() and hasAnyDescendant(upload))   // tiles, then 3 buttons
        fun openAvatars() {
            // Waiting for the avatar dialog to close before reopening it makes each opening start
            // fresh.
            waitUntil { app.onAllNodes(inAvatars).fetchSemanticsNodes().isEmpty() }
            app.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[0].performClick()   // the avatar row
            // Six nodes: the three tiles and the three action buttons.
            waitUntil { app.onAllNodes(inAvatars).fetchSemanticsNodes().size == 3 + 3 }           // all three listed
        }
        fun choose(index: Int, action: Int, recreate: Boolean = false) {
            // The tile is chosen first; set and delete then act on the chosen one.
            app.onAllNodes(inAvatars)[index].performClick()
            if (recreate) {   // a configuration change keeps the choice
                app.activityRule.scenario.recreate()
                waitUntil { app.onAllNodes(inAvatars).fetchSemanticsNodes().size == 3 + 3 }
            }
            app.onNode(button(action)).performClick()
        }
        openAvatars()
        // Index 1 is a2 in the list a3, a2, a1. Recreating the activity checks that the choice
        // survives.
        choose(1, R.string.text_set_avatar, recreate = true)
        waitUntil { server.user("alice01")!!["avatarAddress"] == JsonPrimitive("a2.png") }
        openAvatars()
        fun inUse(): Int {   // the tile marked in use, once the refreshed user has come
            val using = app.onAllNodes(hasText(app.activity.getString(R.string.text_using_avatar))).fetchSemanticsNodes()
            val tiles = app.onAllNodes(inAvatars).fetchSemanticsNodes().take(3)
            // A tile counts as in use when it contains the centre of a "using" label; the result
            // stays -1 until such a label appears.
            return tiles.indexOfFirst { tile -> using.any { tile.boundsInRoot.contains(it.boundsInRoot.center) } }
        }
        waitUntil { inUse() == 0 }   // a2 is in use, first: the index that set and delete refuse
        // Right after reopening, with no tile chosen, delete is off.
        app.onNode(button(R.string.text_delete_avatar)).assertIsNotEnabled()
        // Index 2 is a1, the avatar missing from the server's list afterwards.
        choose(2, R.string.text_delete_avatar)
        waitUntil { server.avatars("alice01") == listOf("a3.png", "a2.png") }
    }

    /** With more avatars than the window holds, the tiles scroll: the oldest can still be set. */
    @Test
    @Config(qualifiers = "w320dp-h891dp")
    fun theOldestOfManyAvatarsCanBeSet() {
        (1..60).forEach { server.addAvatar("alice01", "a$it.png", ByteArray(1)) }
        openAvatarDialog()
        val inAvatars = hasClickAction() and hasAnyAncestor(isDialog() and hasAnyDescendant(hasText(app.activity.getString(R.string.text_upload_avatar))))
        // 63 nodes: sixty tiles plus the three buttons.
        waitUntil { app.onAllNodes(inAvatars).fetchSemanticsNodes().size == 60 + 3 }
        // Index 59 is the last tile, a1, because the list is reversed; scrolling brings it into
        // view before the click.
        val oldest = app.onAllNodes(inAvatars)[59].performScrollTo()
        // The tile must keep a usable height of at least 40dp instead of being squeezed to fit the
        // window.
        check(oldest.getBoundsInRoot().height >= 40.dp)
        oldest.performClick()
        app.onNode(button(R.string.text_set_avatar)).performClick()
        waitUntil { server.user("alice01")!!["avatarAddress"] == JsonPrimitive("a1.png") }
    }

    /** The card key entry sends the key; the stand-in refuses it, the refusal is shown and the user stays without VIP. */
    @Test
    @Config(qualifiers = "w320dp-h891dp")
    fun cardKeyIsRefusedAndTheUserStaysWithoutVip() {
        open("UserSelf")
        waitForText(app.activity.getString(R.string.text_no_vip))
        app.onNode(button(R.string.text_get_vip)).performClick()
        val field = hasSetTextAction() and hasAnyAncestor(isDialog())
        waitUntil { app.onAllNodes(field).fetchSemanticsNodes().isNotEmpty() }
        // The server refuses this key, and its refusal is then read from the latest toast.
        app.onNode(field).performTextInput("KM-1234-5678")
        app.onNode(button(R.string.use_km)).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "卡密无效" }
        waitForText(app.activity.getString(R.string.text_no_vip))
        // vipDate is still JSON null on the server, so no VIP was granted.
        assertTrue(server.user("alice01")!!["vipDate"].isJsonNull)
    }
}
