/*
 * Tests QQ sign-in on the log-in page in two ways: pressing the QQ button with an SDK that reports
 * no QQ client, and handing the app's QQ listener an answer directly through answerQqSignIn. Each
 * case is checked through toasts and the token stored under "Authorization". In the bound-account
 * case, an open id is first bound to a user through ApiRequests, so the server can resolve the
 * answer to that user.
 */
package io.zalvivel.calsalor.account

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.request.QQLoginBean
import io.zalvivel.calsalor.net.api.impl.ApiRequests
import io.zalvivel.jni.YoJni
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.json.JSONObject
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The login page's QQ button signs in through the QQ SDK; the SDK here (stubs/qq) answers as on a phone
 * without the QQ client, so the app shows its QQ failure message and stores no token.
 */
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the whole form is on it
class QqLoginTest : AppTest() {
    @Test
    fun qqLoginWithoutTheQqClientShowsTheFailure() {
        open("Login")
        waitForText(app.activity.getString(R.string.text_username_or_email))
        // The QQ button shows only the QQ icon: the lowest clickable without text on the page.
        val iconOnly = hasClickAction() and !hasSetTextAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        val buttons = app.onAllNodes(iconOnly)
        // Among the icon-only clickables, the one with the greatest bottom edge is taken as the QQ
        // button, and its index in the list is the one clicked.
        val qq = buttons.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.bottom }.index
        buttons[qq].performClick()
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.text_qq_open_id_is_null)) }
        assertNull(YoJni.load(app.activity, "Authorization"))
    }

    /** On the login page, hands the app's QQ listener the QQ client's sign-in [answer], as the SDK does. */
    private fun answerQqSignIn(answer: JSONObject) {
        open("Login")
        waitForText(app.activity.getString(R.string.text_username_or_email))
        // The listener is called on the UI thread, which is where the SDK calls it.
        app.runOnUiThread { app.activity.appViewModel.stateCollector.onComplete(answer) }
    }

    /** The QQ client's answer for a QQ account bound to a user (the SDK hands it to the app's listener) signs that user in. */
    @Test
    fun aBoundQqAccountSignsIn() {
        signIn("qqfan01")
        val context = app.activity
        runBlocking {
            // Binds OPENID01 to qqfan01 on the server, using the token signIn stored.
            ApiRequests.qqLogin(YoJni.load(context, "Authorization")!!, QQLoginBean("OPENID01", "qq-token", "7776000"))
        }
        // Clearing the token makes the later wait depend on the QQ sign-in alone.
        YoJni.save(context, "Authorization", null)
        answerQqSignIn(JSONObject().put("openid", "OPENID01").put("access_token", "qq-token").put("expires_in", "7776000"))
        waitUntil { YoJni.load(context, "Authorization") != null }
        // The page is left once the token is kept.
        waitUntil { app.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
    }

    /** A QQ answer that the server refuses (no open id) shows the server's message, and no token is kept. */
    @Test
    fun aRefusedQqAnswerShowsTheServersMessage() {
        // The answer lacks "openid", so the server refuses it and the app toasts the server's
        // message.
        answerQqSignIn(JSONObject().put("access_token", "qq-token").put("expires_in", "7776000"))
        waitUntil { ShadowToast.showedToast("缺少参数 openId") }
        assertNull(YoJni.load(app.activity, "Authorization"))
    }
}
