/*
 * Edits the signed-in user's profile from route "UserSelf": nickname and signature, a password
 * change confirmed by an e-mailed code, and binding a new e-mail address. seed signs in alice01.
 * The dialogs' fields have no labels, so field picks them by index among the editable nodes inside
 * a dialog, and dialogButton limits label matches to the dialog. Results are checked on the
 * server's record of the user, in toasts, and in the page text outside the dialog. Two tests
 * recreate the activity to check that typed text and open dialogs survive.
 */
package io.zalvivel.calsalor.account

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.jni.YoJni
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * On route "UserSelf" the profile's dialogs edit the profile, change the password with the code sent to
 * the account's e-mail and bind a new e-mail with the codes sent to both addresses. The dialogs' fields carry no
 * labels: they are found by their order in the dialog. Default screen size (see ForgotPasswordTest).
 */
class UserEditTest : AppTest() {
    private fun text(id: Int) = app.activity.getString(id)
    private val inDialog = hasAnyAncestor(isDialog())
    /**
     * Picks by position, because the dialog's layout order is the only thing that tells the fields
     * apart.
     */
    private fun field(index: Int) = app.onAllNodes(hasSetTextAction() and inDialog)[index]
    private fun dialogButton(label: Int) = app.onNode(hasText(text(label)) and hasClickAction() and inDialog)
    private fun sendCodeButton() = dialogButton(R.string.text_get_captcha)
    /**
     * Reads the account's e-mail as the server holds it.
     */
    private fun email() = server.user("alice01")!!.get("emailAddress").asString

    override fun seed() = signIn("alice01")

