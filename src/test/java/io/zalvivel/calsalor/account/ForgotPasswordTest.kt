/*
 * Resets a seeded account's password through the log-in page's forgot-password dialog, using the
 * code the server records for the account's address. The log-in form behind the dialog has fields
 * with the same labels, so field takes the last matching editable node, which is the dialog's. The
 * test also covers the code button's countdown, the dialog's scrolling layout, and a mismatched
 * confirmation that blocks the request until it is corrected.
 */
package io.zalvivel.calsalor.account

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.height
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import java.time.Duration
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The login page's forgot-password dialog resets the password with the code sent to the account's e-mail.
 * Default screen size: with a width/height qualifier Robolectric never idles a dialog holding text fields
 * (robolectric/robolectric#8460).
 */
class ForgotPasswordTest : AppTest() {
    private fun text(id: Int) = app.activity.getString(id)
    private fun button(label: Int) = app.onNode(hasText(text(label)) and hasClickAction())
    // The dialog's fields (the login form behind it has fields of the same names).
    private fun field(label: Int) = app.onAllNodes(hasText(text(label)) and hasSetTextAction()).onLast()

    override fun seed() {
        server.addUser("alice01", "secret01", "alice@example.com")
    }

    @Test
    fun forgotPasswordResetsItWithTheEmailCode() {
        open("Login")
        waitForText(text(R.string.text_forget_password))
        button(R.string.text_forget_password).performClick()
        waitForText(text(R.string.text_email))
        field(R.string.text_username_or_email).performTextInput("alice01")
        field(R.string.text_email).performTextInput("alice@example.com")
        field(R.string.text_password).performTextInput("newpass01")
        field(R.string.text_confirm_password).performTextInput("newpass02")   // a mismatch, put right below
        button(R.string.text_get_captcha).performClick()
        waitUntil { server.lastEmailCode("alice@example.com") != null }
        // The code button counts down two minutes (its label the seconds left), then asks for a code again.
        waitUntil { app.onAllNodes(hasText(text(R.string.text_get_captcha))).fetchSemanticsNodes().isEmpty() }
        // Advancing the main looper by 121 seconds carries the two-minute (120 s) countdown past
        // its end without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        waitForText(text(R.string.text_get_captcha))
        // The code field is the fifth and can sit below the dialog's visible area, so it is
        // scrolled into view before typing.
        field(R.string.text_captcha).performScrollTo().performTextInput(server.lastEmailCode("alice@example.com")!!)
        // The five fields scroll in the dialog: the last, the code, keeps the others' height.
        check(field(R.string.text_captcha).getBoundsInRoot().height == field(R.string.text_email).getBoundsInRoot().height)
        // Confirm is pressed while the confirmation still reads newpass02, which differs from
        // newpass01.
        button(R.string.text_confirm).performClick()
        // The mismatched confirmation is marked and nothing is sent; put right, the reset goes through.
        waitUntil { SemanticsProperties.Error in field(R.string.text_confirm_password).fetchSemanticsNode().config }
        // The old password still matching proves no reset reached the server.
        check(server.passwordMatches("alice01", "secret01"))
        // Replacement swaps the whole value; performTextInput would append to newpass02 instead.
        field(R.string.text_confirm_password).performTextReplacement("newpass01")
        button(R.string.text_confirm).performClick()
        waitUntil { server.passwordMatches("alice01", "newpass01") }
    }
}
