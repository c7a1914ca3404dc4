package io.zalvivel.calsalor.ui.screens.optimize.pubg.state

import app.common.model.BaseViewModel
import app.common.model.EventMessage
import app.common.model.LoadStartedEvent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import io.zalvivel.calsalor.data.enums.PubgStateAntiAliasingType
import io.zalvivel.calsalor.data.enums.PubgStateContentScale
import io.zalvivel.calsalor.data.enums.PubgStateContentScaleValue
import io.zalvivel.calsalor.data.enums.PubgStateFps
import io.zalvivel.calsalor.data.enums.PubgStateImageQuality
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import io.github.norlalix.io.impl.SuFile
import io.github.norlalix.io.openInputStream
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.ini4j.Ini

class PubgIniSettings: BaseViewModel() {
    var ini: Ini = Ini()
        set(value) { field = value; iniFile = value }

    /** The loaded ini as the Java settings readers reach it (the same object as ini). */
    @JvmField
    var iniFile: Ini = ini

    @JvmField
    val lobbySettings = LinkedHashMap<String, String>()
    @JvmField
    val inGameSettings = LinkedHashMap<String, String>()

    /**
     * Parsed entries are merged into the existing maps, so reloading keeps keys absent from the
     * new file.
     */
    suspend fun loadSettings() {
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                LoadIniCommandJob(this@PubgIniSettings)
            }
            try {
                // The file is read through SuFile rather than a plain stream.
                ini = Ini(SuFile(GamePaths.userSettingsPath).openInputStream())
                val section = ini["/Script/ExtremeGame.XtrmGameUserSettings"]
                // The value is unwrapped from its parentheses and split on commas; blank pieces
                // are dropped, so "(A=1,B=2,)" yields two entries.
                section?.get("InGameSetting")?.replace("(", "")?.replace(")", "")
                    ?.split(",")?.filter { it.trim().isNotEmpty() }?.forEach {
                        // A piece without "=" throws here and lands in the catch below; entries
                        // already read stay in the maps.
                        inGameSettings[it.split("=")[0]] = it.split("=")[1]
                    }
                section?.get("LobbySetting")?.replace("(", "")?.replace(")", "")
                    ?.split(",")?.filter { it.trim().isNotEmpty() }?.forEach {
                        lobbySettings[it.split("=")[0]] = it.split("=")[1]
                    }
                withContext(Dispatchers.Main) {
                    LoadIniEventJob(this@PubgIniSettings)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    LoadIniHelperJob(this@PubgIniSettings)
                }
            }
        }
    }

    fun saveInGameSettings() {
        val setting = buildString {
            append("(")
            inGameSettings.forEach { (name, value) ->
                append("$name=$value", ", ")
            }
            append(")")
        }
        val section = ini["/Script/ExtremeGame.XtrmGameUserSettings"]
        // Only the in-memory Ini changes here; nothing is written back to disk.
        section?.put("InGameSetting", setting.replace(", )", ")"))
    }

    fun saveLobbySettings() {
        val setting = buildString {
            append("(")
            lobbySettings.forEach { (name, value) ->
                append("$name=$value", ", ")
            }
            append(")")
        }
        val section = ini["/Script/ExtremeGame.XtrmGameUserSettings"]
        section?.put("LobbySetting", setting.replace(", )", ")"))
    }

    /** The state of the last load ("loadIni"): LoadStartedEvent, then ConfigPathProvider (loaded) or FailedState. */
    private val loadState = MutableStateFlow<EventMessage>(LoadStartedEvent("loadIni"))
    val stateFlow: StateFlow<EventMessage> = loadState.asStateFlow()

    /** The view model that the load jobs report to (this one). */
    val baseViewModel: PubgIniSettings get() = this

    /** The loaded GameUserSettings.ini, as the root writer names it. */
    val properties: Ini get() = ini

    /** Records a load event: the screen's state and the view model's events. */
    fun sendEvent(event: EventMessage) {
        loadState.value = event
        events.Á(event)
    }

    /** Loads GameUserSettings.ini (InitPubgStateLambda). */
    suspend fun load() = InitPubgStateLambda(this).run()

    /** Puts the edited in-game and lobby values back into the ini's section (in memory). */
    fun save() {
        saveInGameSettings()
        saveLobbySettings()
    }

    /** Saves the edits and writes the ini back to the game through root (PubgSaveRootJob). */
    suspend fun write(context: ComponentActivity) {
        save()
        PubgSaveRootJob(context, this, mutableStateOf(true))
    }

    /** Drops the edits: reloads the values from the game's file (ResetPubgStateLambda). */
    suspend fun restore(@Suppress("UNUSED_PARAMETER") context: ComponentActivity) = ResetPubgStateLambda(this).run()

    private fun section() = ini["/Script/ExtremeGame.XtrmGameUserSettings"]

    private inline fun <reified E : Enum<E>> readEnum(map: Map<String, String>, key: String, default: E): E =
        try { enumValueOf<E>(map[key].toString()) } catch (e: Exception) { default }

    // Values of the in-game (InGameSetting) and lobby (LobbySetting) tuples, under the keys the game uses;
    // a missing or unknown value reads as the game's default (as SettingsValueSupplier).
    var imageQuality: PubgStateImageQuality
        get() = readEnum(inGameSettings, "d67592353d", PubgStateImageQuality.HIGH)
        set(value) { inGameSettings["d67592353d"] = value.name }
    var lobbyImageQuality: PubgStateImageQuality
        get() = readEnum(lobbySettings, "d67592353d", PubgStateImageQuality.HIGH)
        set(value) { lobbySettings["d67592353d"] = value.name }
    var fpsLevel: PubgStateFps
        get() = readEnum(inGameSettings, "52acd236cf", PubgStateFps.MAX60)
        set(value) { inGameSettings["52acd236cf"] = value.name }
    var lobbyFpsLevel: PubgStateFps
        get() = readEnum(lobbySettings, "52acd236cf", PubgStateFps.MAX60)
        set(value) { lobbySettings["52acd236cf"] = value.name }
    var contentScale: PubgStateContentScale
        get() = readEnum(inGameSettings, "3e5fb0f167", PubgStateContentScale.Normal)
        set(value) { inGameSettings["3e5fb0f167"] = value.name }
    var lobbyContentScale: PubgStateContentScale
        get() = readEnum(lobbySettings, "3e5fb0f167", PubgStateContentScale.Normal)
        set(value) { lobbySettings["3e5fb0f167"] = value.name }
    var antiAliasing: PubgStateAntiAliasingType
        get() = readEnum(inGameSettings, "AntiAliasingType", PubgStateAntiAliasingType.OFF)
        set(value) { inGameSettings["AntiAliasingType"] = value.name }
    var lobbyAntiAliasing: PubgStateAntiAliasingType
        get() = readEnum(lobbySettings, "AntiAliasingType", PubgStateAntiAliasingType.OFF)
        set(value) { lobbySettings["AntiAliasingType"] = value.name }

    // Plain keys of the settings section; 80 is the game's field of view, 0 the standard filter.
    var fppFov: Float
        get() = section()?.get("CameraFOV_FPP_Mobile")?.toFloatOrNull() ?: 80f
        set(value) { section()?.put("CameraFOV_FPP_Mobile", value.toString()) }
    var tppFov: Float
        get() = section()?.get("CameraFOV_TPP_Mobile")?.toFloatOrNull() ?: 80f
        set(value) { section()?.put("CameraFOV_TPP_Mobile", value.toString()) }
    var imageFilter: Int
        get() = section()?.get("ScreenFilterType")?.toIntOrNull() ?: 0
        set(value) { section()?.put("ScreenFilterType", value.toString()) }

    /** The screen filters by ScreenFilterType value (the colour style labels of OptionLabelContent). */
    val imageFilters: List<String> = listOf("标准", "黑白", "高对比度", "柔和")

    /** The custom content scale (MobileContentScaleFactor) as a PubgStateContentScaleValue ordinal. */
    var contentScaleFactor: Int
        get() = try {
            PubgStateContentScaleValue.asEnum(section()?.get("MobileContentScaleFactor").toString().toFloat()).ordinal
        } catch (e: Exception) {
            PubgStateContentScaleValue._720P.ordinal
        }
        set(value) { section()?.put("MobileContentScaleFactor", PubgStateContentScaleValue.entries[value].value.toString()) }
}
