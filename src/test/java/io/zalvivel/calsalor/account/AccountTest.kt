/*
 * Drives the log-in and register form the way a user would, against a server seeded with one
 * account. Each result is checked through the token stored under "Authorization" or through the
 * server's own records. The small helpers turn string resources into the labels shown, read the
 * stored token, type into a labelled field and find a clickable node by its label. Since requests
 * finish after the clicks return, each step waits on the UI, the token or the server before it
 * checks anything.
 */
package io.zalvivel.calsalor.account

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.jni.YoJni
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Log in and register on route "Login", through the form as a user fills it. */
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the whole form is on it
class AccountTest : AppTest() {
    private fun text(id: Int) = app.activity.getString(id)
    private fun token() = YoJni.load(app.activity, "Authorization")
    private fun type(label: Int, value: String) = app.onNodeWithText(text(label)).performTextInput(value)
    /**
     * Matches only clickable nodes, so a field or heading with the same text is not picked.
     */
    private fun button(label: Int) = app.onNode(hasText(text(label)) and hasClickAction())

    override fun seed() {
        // The only seeded account; registering creates bob_0001 itself, so the register test needs
        // nothing seeded.
        server.addUser("alice01", "secret01", "alice@example.com")
    }

    @Test
    fun logInStoresTheTokenAWrongPasswordNothingAndTheFormRemembersIt() {
        open("Login")
        waitForText(text(R.string.text_username_or_email))
        type(R.string.text_username_or_email, "alice01")
        type(R.string.text_password, "wrong001")
        // Consent is toggled once here, and the later retry and return visit rely on it staying
        // on.
        app.onNode(isToggleable()).performClick()               // privacy consent
        button(R.string.text_login).performClick()
        // The log-in button being enabled again marks the refused request as finished; only then
        // does a missing token mean the password was refused.
        waitUntil { app.onAllNodes(hasText(text(R.string.text_login)) and hasClickAction() and isEnabled())
            .fetchSemanticsNodes().isNotEmpty() }
        assertNull(token())

        // Clearing comes first because performTextInput appends: typing over "wrong001" would send
        // "wrong001secret01".
        app.onNodeWithText(text(R.string.text_password)).performTextClearance()
        type(R.string.text_password, "secret01")
        button(R.string.text_login).performClick()
        waitUntil { !token().isNullOrEmpty() }

        // The form keeps the last log-in (its password stored encrypted) and the consent: a later visit logs in at one tap.
        YoJni.save(app.activity, "Authorization", "")
        open("Login")
        // The remembered username back in the form shows it was restored before the single tap.
        waitForText("alice01")
        button(R.string.text_login).performClick()
        waitUntil { !token().isNullOrEmpty() }
    }

    @Test
    @Config(qualifiers = "w840dp-h900dp") // two panes: the form sits in a card, reached from the permanent drawer
    fun logInOnAWideWindow() {
        // There is no open() here: the test starts on the default page, where the wide layout's
        // drawer already offers the log-in item.
        waitForText(text(R.string.text_login))
        button(R.string.text_login).performClick()              // the drawer's item
        waitForText(text(R.string.text_username_or_email))
        type(R.string.text_username_or_email, "alice01")
        type(R.string.text_password, "secret01")
        app.onNode(isToggleable()).performClick()
        button(R.string.text_login).performClick()
        waitUntil { !token().isNullOrEmpty() }
    }

    @Test
    fun registerWithTheEmailCode() {
        open("Login")
        waitForText(text(R.string.text_username_or_email))
        button(R.string.text_register).performClick()         // switch to register mode
        waitForText(text(R.string.text_confirm_password))
        type(R.string.text_username, "bob_0001")
        type(R.string.text_password, "secret02")
        type(R.string.text_confirm_password, "secret02")
        type(R.string.text_email, "bob@example.com")
        button(R.string.text_get_captcha).performClick()
        // The server records the last code sent to each address, so the test reads the code from
        // there instead of from mail.
        waitUntil { server.lastEmailCode("bob@example.com") != null }
        // The send button counts the seconds down, labelled as the first commit's form has it ("59 S").
        waitUntil { app.onAllNodes(hasText(text(R.string.text_get_captcha))).fetchSemanticsNodes().isEmpty() }
        // While it counts down, the button still has a click action, and its label ends in " S".
        assertTrue(app.onAllNodes(hasText(" S", substring = true) and hasClickAction()).fetchSemanticsNodes().isNotEmpty())
        type(R.string.text_captcha, server.lastEmailCode("bob@example.com")!!)
        app.onNode(isToggleable()).performClick()
        button(R.string.text_register).performClick()
        // Registration is checked on the server: the user exists, with the typed password and
        // e-mail.
        waitUntil { server.user("bob_0001") != null }
        assertTrue(server.passwordMatches("bob_0001", "secret02"))
        assertEquals("bob@example.com", server.user("bob_0001")!!.get("emailAddress").asString)
        // A recreated activity does not toast the last request's answer again.
        waitUntil { ShadowToast.showedToast("注册成功") }
        // Toasts are cleared so that the count after recreation holds only what the new activity
        // shows.
        ShadowToast.reset()
        app.activityRule.scenario.recreate()
        waitForText(text(R.string.text_username_or_email))
        // About a second of idling (20 rounds of 50 ms) gives any replayed answer time to appear
        // before the count is taken.
        repeat(20) { app.waitForIdle(); Thread.sleep(50) }
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
