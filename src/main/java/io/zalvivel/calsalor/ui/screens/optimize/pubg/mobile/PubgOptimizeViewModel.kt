package io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.common.model.BaseViewModel
import app.common.model.ConfigPathProvider
import app.common.model.EventMessage
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PubgOptimizeViewModel : BaseViewModel() {

    val statusFlow: MutableStateFlow<String> = MutableStateFlow("")
    // false while an optimization is being applied
    val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * Holds the parsed settings; ApplyPubgOptimizeLambda reads "ArtQuality_0" and "FPSLevel_0"
     * from it.
     */
    var iniSettings: JSONObject = JSONObject()
    var cachedSettings: JSONObject = JSONObject()

    /**
     * Moves the optimize flow off the caller's thread onto Dispatchers.Default.
     */
    suspend fun runPubgIo(ioPermission: IoPermissionRequester) {
        withContext(Dispatchers.Default) {
            runOptimizeFlowCoroutine(this@PubgOptimizeViewModel, ioPermission)
        }
    }

    /** The whole decoded save (its root holds the properties above), encoded back by saveDataCoroutine. */
    var saveRoot: JSONObject = JSONObject()

    // Other names the callers use for the parsed settings (root.properties of the save).
    var settings: JSONObject
        get() = iniSettings
        set(value) { iniSettings = value; optionValues.value = value }
    var properties: JSONObject
        get() = iniSettings
        set(value) { iniSettings = value; optionValues.value = value }
    val config: JSONObject get() = iniSettings

    /** Applies the user's optimization to the game's save, then runs pubgOpen (opens the game). */
    suspend fun ApplyPubgOptimize(user: io.zalvivel.calsalor.data.pojo.User, io: IoPermissionRequester, pubgOpen: Function0<*>) {
        ApplyPubgOptimizeLambda(this, user, io) { pubgOpen.invoke() }.run()
    }

    // Members the PUBG MOBILE screen (mobile/IconProvider.kt) uses.

    /** The last load event ("loadSav": LoadStartedEvent, ConfigPathProvider or FailedState), null before any. */
    @Suppress("UNCHECKED_CAST")
    val loadState: StateFlow<EventMessage?> =
        (events as LiveData<EventMessage?>).asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The option values read from the save (root.properties). */
    val optionValues: MutableStateFlow<JSONObject> = MutableStateFlow(iniSettings)

    /** Apply and reload are enabled unless an optimization is being applied. */
    val actionsEnabled: StateFlow<Boolean> get() = loadingFlow

    /** Reads the options from the game's Active.sav. */
    suspend fun loadOptions(fileHelper: IoPermissionRequester) = runPubgIo(fileHelper)

    /** The stored Int value of [key] once the save has been read ([loadState] "loadSav" succeeded), else 0. */
    fun readOptionIndex(key: String, loadState: EventMessage?): Int {
        if (loadState?.message != "loadSav" || loadState !is ConfigPathProvider) return 0
        return try {
            settings.getJSONObject(key).getJSONObject("Int").getInt("value")
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    suspend fun restoreFpViewValue(loadState: EventMessage?, data: MutableIntState) = LoadFpViewValue(loadState, data, this)()

    suspend fun restoreTpViewValue(loadState: EventMessage?, data: MutableIntState) = LoadTpViewValue(loadState, data, this)()

    suspend fun restoreScreenLightness(loadState: EventMessage?, data: MutableFloatState) = LoadScreenLightness(loadState, data, this)()

    fun updateFpViewValue(value: Int) = putInt("FpViewValue_0", value)

    fun updateTpViewValue(value: Int) = putInt("TpViewValue_0", value)

    /** The slider shows a percentage; the save holds the fraction (LoadScreenLightness multiplies by 100). */
    fun updateScreenLightness(value: Float) {
        try {
            settings.put("ScreenLightness_0", JSONObject().apply { put("Float", JSONObject().apply { put("value", (value / 100).toDouble()) }) })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun putInt(key: String, value: Int) {
        try {
            settings.put(key, JSONObject().apply { put("Int", JSONObject().apply { put("value", value) }) })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
