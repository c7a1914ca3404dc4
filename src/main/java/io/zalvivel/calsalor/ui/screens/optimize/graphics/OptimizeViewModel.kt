/*
 * Edits the game's system settings ini for three graphics options: image quality, frame rate level
 * and anti-aliasing. Each option is held in a MutableStateFlow that the screen sees read-only, and
 * loadSettings copies parsed values from the shared section into those flows. saveSettings runs on
 * the IO dispatcher. After a main-thread event step, it asks settingsStore for access to the
 * settings path, re-reads the file into the shared ini without touching the flows, writes the
 * three flow values into the section and stores the whole ini back. The ini and iniSection fields
 * are shared state, so readConfig has to run before loadSettings or the save's puts have a section
 * to act on.
 */
package io.zalvivel.calsalor.ui.screens.optimize.graphics

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.common.model.BaseViewModel
import events.SucceededState as SuccessEvent
import io.github.norlalix.io.file
import io.github.norlalix.io.openInputStream
import io.github.norlalix.io.openOutputStream
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.NzBool
import io.zalvivel.calsalor.data.enums.NzFps
import io.zalvivel.calsalor.data.enums.NzImageQuality
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.data.enums.asNzBool
import io.zalvivel.calsalor.data.enums.asNzFps
import io.zalvivel.calsalor.data.enums.asNzImageQuality
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.ini4j.Ini
import org.ini4j.Profile

class OptimizeViewModel(val context: Context) : BaseViewModel() {
    /**
     * Strict operator mode makes store write each entry as key=value with no spaces around the
     * operator.
     */
    val ini = Ini().also { ini ->
        ini.config.apply { isStrictOperator = true }
    }
    /**
     * Stays null until readConfig parses an existing file.
     */
    var iniSection: Profile.Section? = null
    val settingsStore: IoPermissionRequester =
        IoPermissionRequester(context, SelectedGameType.NZ_MOBILE)
    /**
     * These defaults stay in place until a load finds a value that parses.
     */
    val qualityFlow = MutableStateFlow<NzImageQuality>(NzImageQuality.High)
    val qualityState = qualityFlow.asStateFlow()
    val fpsFlow = MutableStateFlow<NzFps>(NzFps.Extra)
    val fpsState = fpsFlow.asStateFlow()
    val antiAliasingFlow = MutableStateFlow<NzBool>(NzBool.False)
    val antiAliasingState = antiAliasingFlow.asStateFlow()

    fun saveSettings(startGame: Boolean): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // The event step runs on the main thread and finishes before access to the settings
            // path is requested.
            withContext(Dispatchers.Main) { SaveEventLambda(this@OptimizeViewModel)(this) }

            settingsStore.request(
                { GamePaths.nzSystemSettingPath },
                fail = SaveToastLauncher(this@OptimizeViewModel)
            ) {
                val io = file(resolvePath())
                // A missing file aborts here with an exception, so nothing is written and the
                // success step never runs.
                if (!io.exists()) throw RuntimeException("配置文件不存在，请先启动一次游戏！")
                // Re-read the file without overwriting the values the user picked
                readConfig(false)
                // Only these three keys are replaced. Every other key and section read back by
                // readConfig is stored unchanged.
                iniSection?.put("QualityLevel", qualityFlow.value.level)
                iniSection?.put("FPSLevel", fpsFlow.value.level)
                // Anti-aliasing is stored as the enum constant's name, so NzBool.False writes
                // "False". The other two options write their level.
                iniSection?.put("bAntiAliasing", antiAliasingFlow.value.name)
                io.openOutputStream().use { ini.store(it) }
                // The success toast and the optional game launch happen only after store returns
                // without throwing.
                withContext(Dispatchers.Main) {
                    events.Á(SuccessEvent("save"))
                    Toast.makeText(context, R.string.success_save_and_restart_game, Toast.LENGTH_SHORT).show()
                    if (startGame) {
                        ToastUtils.launchApp(context as Activity, SelectedGameType.NZ_MOBILE.packageName)
                    }
                }
            }
        }

    private fun path(): String =
        GamePaths.nzSystemSettingPath

    // Runs on the caller's thread (the save's access callback runs on the main thread, as does the screen's load), so
    // no other save or load can clear the shared ini between this read and the save's store.
    private fun readConfig(updateState: Boolean) {
        val pubgIni = file(path())
        // A missing file leaves both ini and iniSection as they were.
        if (!pubgIni.exists()) return
        // a leading byte order mark is skipped, as in the screen's own read (LoadIniConfigLambda)
        pubgIni.openInputStream().use { ini.clear(); ini.load(org.apache.commons.io.input.BOMInputStream.builder().setInputStream(it).get()) }
        // If the file lacks this section, an empty one is added so the save's puts still have a
        // target.
        iniSection =
            ini["/Script/GameFramework.NZUserClientGameData"]
                ?: ini.add("/Script/GameFramework.NZUserClientGameData")
        if (updateState) loadSettings()
    }

    /**
     * Each key is parsed in its own try. If one value is absent, unparsable or throws, only that
     * flow keeps its previous value, and the other keys are still read.
     */
    fun loadSettings() {
        try {
            iniSection?.let { section ->
                section["QualityLevel"]?.let { qualityValue ->
                    qualityValue.asNzImageQuality()?.let { qualityFlow.value = it }
                }
            }
        } catch (_: Exception) {
        }

        try {
            iniSection?.let { section ->
                section["FPSLevel"]?.let { fpsLevel ->
                    fpsLevel.asNzFps()?.let { fpsFlow.value = it }
                }
            }
        } catch (_: Exception) {
        }

        try {
            iniSection?.let { section ->
                section["bAntiAliasing"]?.let { antiAliasingState ->
                    antiAliasingState.asNzBool()?.let { antiAliasingFlow.value = it }
                }
            }
        } catch (_: Exception) {
        }
    }

}
