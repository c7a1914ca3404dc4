package io.zalvivel.calsalor.about

import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.width
import io.zalvivel.calsalor.AppTest
import org.junit.Test

/** Route "About" draws its rows; its licence row opens route "License", which lists the libraries. */
class AboutTest : AppTest() {
    @Test
    fun aboutRowsOpenTheLicenseList() {
        open("About")
        waitUntil { app.onAllNodesWithTag("about_version").fetchSemanticsNodes().isNotEmpty() }
        app.onNodeWithTag("about_web_site").assertExists()
        // The thanks row's name keeps room beside its long blurb ("Example" alone is about 60 dp wide).
        check(app.onNodeWithText("Example Contributor", useUnmergedTree = true).getBoundsInRoot().width >= 60.dp)
        app.onNodeWithTag("about_license").performClick()
        waitForText("A file operation library suitable for Android platform.")
        waitForText("https://github.com/square/retrofit")
    }
}
