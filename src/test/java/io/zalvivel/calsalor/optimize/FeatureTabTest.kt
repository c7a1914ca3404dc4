package io.zalvivel.calsalor.optimize

import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import org.junit.Test

/** The bottom-bar tab "功能" shows the feature rows, with the PUBG tools for the default game (PUBG CN). */
class FeatureTabTest : AppTest() {
    @Test
    fun featureTabShowsItsRows() {
        waitForText(app.activity.getString(R.string.tab_feature))
        app.onNodeWithText(app.activity.getString(R.string.tab_feature)).performClick()
        waitUntil { app.onAllNodesWithTag("feature_code_repository").fetchSemanticsNodes().isNotEmpty() }
        waitForText(app.activity.getString(R.string.image_quality_lib))
        app.onNodeWithTag("feature_screen_sight").assertExists()
        app.onNodeWithTag("feature_pubg_code_lock").assertExists()
    }
}
