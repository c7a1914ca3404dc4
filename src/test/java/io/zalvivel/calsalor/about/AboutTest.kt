package io.zalvivel.calsalor.about

import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import io.zalvivel.calsalor.AppTest
import org.junit.Test

/** Route "About" draws its rows; its licence row opens route "License", which lists the libraries. */
class AboutTest : AppTest() {
    @Test
    fun aboutRowsOpenTheLicenseList() {
        open("About")
        waitUntil { app.onAllNodesWithTag("about_version").fetchSemanticsNodes().isNotEmpty() }
        app.onNodeWithTag("about_web_site").assertExists()
        app.onNodeWithTag("about_license").performClick()
        waitForText("A file operation library suitable for Android platform.")
        waitForText("https://github.com/square/retrofit")
    }
}
