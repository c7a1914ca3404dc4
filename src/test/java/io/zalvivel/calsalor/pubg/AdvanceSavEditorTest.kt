/*
 * Tests the Active.sav property editor route, seeded with a small GVAS file from gvas, all-files
 * access and a signed-in VIP user. Each test opens the route and edits or adds properties. It then
 * presses the button labelled R.string.LocalizedstrRl6RRTvGC8, which saves, and decodes the file
 * through savProperties to check what was written. grantAllFilesAccess, savProperties and gvas at
 * the end of the file are also imported by PubgCnSaveTest.
 */
package io.zalvivel.calsalor.pubg

import android.app.AppOpsManager
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import io.github.norlalix.io.LintFileConfiguration
import io.github.norlalix.io.data.IoModel
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import io.zalvivel.jni.YoJni
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.json.JSONObject
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Route PUBGAdvanceSavEditor: the Bool/Int/Float properties of PUBG CN's Active.sav are listed with their
 * descriptions; an edited value and an added property saved by a VIP user are encoded back into Active.sav, the other properties kept;
 * without VIP nothing is written, and save stays usable.
 */
class AdvanceSavEditorTest : AppTest() {
    /**
     * A getter, so each use resolves the PUBG_CN Active.sav path afresh.
     */
    private val sav get() = File(GamePaths.getActiveSavPath(SelectedGameType.PUBG_CN.packageName))

    override fun seed() {
        grantAllFilesAccess()
        sav.parentFile!!.mkdirs()
        // gvas writes the names without a suffix, e.g. FPSLevel. The editor rows and savProperties
        // show them with _0, e.g. FPSLevel_0.
        sav.writeBytes(gvas())
        signIn("vipuser")
        // VIP is set on the test server so saves are allowed; saveIsRefusedWithoutVip takes it
        // away again.
        server.setVip("vipuser", true)
    }

    /**
     * Null while the file does not decode, which lets the waits below poll it.
     */
    private fun properties() = savProperties(sav)

