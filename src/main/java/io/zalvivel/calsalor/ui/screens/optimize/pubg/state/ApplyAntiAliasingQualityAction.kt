package io.zalvivel.calsalor.ui.screens.optimize.pubg.state

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Click on an anti-aliasing level entry: shows the level, stores it as ScalabilityGroups
 * sg.AntiAliasingQuality (the key SettingsValueSupplier reads) and closes the menu. kind 0 is the in-game
 * setting, the only one there is.
 */
class ApplyAntiAliasingQualityAction(
    private val level: Int,
    private val settings: PubgIniSettings,
    private val selectedLevel: MutableIntState,
    private val expanded: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selectedLevel.intValue = level
        val section = settings.ini["ScalabilityGroups"] ?: settings.ini.add("ScalabilityGroups")
        section["sg.AntiAliasingQuality"] = level.toString()
        expanded.value = false
    }
}