    /** Opens UserSelf (user loaded) and the dialog behind the page's item [label]. */
    private fun openDialog(label: Int) {
        open("UserSelf")
        waitForText("ID: alice01")
        // The item can sit below the fold on the default screen, so it is scrolled to before the
        // click.
        app.onNode(hasText(text(label)) and hasClickAction()).performScrollTo().performClick()
        // Any editable node inside a dialog means the dialog has opened.
        waitUntil { app.onAllNodes(hasSetTextAction() and inDialog).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Opens UserSelf and its edit-profile dialog, from the top bar's menu. */
    private fun openEditDialog() {
        open("UserSelf")
        waitForText("ID: alice01")
        // The top bar's menu: the textless button furthest right at the top.
        val noText = SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        val buttons = app.onAllNodes(hasClickAction() and noText)
        // Zero-width nodes are dropped. Of the rest, minWith on (top, -left) takes the highest,
        // and among equal tops the rightmost: at top 10, a button at left 300 beats one at left
        // 20.
        val menu = buttons.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.width > 0 }
            .minWith(compareBy({ it.value.boundsInRoot.top }, { -it.value.boundsInRoot.left })).index
        buttons[menu].performClick()
        waitForText(text(R.string.update_user))
        app.onNode(hasText(text(R.string.update_user)) and hasClickAction()).performClick()
        // The edit dialog has exactly two fields, nickname then signature.
        waitUntil { app.onAllNodes(hasSetTextAction() and inDialog).fetchSemanticsNodes().size == 2 }
    }

    @Test
    fun editProfileSavesNicknameAndSignature() {
        openEditDialog()
        // The nickname is cleared first because input appends to whatever is there.
        field(0).performTextClearance()
        field(0).performTextInput("Alice")
        field(1).performTextInput("hello")
        // A recreated activity keeps the typed text, which is what Save sends.
        app.activityRule.scenario.recreate()
        waitUntil { app.onAllNodes(hasSetTextAction() and inDialog).fetchSemanticsNodes().size == 2 }
        dialogButton(R.string.text_save).performClick()
        // The signature is read only once it is present and not JSON null, so the wait tolerates a
        // user who has none yet.
        waitUntil { server.user("alice01")!!.get("signature")?.takeIf { !it.isJsonNull }?.asString == "hello" }
        assertEquals("Alice", server.user("alice01")!!.get("nickname").asString)
        // The dialog closes with the server's answer, and the page shows the new signature.
        waitUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }
        waitUntil { app.onAllNodes(hasSetTextAction() and inDialog).fetchSemanticsNodes().isEmpty() }
        waitUntil { app.onAllNodes(hasText("hello") and !inDialog).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A field left empty is not sent: the user's missing signature stays missing (not an empty one). */
    @Test
    fun editProfileLeavesAnEmptySignatureUnset() {
        openEditDialog()
        field(0).performTextClearance()
        field(0).performTextInput("Alice")
        dialogButton(R.string.text_save).performClick()
        waitUntil { server.user("alice01")!!.get("nickname").asString == "Alice" }
        // A missing signature or a JSON null both pass; an empty string would fail.
        assertTrue(server.user("alice01")!!.get("signature")?.isJsonNull ?: true)
    }

    @Test
    fun changePasswordWithTheEmailCode() {
        openDialog(R.string.text_update_pw)
        sendCodeButton().performClick()
        waitUntil { server.lastEmailCode("alice01@example.com") != null }
        waitUntil { ShadowToast.showedToast("验证码已发送") }      // the server's answer
        // A recreated activity keeps the dialog open and does not toast the last request's answer again.
        ShadowToast.reset()
        app.activityRule.scenario.recreate()
        // The dialog's fields reappearing after recreation show that it stayed open.
        waitUntil { app.onAllNodes(hasSetTextAction() and inDialog).fetchSemanticsNodes().isNotEmpty() }
        repeat(20) { app.waitForIdle(); Thread.sleep(50) }
        assertEquals(0, ShadowToast.shownToastCount())
        // The four fields in order: code, current password, new password, confirmation.
        field(0).performTextInput(server.lastEmailCode("alice01@example.com")!!)
        field(1).performTextInput("secret01")
        field(2).performTextInput("newpass01")
        field(3).performTextInput("newpass01")
        dialogButton(R.string.text_confirm).performClick()
        waitUntil { server.passwordMatches("alice01", "newpass01") }
        // The changed password signs the user out.
        waitUntil { YoJni.load(app.activity, "Authorization") == null }
    }

    @Test
    fun changePasswordRefusesAShortOrUnconfirmedPassword() {
        openDialog(R.string.text_update_pw)
        // The code field is left empty; the test expects the length check's toast.
        field(1).performTextInput("secret01")
        field(2).performTextInput("new")
        field(3).performTextInput("new")
        dialogButton(R.string.text_confirm).performClick()
        waitUntil { ShadowToast.showedToast(text(R.string.text_password_checker)) }
        field(2).performTextInput("pass01")                     // "newpass01"
        // The new field now reads newpass01 while the confirmation still reads "new", so the
        // confirmation check refuses it.
        dialogButton(R.string.text_confirm).performClick()
        waitUntil { ShadowToast.showedToast(text(R.string.text_confirm_password_checker)) }
        // Neither refusal reached the server: the old password still matches.
        assertTrue(server.passwordMatches("alice01", "secret01"))
    }

    @Test
    fun bindANewEmailWithTheCodesOfBothAddresses() {
        openDialog(R.string.text_update_email)
        sendCodeButton().performClick()                         // no address typed yet
        waitUntil { ShadowToast.showedToast(text(R.string.text_email_checker)) }
        field(0).performTextInput("alice2@example.com")
        sendCodeButton().performClick()
        waitUntil {
            server.lastEmailCode("alice2@example.com") != null && server.lastEmailCode("alice01@example.com") != null
        }
        // Field 1 takes the new address's code, and field 2 takes the current address's code.
        field(1).performTextInput(server.lastEmailCode("alice2@example.com")!!)
        field(2).performTextInput(server.lastEmailCode("alice01@example.com")!!)
        dialogButton(R.string.text_confirm).performClick()
        waitUntil { email() == "alice2@example.com" }
        waitUntil { ShadowToast.showedToast("邮箱已绑定") }      // the server's answer
        // The new address shown outside the dialog means the page reloaded the user.
        waitUntil { app.onAllNodes(hasText("alice2@example.com") and !inDialog).fetchSemanticsNodes().isNotEmpty() }
    }
}