    @Test
    fun editedPropertyIsSavedIntoActiveSav() {
        // The route names the game by its enum name PUBG_CN; the last segment is just x.
        open("PUBGAdvanceSavEditor/PUBG_CN/x")
        waitForText("Bar_0")
        waitForText("Int: 帧率, ") // FPSLevel_0's description (assets/gvas-keys.md)
        app.onNode(isToggleable()).performClick() // Bar_0, the first row, from true to false
        app.onNode(hasSetTextAction() and hasText("3")).performTextReplacement(" 5 ")   // FPSLevel_0, spaces dropped
        app.activityRule.scenario.recreate()   // a configuration change keeps the unsaved edit
        waitForText("Bar_0")
        // Foo_0's field may lie below the visible rows, so the list scrolls to it before the
        // replacement.
        app.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("1.5"))
        app.onNode(hasSetTextAction() and hasText("1.5")).performTextReplacement("2.25")   // Foo_0
        // A new property from the top bar's add dialog: its name, type (menu) and value.
        app.onNodeWithContentDescription(app.activity.getString(R.string.text_property_add)).performClick()
        val fields = hasSetTextAction() and hasAnyAncestor(isDialog())   // name, then value
        app.onAllNodes(fields)[0].performTextInput("New_0")
        app.onNodeWithText(app.activity.getString(R.string.text_choose_property_type)).performClick()
        // The type menu lists property types by name, and Int makes the value field take 7 as a
        // number.
        app.onNodeWithText("Int").performClick()
        app.onAllNodes(fields)[1].performTextInput("7")
        app.onNodeWithText(app.activity.getString(R.string.text_confirm)).performClick()
        waitForText("New_0")
        app.onNodeWithText(app.activity.getString(R.string.LocalizedstrRl6RRTvGC8)).performClick()
        // Bar_0's false appears only once the whole written file decodes, so this also waits for
        // the save to finish.
        waitUntil { properties()?.optJSONObject("Bar_0")?.optJSONObject("Bool")?.opt("value") == false }
        val props = properties()!!
        check(props.getJSONObject("Foo_0").getJSONObject("Float").getDouble("value") == 2.25) { props }
        check(props.getJSONObject("FPSLevel_0").getJSONObject("Int").getInt("value") == 5) { props }
        // Name_0 was never edited and must still read abc, showing untouched properties are
        // encoded back as they were.
        check(props.getJSONObject("Name_0").getJSONObject("Str").getString("value") == "abc") { props }
        check(props.getJSONObject("New_0").getJSONObject("Int").getInt("value") == 7) { props }
    }

    /**
     * A failed read: an Active.sav the game has not written yet reads as "start the game once" with a link that starts
     * it; in Shizuku mode without Shizuku, the panel links to Shizuku's install page.
     */
    @Test
    fun aFailedReadTellsWhatToDo() {
        // An empty file cannot be decoded, the case the panel explains as a game that has not
        // written its save yet.
        sav.writeBytes(ByteArray(0))
        open("PUBGAdvanceSavEditor/PUBG_CN/x")
        waitForText(app.activity.getString(R.string.text_no_value_for_root))
        waitForText(app.activity.getString(R.string.text_start_app))
        // The IO mode is global state, so the finally puts NORMAL back even when the wait fails.
        LintFileConfiguration.instance.ioMode = IoModel.SHIZUKU
        try {
            // Reloading in SHIZUKU mode with no server started must switch the panel to the
            // install link.
            app.onNodeWithText(app.activity.getString(R.string.text_reload_data)).performClick()
            waitForText(app.activity.getString(R.string.text_goto_install_shizuku))
        } finally {
            LintFileConfiguration.instance.ioMode = IoModel.NORMAL
        }
    }

    @Test
    fun saveIsRefusedWithoutVip() {
        // The same signed-in user loses VIP before the screen opens.
        server.setVip("vipuser", false)
        open("PUBGAdvanceSavEditor/PUBG_CN/x")
        waitForText("Bar_0")
        app.onNode(isToggleable()).performClick()
        app.onNodeWithText(app.activity.getString(R.string.LocalizedstrRl6RRTvGC8)).performClick()
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.text_vip_properties)) }
        // The refused save left the file byte for byte as seeded.
        check(sav.readBytes().contentEquals(gvas()))
        // Save stays usable after the refusal: the same user, VIP now, saves.
        server.setVip("vipuser", true)
        // isEnabled in the matcher waits for the button to become usable again after the refusal.
        val save = hasText(app.activity.getString(R.string.LocalizedstrRl6RRTvGC8)) and isEnabled()
        waitUntil { app.onAllNodes(save).fetchSemanticsNodes().isNotEmpty() }
        app.onNode(save).performClick()
        waitUntil { properties()?.optJSONObject("Bar_0")?.optJSONObject("Bool")?.opt("value") == false }
    }

    /** A Bool property needs no value but a name: added without one, it is refused with a toast. */
    @Test
    fun aBoolPropertyWithoutANameIsRefused() {
        open("PUBGAdvanceSavEditor/PUBG_CN/x")
        waitForText("Bar_0")
        app.onNodeWithContentDescription(app.activity.getString(R.string.text_property_add)).performClick()
        app.onNodeWithText(app.activity.getString(R.string.text_choose_property_type)).performClick()
        app.onNodeWithText("Bool").performClick()
        app.onNodeWithText(app.activity.getString(R.string.text_confirm)).performClick()
        // text_input_complete is the refusal for a new property with no name.
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.text_input_complete)) }
    }

    /** A property that the .sav codec keeps unread (a repeated name) gets no row, and is saved as it was read. */
    @Test
    fun unreadPropertyIsSavedAsRead() {
        // A Float named FPSLevel next to the Int FPSLevel gives the file a repeated name.
        val file = gvas(floats = mapOf("FPSLevel" to 2f))
        sav.writeBytes(file)
        open("PUBGAdvanceSavEditor/PUBG_CN/x")
        waitForText("Bar_0")
        // The search field is matched by the text_search text it shows. Filtering by FPSLevel
        // leaves only the readable FPSLevel_0 row.
        app.onNode(hasSetTextAction() and hasText(app.activity.getString(R.string.text_search))).performTextReplacement("FPSLevel")
        waitForText("FPSLevel_0")
        app.onNodeWithText(app.activity.getString(R.string.LocalizedstrRl6RRTvGC8)).performClick()
        waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.success_save)) }
        // Byte equality shows the unread repeat was written back unchanged, along with everything
        // else.
        check(sav.readBytes().contentEquals(file))
    }
}

