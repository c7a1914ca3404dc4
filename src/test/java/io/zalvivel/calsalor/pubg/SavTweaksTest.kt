/*
 * Tests the Feature tab's one-tap tweaks against a real save file. seed writes gvas() into
 * PUBG_CN's Active.sav, signs in and marks the account VIP on the test server. tap opens a tweak's
 * confirmation and confirms it. The tests then poll the file, parsed through savProperties, until
 * the expected property appears.
 */
package io.zalvivel.calsalor.pubg

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import java.io.File
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * The one-tap Active.sav tweaks of the Feature tab (VIP): "TP view" writes TpViewValue_0=90 and "FPS TA"
 * FpsLevel_TA_0=8 into PUBG CN's Active.sav, the other properties kept; without VIP nothing is written.
 */
class SavTweaksTest : AppTest() {
    private val sav get() = File(GamePaths.getActiveSavPath(SelectedGameType.PUBG_CN.packageName))

    override fun seed() {
        grantAllFilesAccess()
        sav.parentFile!!.mkdirs()
        sav.writeBytes(gvas())
        signIn("tweakvip")
        server.setVip("tweakvip", true)
    }

    /**
     * optJSONObject gives null for a missing key, and a missing "Int" entry makes getJSONObject
     * throw; waitUntil keeps polling either way.
     */
    private fun intProperty(key: String) = savProperties(sav)?.optJSONObject(key)?.getJSONObject("Int")?.getInt("value")

    private fun tap(tag: String) {
        app.onNodeWithTag(tag).performScrollTo().performClick()
        // assertExists throws until the confirm dialog is composed, and runCatching turns that
        // into a boolean for waitUntil.
        waitUntil { runCatching { app.onNodeWithTag("feature_tweak_confirm").assertExists() }.isSuccess }
        app.onNodeWithTag("feature_tweak_confirm").performClick()
    }

    private fun openFeatureTab() {
        openTab(R.string.tab_feature)
        waitUntil { runCatching { app.onNodeWithTag("feature_pubg_tp_view").assertExists() }.isSuccess }
    }

    @Test
    fun tpViewAndFpsTaAreWrittenIntoActiveSav() {
        openFeatureTab()
        tap("feature_pubg_tp_view")
        waitUntil { intProperty("TpViewValue_0") == 90 }
        tap("feature_pubg_fps_ta")
        waitUntil { intProperty("FpsLevel_TA_0") == 8 }
        // After the second write, the first tweak is still 90 and FPSLevel_0 still holds the 3 the
        // test expects from gvas().
        check(intProperty("TpViewValue_0") == 90 && intProperty("FPSLevel_0") == 3)
    }

    @Test
    fun tweaksAreRefusedWithoutVip() {
        // VIP is withdrawn after seed has signed in, before the tab is opened.
        server.setVip("tweakvip", false)
        openFeatureTab()
        tap("feature_pubg_tp_view")
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.text_vip_functions)) }
        // Compares with a fresh gvas(), so the test relies on gvas() returning the same bytes on
        // every call.
        check(sav.readBytes().contentEquals(gvas()))
    }
}
