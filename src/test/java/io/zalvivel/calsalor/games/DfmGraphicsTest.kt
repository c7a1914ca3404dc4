/*
 * Drives the DFM graphics screen end to end, on files the test writes itself. seed picks the game,
 * grants root, signs in, and writes Engine.ini and the apm_qcc JSON files through seedDfmFiles. It
 * then alters Engine.ini for some tests by method name, which the TestName rule exposes before
 * seed runs. Tests change switches and menu picks and press one-key optimize. They then read back
 * Engine.ini with spaces removed and the JSON files, or wait for the toast that answers the press.
 * surfaceCreated acts as the GL driver, so the GPU name that ends up in the filters is known.
 */
package io.zalvivel.calsalor.games

import android.opengl.GLSurfaceView
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import java.lang.reflect.Proxy
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.robolectric.shadows.ShadowToast
import paths.ConfigFileHolder

/** Delta Force engine files made by a test: Engine.ini with the two gear sections and the apm_qcc JSON. */
fun seedDfmFiles() {
    // Parent directories are made first, since writeText does not create them.
    ConfigFileHolder.file.parentFile!!.mkdirs()
    // Sets quality level 2 and FPS level 3 in the gear section and both depth of field keys to
    // False in the switch section. A third section must survive the save.
    ConfigFileHolder.file.writeText(
        "[DFMPerfGearConfig]\nDFMQualityLevel=2\nDFMFPSLevel=3\n\n" +
            "[PerfGearSwitch]\nInGame_DOF=False\nInRaidGame_DOF=False\n\n[Core.Log]\nLogTemp=Log\n"
    )
    ConfigFileHolder.files.forEach {
        // Each JSON file lists one configuration, f1, whose filter-model and filter-gpu entries
        // under key "4" start empty; optimize fills them in for this device.
        it.writeText("""{"configureList":["f1"],"f1":{"filter-model":{"4":[]},"filter-gpu":{"4":[]}}}""")
    }
}

/**
 * Delta Force graphics (game chosen and root given before the start): depth of field turned on and
 * "one-key optimize" write Engine.ini's switch section through root (the rest kept) and this device (model, and GPU
 * as the screen's GL surface reports it) into the apm_qcc files' top-level filters.
 */
class DfmGraphicsTest : AppTest() {
    /** The test's name, known before [seed] (outside AppTest's rules). */
    @get:Rule(order = -2)
    val name = TestName()

    /**
     * Engine.ini without the switch section and without an FPS level key.
     */
    private val withoutSwitches = "[DFMPerfGearConfig]\nDFMQualityLevel=2\n\n[Core.Log]\nLogTemp=Log\n"

    override fun seed() {
        chooseGame(SelectedGameType.DFM_ANDROID_CN)
        useRoot()
        signIn("dfmuser")
        seedDfmFiles()
        // Each branch picks its file variant by test name.
        if (name.methodName == "anEngineIniWithoutTheSwitchSectionIsKept") ConfigFileHolder.file.writeText(withoutSwitches)
        // Quality 4 instead of 2, a level reserved to VIP users.
        if (name.methodName == "aHighQualityIsForVipUsers") ConfigFileHolder.file.writeText(ConfigFileHolder.file.readText().replace("DFMQualityLevel=2", "DFMQualityLevel=4"))
        // Appends Key1=1 to Key200=200 to the last section, [Core.Log], so a duplicated write
        // would show up as repeated keys.
        if (name.methodName == "aDoubleTappedOptimizeKeepsEachSectionOnce") ConfigFileHolder.file.appendText((1..200).joinToString("") { "Key$it=$it\n" })
    }

