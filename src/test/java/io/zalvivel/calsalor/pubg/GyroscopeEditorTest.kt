/*
 * Tests the gyroscope editor against a real Active.sav. seed writes a GVAS file holding one float
 * key through the gvas helper and signs in a VIP user, and sensitivity reads a key back through
 * savProperties. The tests check that the slider value is written only while the server reports
 * VIP, and that a missing file shows the reload prompt instead of keys.
 */
package io.zalvivel.calsalor.pubg

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import java.io.File
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * Route PubgGyroscopeEditor (VIP): a gyroscope sensitivity set on its slider and saved by a VIP user is written
 * into Active.sav under its key and the key's "_0_0" twin; without Active.sav the editor offers to load again.
 */
class GyroscopeEditorTest : AppTest() {
    private val sav get() = File(GamePaths.getActiveSavPath(SelectedGameType.PUBG_CN.packageName))

    override fun seed() {
        grantAllFilesAccess()
        sav.parentFile!!.mkdirs()
        // The key is stored with value 1, so any later 2 can only come from a save made through
        // the editor.
        sav.writeBytes(gvas(mapOf("FireGyroscopeSen6XSniper" to 1f)))
        signIn("gyrovip")
        server.setVip("gyrovip", true)
    }

    /**
     * Returns null when the file does not parse or the key is absent; the saved properties are
     * read under their "_0" names, such as FireGyroscopeSen6XSniper_0.
     */
    private fun sensitivity(key: String) = savProperties(sav)?.optJSONObject(key)?.getJSONObject("Float")?.getDouble("value")

    /** The save is refused while the user is not VIP and stays usable: once VIP, the same user saves. */
    @Test
    fun sliderValueIsSavedIntoActiveSav() {
        // VIP is turned off after seed signed in, so the first save is refused.
        server.setVip("gyrovip", false)
        open("PubgGyroscopeEditor/PUBG_CN/x")
        waitForText("FireGyroscopeSen6XSniper")
        // The first node with a SetProgress action is the slider for the single seeded key;
        // setting 2 changes it from 1.
        app.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
        app.activityRule.scenario.recreate()   // a configuration change keeps the unsaved slider
        waitForText("FireGyroscopeSen6XSniper")
        val save = hasText(app.activity.getString(R.string.LocalizedstrRl6RRTvGC8)) and isEnabled()
        app.onNode(save).performClick()
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.need_join_vip)) }
        // After the refusal the file still holds the seeded 1.
        check(sensitivity("FireGyroscopeSen6XSniper_0") == 1.0)
        server.setVip("gyrovip", true)
        // Waits until the save button is enabled again before clicking it a second time.
        waitUntil { app.onAllNodes(save).fetchSemanticsNodes().isNotEmpty() }
        app.onNode(save).performClick()
        waitUntil { sensitivity("FireGyroscopeSen6XSniper_0") == 2.0 }
        check(sensitivity("FireGyroscopeSen6XSniper_0_0") == 2.0)
    }

    @Test
    fun missingActiveSavOffersToLoadAgain() {
        // With no Active.sav, the editor must offer a reload rather than list keys.
        sav.delete()
        open("PubgGyroscopeEditor/PUBG_CN/x")
        waitForText(app.activity.getString(R.string.text_reload_data))
        check(app.onAllNodesWithText("FireGyroscopeSen6XSniper").fetchSemanticsNodes().isEmpty())
    }
}
