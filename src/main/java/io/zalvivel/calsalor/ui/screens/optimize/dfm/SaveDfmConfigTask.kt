/*
 * Saves the DFM settings in order. It prepares the config on the main thread, decides whether root
 * access is usable, and applies the performance gear task on the IO dispatcher. It then reloads
 * the config file into the view model's ini, puts in the two gear sections the view model holds,
 * and writes the file back. If all of that succeeds, it starts a state refresh and runs the
 * save-and-restart step. An exception in the outer try shows the save-error task instead.
 */
package io.zalvivel.calsalor.ui.screens.optimize.dfm

import com.bumptech.glide.ua5_2
import io.github.norlalix.io.LintFileConfiguration
import io.github.norlalix.io.data.IoModel
import io.github.norlalix.io.file
import io.github.norlalix.io.openInputStream
import io.github.norlalix.io.openOutputStream
import io.zalvivel.jni.YoJni
import io.zalvivel.calsalor.data.local.Const
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import root.RootUtils
import paths.ConfigFileHolder

class SaveDfmConfigTask(
    private val viewModel: DfmOptimizeViewModel,
    private val startGame: Boolean,
) {
    suspend fun CoroutineScope.run() {
        withContext(Dispatchers.Main) {
            PrepareDfmConfigTask(viewModel)(this)
        }

        // A failing root check counts as no root access
        val isSupportRoot = ua5_2.Ý() && YoJni.load(ua5_2.Ñ(), Const.ROOT_IO.toString()) != "false" && LintFileConfiguration.instance.ioMode == IoModel.SU && try {
            RootUtils.isRootGranted
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        val targetVisual = GlInfoRenderer.rendererName.toString()
        withContext(Dispatchers.IO) {
            ApplyRootPerfGearTask(isSupportRoot, viewModel, false, targetVisual)(this)
        }

        try {
            val configFile = ConfigFileHolder.file.absolutePath.file
            // An unreadable config is ignored; the sections are written regardless
            try {
                // The ini is cleared and set to strict operator mode before loading, so a
                // successful load holds only this file's sections.
                configFile.openInputStream().use { input ->
                    viewModel.ini.clear()
                    viewModel.ini.config.isStrictOperator = true
                    viewModel.ini.load(input)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // These two sections replace any loaded copies (a section the file lacks stays absent); every
            // other section in the file is written back unchanged.
            viewModel.gearConfigSection?.let { viewModel.ini["DFMPerfGearConfig"] = it }
            viewModel.gearSwitchSection?.let { viewModel.ini["PerfGearSwitch"] = it }
            configFile.openOutputStream().use { output ->
                viewModel.ini.store(output)
            }

            // Launched in the receiver scope and not joined, so the refresh runs alongside the
            // restart step and run() does not wait for it.
            launch {
                RefreshDfmStateTask(viewModel)(this)
            }
            withContext(Dispatchers.Main) {
                SaveAndRestartGameTask(viewModel, startGame).run()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Switches to Main because the error task shows a Toast.
            withContext(Dispatchers.Main) {
                ShowSaveErrorTask(viewModel, e).run()
            }
        }
    }
}