    @Test
    fun oneKeyOptimizeWritesEngineIniAndApmJson() {
        val optimize = app.activity.getString(R.string.label_one_key_optimize)
        // The quality 2 label shows once Engine.ini has been read.
        waitForText(app.activity.getString(R.string.dfm_level_2))
        // Runs before optimize, so the GPU name is known when the filters are written.
        surfaceCreated(gpu = "Adreno (TM) 640")
        // The first toggle is a depth of field switch; turned on, it must come out as True in the
        // switch section.
        app.onAllNodes(isToggleable()).onFirst().performScrollTo().performClick()
        // A recreated activity keeps the unsaved switch.
        waitUntil { app.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().size == 1 }
        app.activityRule.scenario.recreate()
        waitForText(app.activity.getString(R.string.dfm_level_2))
        app.onNode(hasText(optimize) and hasClickAction()).performScrollTo().performClick()
        // Polls the JSON files for the device model to mark the save as done.
        waitUntil { ConfigFileHolder.files.all { it.readText().contains(Build.MODEL) } }
        // Spaces are stripped, so both "Key=Value" and "Key = Value" match.
        val ini = ConfigFileHolder.file.readText().replace(" ", "")
        // The one switch sets both depth of field keys to True and leaves the quality level
        // untouched.
        check(ini.contains("InGame_DOF=True") && ini.contains("InRaidGame_DOF=True") && ini.contains("DFMQualityLevel=2")) { ini }
        // The unrelated section survives the rewrite.
        check(ini.contains("LogTemp=Log")) { ini }
        val filters = JSONObject(ConfigFileHolder.files.first().readText()).getJSONObject("f1")
        check(filters.getJSONObject("filter-model").getJSONArray("4").getString(0) == Build.MODEL) { filters }
        // The GPU name is stored wrapped in asterisks.
        check(filters.getJSONObject("filter-gpu").getJSONArray("4").getString(0) == "*Adreno (TM) 640*") { filters }
    }

