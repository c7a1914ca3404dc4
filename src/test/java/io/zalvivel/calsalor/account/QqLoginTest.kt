package io.zalvivel.calsalor.account

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.jni.YoJni
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * J6: the login page's QQ button signs in through the QQ SDK; the SDK here (stubs/qq) answers as on a phone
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
        val qq = buttons.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.bottom }.index
        buttons[qq].performClick()
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.text_qq_open_id_is_null)) }
        assertNull(YoJni.load(app.activity, "Authorization"))
    }
}
