package io.zalvivel.calsalor.ui.screens.optimize.pubg

import app.common.model.BaseViewModel
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The .sav editor's view model under the name AddPropertyAction (add property) and the other editor forms give it. */
typealias AdvanceSavEditorViewModel = PubgOptimizeViewModel2

class PubgOptimizeViewModel2 : BaseViewModel() {
    /**
     * Holds the loaded settings; settingsState is the same flow object, not a read-only copy.
     */
    val settingsFlow = MutableStateFlow(JSONObject())
    val settingsState = settingsFlow
    val settingsMapFlow = MutableStateFlow<Map<String, JSONObject>>(mutableMapOf())
    val textFlow = MutableStateFlow("")
    val loadingFlow = MutableStateFlow(true)

    // Members the load and save tasks use that the class did not declare.
    /** The whole decoded save (its root object holds "properties"), set by LoadDataTask. */
    val rawJsonFlow = MutableStateFlow(JSONObject())

    /** The same decoded save, as the save task reads it back. */
    val rootJsonFlow: MutableStateFlow<JSONObject> get() = rawJsonFlow

    /** The load state ("loadSav" started / finished / failed events; the base class's events holder). */
    @Suppress("UNCHECKED_CAST")
    val stateLiveData: androidx.lifecycle.MutableLiveData<Any?> get() = events as androidx.lifecycle.MutableLiveData<Any?>

    suspend fun loadPubgConfig(pubgIO: IoPermissionRequester) {
        withContext(Dispatchers.IO) { PubgLoadRunner(this@PubgOptimizeViewModel2, pubgIO).run() }
    }

    fun putBoolean(key: String, type: String, value: Boolean) {
        // A fresh copy is published on each change because the state flow only emits when the new
        // map is unequal to the old one.
        val map = LinkedHashMap(settingsMapFlow.value)
        val inner = JSONObject()
        val value = JSONObject().apply {
            put("value", value)
        }
        inner.put(type, value)
        // The key's whole entry is replaced, so only the last type written under a key is kept.
        map[key] = inner
        settingsMapFlow.value = map
    }

    /**
     * The value comes first here, unlike putBoolean and putFloat.
     */
    fun putInt(value: Int, key: String, type: String) {
        val map = LinkedHashMap(settingsMapFlow.value)
        val inner = JSONObject()
        val value = JSONObject().apply {
            put("value", value)
        }
        inner.put(type, value)
        map[key] = inner
        settingsMapFlow.value = map
    }

    fun putFloat(key: String, type: String, value: Float) {
        val map = LinkedHashMap(settingsMapFlow.value)
        val inner = JSONObject()
        val value = JSONObject().apply {
            put("value", value)
        }
        inner.put(type, value)
        map[key] = inner
        settingsMapFlow.value = map
    }

}