    /** What a device's GL driver does for the screen's GL surface: its renderer is told the surface is made, by a GPU named [gpu]. */
    private fun surfaceCreated(gpu: String) {
        // Depth-first search of the view tree for the first GLSurfaceView.
        fun surfaceIn(view: View): GLSurfaceView? = view as? GLSurfaceView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { surfaceIn(group.getChildAt(it)) } }
        // Reads by reflection the renderer that the screen installed in the surface's private
        // mRenderer field.
        val renderer = GLSurfaceView::class.java.getDeclaredField("mRenderer").apply { isAccessible = true }
            .get(surfaceIn(app.activity.window.decorView)!!) as GLSurfaceView.Renderer
        // A dynamic proxy implements GL10: glGetString(GL_RENDERER) returns gpu, and every other
        // call returns null.
        val gl = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GL10::class.java)) { _, method, args ->
            if (method.name == "glGetString" && args[0] == GL10.GL_RENDERER) gpu else null
        } as GL10
        // Calls the renderer directly with the proxy and an empty EGLConfig, as a driver would
        // when the surface is created.
        renderer.onSurfaceCreated(gl, object : EGLConfig() {})
    }

    /** An Engine.ini without [PerfGearSwitch]: the save writes the file back with its sections, not an empty file. */
    @Test
    fun anEngineIniWithoutTheSwitchSectionIsKept() {
        val optimize = app.activity.getString(R.string.label_one_key_optimize)
        waitForText(app.activity.getString(R.string.dfm_level_2))
        app.onNode(hasText(optimize) and hasClickAction()).performScrollTo().performClick()
        // The success toast marks the save as done before the file is read.
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.success_save_and_restart_game)) }
        val ini = ConfigFileHolder.file.readText().replace(" ", "")
        // The existing sections are written back, and no switch section is added.
        check(ini.contains("DFMQualityLevel=2") && ini.contains("LogTemp=Log") && !ini.contains("PerfGearSwitch")) { ini }
    }

    /**
     * An FPS pick writes its level, not its place in the menu (7 stands sixth); level 9 is refused below the top quality.
     * A quality pick writes its level; level 4 and up is refused to a non-VIP.
     */
    @Test
    fun qualityAndFpsPicksWriteTheirLevelsAndLevelNineNeedsTheTopQuality() {
        fun label(id: Int) = app.activity.getString(id)
        /** Opens the menu of the button that shows [shown]: [refused] is refused with [toast], then [taken] closes it. */
        fun pick(shown: Int, refused: Int, toast: Int, taken: Int) {
            // Opens the menu from the button that shows the current level.
            app.onNode(hasText(label(shown)) and hasClickAction()).performScrollTo().performClick()
            waitForText(label(refused))
            // Tapping the refused level shows its toast and leaves the menu open for the next
            // pick.
            app.onNode(hasText(label(refused)) and hasClickAction()).performClick()
            waitUntil { ShadowToast.showedToast(label(toast)) }
            app.onNode(hasText(label(taken)) and hasClickAction()).performClick()
            // The refused label vanishing means the menu closed after the accepted pick.
            waitUntil { app.onAllNodesWithText(label(refused)).fetchSemanticsNodes().isEmpty() }
        }
        waitForText(label(R.string.dfm_fps_level_3))
        // At quality 2, FPS level 9 is refused with text_dfm_fps_opt, and level 7 is taken.
        pick(R.string.dfm_fps_level_3, R.string.dfm_fps_level_9, R.string.text_dfm_fps_opt, R.string.dfm_fps_level_7)
        // A quality pick: level 4 and up is refused to a non-VIP, level 3 is taken.
        pick(R.string.dfm_level_2, R.string.dfm_level_4, R.string.text_dfm_vip_image_quality, R.string.dfm_level_3)
        // Saving writes both picks into Engine.ini.
        app.onNode(hasText(label(R.string.label_one_key_optimize)) and hasClickAction()).performScrollTo().performClick()
        waitUntil { ShadowToast.showedToast(label(R.string.success_save_and_restart_game)) }
        val ini = ConfigFileHolder.file.readText().replace(" ", "")
        check(ini.contains("DFMFPSLevel=7") && ini.contains("DFMQualityLevel=3")) { ini }
        // Read back ("restore default" reloads Engine.ini), a level above 4 stands two places up the menu.
        ConfigFileHolder.file.writeText(ConfigFileHolder.file.readText().replace(Regex("DFMFPSLevel\\s*=\\s*7"), "DFMFPSLevel=9"))
        app.onNode(hasText(label(R.string.label_restore_default)) and hasClickAction()).performScrollTo().performClick()
        // After the reload, the FPS button reads level 9.
        waitForText(label(R.string.dfm_fps_level_9))
    }

    /** Quality level 4 and up is for VIP users: a non-VIP's "one-key optimize" is refused and Engine.ini is left as it is. */
    @Test
    fun aHighQualityIsForVipUsers() {
        // Engine.ini as seeded with quality 4, kept to compare after the refused press.
        val before = ConfigFileHolder.file.readText()
        waitForText(app.activity.getString(R.string.dfm_level_4))
        app.onNode(hasText(app.activity.getString(R.string.label_one_key_optimize)) and hasClickAction()).performScrollTo().performClick()
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.text_dfm_vip_functions)) }
        // The file is exactly as before: nothing was written.
        check(ConfigFileHolder.file.readText() == before)
    }

    /** "one-key optimize" tapped twice, the second tap before the first save ends: each section and key stands once. */
    @Test
    fun aDoubleTappedOptimizeKeepsEachSectionOnce() {
        val optimize = app.activity.getString(R.string.label_one_key_optimize)
        waitForText(app.activity.getString(R.string.dfm_level_2))
        repeat(10) { round ->
            app.onAllNodes(isToggleable()).onFirst().performScrollTo().performClick()
            // Toast count taken before the double tap; both taps must be answered.
            val toasts = ShadowToast.shownToastCount()
            app.onNode(hasText(optimize) and hasClickAction()).performScrollTo()
                .performTouchInput { click(); advanceEventTime(150); click() }
            // Two more toasts mean each tap got a response.
            waitUntil { ShadowToast.shownToastCount() >= toasts + 2 }
            Thread.sleep(500)   // time for a late write, were one still running
            // Lines are compared without spaces and with blank lines dropped.
            val lines = ConfigFileHolder.file.readLines().map { it.replace(" ", "") }.filter { it.isNotEmpty() }
            // The section headers, LogTemp and the 200 added keys must each appear exactly once.
            val once = listOf("[DFMPerfGearConfig]", "[PerfGearSwitch]", "[Core.Log]", "LogTemp=Log") + (1..200).map { "Key$it=$it" }
            // There must also be exactly one InGame_DOF line, whatever its value; the failure
            // message gives the round and the line count.
            check(once.all { line -> lines.count { it == line } == 1 } && lines.count { it.startsWith("InGame_DOF=") } == 1) { "round $round: ${lines.size} lines" }
        }
    }
}