/** The `properties` of a written .sav; null while the app is still writing it (a half-written .sav does not decode). */
fun savProperties(sav: File): JSONObject? =
    runCatching { JSONObject(YoJni.decode(sav.readBytes())!!).getJSONObject("root").getJSONObject("properties") }.getOrNull()

/** All-files access granted (IO mode NORMAL on Android 11+) and the game's data folder present. */
fun grantAllFilesAccess(packageName: String = SelectedGameType.PUBG_CN.packageName) {
    // Gives Robolectric's environment a shared storage root for the game paths to resolve under.
    ShadowEnvironment.addExternalDir("sdcard")
    val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    // MODE_ALLOWED on this app's uid and package grants all-files access; GameFileAccessTest sets
    // MODE_DEFAULT instead.
    shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName, AppOpsManager.MODE_ALLOWED
    )
    // The data folder must exist, since a NORMAL save without it asks for the SAF picker, as
    // GameFileAccessTest shows.
    File(GamePaths.getPubgDataPath(packageName)).mkdirs()
}

/**
 * A small Active.sav (GVAS, UE 4.27): the Int properties [ints] (FPSLevel_0=3 unless given), Foo_0=1.5 (Float),
 * Bar_0=true (Bool), Name_0="abc" (Str), then [floats] (names without "_0").
 */
fun gvas(floats: Map<String, Float> = emptyMap(), ints: Map<String, Int> = mapOf("FPSLevel" to 3)): ByteArray {
    // ByteBuffer defaults to big-endian, hence the order call, e.g. i32(4) gives 04 00 00 00.
    fun i32(v: Int) = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array()
    // Two bytes, low byte first, e.g. u16(27) gives 1B 00.
    fun u16(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte())
    // A length-prefixed string whose length counts the trailing zero, e.g. fstr("abc") is i32(4),
    // abc, 0: 8 bytes, the size given to Name_0.
    fun fstr(s: String) = i32(s.length + 1) + s.toByteArray() + byteArrayOf(0)
    // A property is its name, its type, the value size, a zero int, the type's head bytes, a zero
    // byte and then the value. Bar_0 keeps its true as head byte 1, with size 0 and no value.
    fun prop(name: String, type: String, size: Int, head: ByteArray, value: ByteArray) =
        fstr(name) + fstr(type) + i32(size) + i32(0) + head + byteArrayOf(0) + value
    // Header fields and the save class path come first, then the properties in the order the doc
    // lists, ending with None and a zero int.
    return "GVAS".toByteArray() + i32(2) + i32(522) + u16(4) + u16(27) + u16(2) + i32(0) +
        fstr("++UE4+Release-4.27") + i32(3) + i32(1) + ByteArray(16) { it.toByte() } + i32(7) +
        fstr("/Script/ShadowTrackerExtra.SaveGame") +
        ints.map { (k, v) -> prop(k, "IntProperty", 4, ByteArray(0), i32(v)) }.fold(ByteArray(0)) { a, b -> a + b } +
        prop("Foo", "FloatProperty", 4, ByteArray(0), i32(1.5f.toRawBits())) +
        prop("Bar", "BoolProperty", 0, byteArrayOf(1), ByteArray(0)) +
        fstr("abc").let { prop("Name", "StrProperty", it.size, ByteArray(0), it) } +
        floats.map { (k, v) -> prop(k, "FloatProperty", 4, ByteArray(0), i32(v.toRawBits())) }
            .fold(ByteArray(0)) { a, b -> a + b } +
        fstr("None") + i32(0)
}
