package io.zalvivel.calsalor

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import io.zalvivel.calsalor.data.request.LoginBean
import io.zalvivel.calsalor.net.api.impl.ApiRequests
import io.zalvivel.calsalor.utils.NavControllerHolder
import io.zalvivel.jni.YoJni
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import resources.StringResources
import server.LocalServer

/**
 * The app as it starts: MainActivity launched under Robolectric against the local server (stubs/server), which a
 * test fills in [seed] before the start. Screens are reached as the app reaches them, through its route table.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    protected val server = LocalServer()
    protected val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            StringResources.baseUrl = server.start()
            seed()
        }

        override fun after() {
            server.stop()
            StringResources.resetBaseUrl()
        }
    }).around(app)

    /** Fills the server (and the app's store) before MainActivity starts. */
    protected open fun seed() {}

    /** Registers [name] on the server and keeps its token where the app's log-in keeps it. */
    protected fun signIn(name: String, password: String = "secret01") {
        server.addUser(name, password, "$name@example.com")
        val token = runBlocking { ApiRequests.login(LoginBean(name, password)).data.authorization }
        YoJni.save(ApplicationProvider.getApplicationContext(), "Authorization", token)
    }

    /** Opens [route] on the main screen's controller, as the drawer and the screens do. */
    protected fun open(route: String) {
        waitUntil { NavControllerHolder.navController != null }
        app.runOnUiThread { NavControllerHolder.navigate(route) }
    }

    protected fun waitUntil(condition: () -> Boolean) = app.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /** Opens the main screen's tab [label] from its bottom bar (the closed drawer holds an item of the same label). */
    protected fun openTab(label: Int) {
        val text = app.activity.getString(label)
        waitForText(text)
        app.onAllNodesWithText(text).onFirst().performClick()
    }

    /** Waits until some node shows [text] (or contains it). */
    protected fun waitForText(text: String) =
        waitUntil { app.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
}
