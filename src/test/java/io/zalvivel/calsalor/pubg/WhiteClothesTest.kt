package io.zalvivel.calsalor.pubg

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import java.io.File
import org.junit.Test

/**
 * Route PubgWhiteClothes (J22): the screen scans the skin packs; "recover" deletes the placeholders in avatarpaks and
 * renames the kept packs (.avatarpaks-optimize) back to avatarpaks.
 */
class WhiteClothesTest : AppTest() {
    private val pkg = SelectedGameType.PUBG_CN.packageName
    private val paks get() = File(GamePaths.getAvatarPaksPath(pkg))
    private val kept get() = File(GamePaths.getAvatarPaksOptimizePath(pkg))

    override fun seed() {
        grantAllFilesAccess()
        File(paks, "skin1.pak").mkdirs() // a placeholder folder left by the removal
        File(paks, "sign.bin").writeText("sign")
        kept.mkdirs()
        File(kept, "skin1.pak").writeText("real skin")
    }

    @Test
    fun recoverRenamesTheKeptPacksBack() {
        open("PubgWhiteClothes")
        val res = app.activity.resources
        waitForText(res.getString(R.string.text_pubg_white_clothes_state, 0, 0).substringBefore(" "))
        app.onNodeWithText(res.getString(R.string.text_pubg_white_clothes_recover)).performClick()
        waitUntil { !kept.exists() && File(paks, "skin1.pak").isFile }
        check(File(paks, "skin1.pak").readText() == "real skin")
        check(!File(paks, "sign.bin").exists())
    }
}
