/*
 * Polls CPU, GPU, memory and battery readings in a loop for as long as the coroutine stays active,
 * and publishes each round as one LoadChats value on loadChartViewMode.chartState. Each pass waits
 * a delay, then reads frequencies for each CPU group, GPU frequency and load, RAM use, dumpsys
 * battery fields, FPS and battery current. From these it builds a multi-line text summary. Lookups
 * that depend only on the device are probed once and cached. These are the core count and groups,
 * the GPU frequency command, the GPU load file and the board platform, kept in loadChartViewMode,
 * fileUtils and the GpuInfo and SystemProps fields. Most shell and parse failures are swallowed
 * and become empty strings or -1.
 */
package io.zalvivel.calsalor.service

import android.os.BatteryManager
import android.os.Build
import android.text.SpannableStringBuilder
import com.bumptech.glide.ua5_2
import files.FileUtils
import gpu.GpuInfo
import io.zalvivel.jni.YoJni
import io.zalvivel.calsalor.MainActivity
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.calsalor.data.pojo.BatteryStatus
import io.zalvivel.calsalor.data.pojo.LoadChats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import props.SystemProps
import util.ShellUtils
import java.io.File
import java.util.Locale

internal suspend fun CoroutineScope.ChartLoadLoop(loadChartViewMode: LoadChartViewModel) {
    val chartState = loadChartViewMode.chartState
    while (isActive) {
        // The wait stays 1250 ms whenever YoJni.load throws or its result does not parse as a
        // Long.
        var delayMs = 1250L
        try {
            val properties = YoJni.load(ua5_2.Ñ(), Const.DELAY_MILLIE.toString())
            delayMs = properties.toString().toLong()
        } catch (ignored: Exception) {
        }
        delay(delayMs)

        val fileUtils = loadChartViewMode.retryState
        // Runs only while lastIndex is below 1. The core count comes from fileUtils.`¢`, or from a
        // probe when that holds -1 or less, and history is refreshed from fileUtils.`£`().
        if (loadChartViewMode.lastIndex < 1) {
            val cachedCount = fileUtils.`¢`
            var index = cachedCount
            if (cachedCount <= -1) {
                // Counts the CPU cores present in sysfs
                var i = 0
                // Probes cpu0, cpu1, … until a directory is missing, so if cpu0 to cpu7 exist, i
                // ends at 8.
                while (File("/sys/devices/system/cpu/cpu0/".replace("cpu0", "cpu$i")).exists()) {
                    i++
                }
                fileUtils.`¢` = i
                index = i
            }
            loadChartViewMode.lastIndex = index
            loadChartViewMode.history = fileUtils.`£`()
        }
        // entries gets one string per history group, in the same order. Each holds the frequency
        // read for the first core listed in that group. It is empty when the group index is past
        // fileUtils.`£`() or the read is negative.
        val entries = loadChartViewMode.entries
        entries.clear()
        var i2 = 0
        val size = loadChartViewMode.history.size
        while (i2 < size) {
            var str = ""
            if (i2 < fileUtils.`£`().size) {
                val path = "/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq".replace(
                    "cpu0",
                    "cpu${fileUtils.`£`()[i2][0]}"
                )
                val kernelPropLong = YoJni.getKernelPropLong(path)
                if (kernelPropLong > -1) {
                    str = "$kernelPropLong"
                }
            }
            entries.add(str)
            i2++
        }
        val cpuLoadMap = loadChartViewMode.cpuStatReader.getCpuUsages()

        // Picks the command that reads the current GPU frequency once and caches it
        if (GpuInfo.freqCommand == null) {
            // null in these GpuInfo fields means not yet probed, and each directory test falls
            // back to a shell check when File.exists is false. An empty devfreqDir makes
            // curFreqPath "/cur_freq", so the later candidates decide.
            if (GpuInfo.devfreqDir == null) {
                if (GpuInfo.hasKgsl == null) {
                    GpuInfo.hasKgsl = File("/sys/class/kgsl/kgsl-3d0").exists() ||
                        ShellUtils.exec("if [[ -d \"/sys/class/kgsl/kgsl-3d0\" ]]; then echo 1; fi;") == "1"
                }
                if (GpuInfo.hasKgsl == true) {
                    GpuInfo.devfreqDir = "/sys/class/kgsl/kgsl-3d0/devfreq"
                } else {
                    if (GpuInfo.hasGpufreq == null) {
                        GpuInfo.hasGpufreq = File("/sys/class/devfreq/gpufreq").exists() ||
                            ShellUtils.exec("if [[ -d \"/sys/class/devfreq/gpufreq\" ]]; then echo 1; fi;") == "1"
                    }
                    if (GpuInfo.hasGpufreq == true) {
                        GpuInfo.devfreqDir = "/sys/class/devfreq/gpufreq"
                    } else {
                        GpuInfo.devfreqDir = ""
                    }
                }
            }
            val curFreqPath = "${GpuInfo.devfreqDir}/cur_freq"
            // The first existing file wins, and the last two forms divide the second
            // space-separated field by 1000 in the shell. An empty command leaves gpuFreq empty on
            // every later pass.
            GpuInfo.freqCommand = when {
                FileUtils.exists(curFreqPath) -> "cat $curFreqPath"
                FileUtils.exists("/sys/kernel/gpu/gpu_clock") -> "cat /sys/kernel/gpu/gpu_clock"
                FileUtils.exists("/sys/kernel/debug/ged/hal/current_freqency") ->
                    "echo \$((`cat /sys/kernel/debug/ged/hal/current_freqency | cut -f2 -d ' '` / 1000))"
                FileUtils.exists("/sys/kernel/ged/hal/current_freqency") ->
                    "echo \$((`cat /sys/kernel/ged/hal/current_freqency | cut -f2 -d ' '` / 1000))"
                else -> ""
            }
        }
        val gpuFreq = if (GpuInfo.freqCommand!!.isEmpty()) {
            ""
        } else {
            var output = ShellUtils.exec(GpuInfo.freqCommand!!)
            // Cuts six trailing characters, so "585000000" becomes "585"; outputs of six
            // characters or fewer are kept whole.
            if (output.length > 6) {
                output = output.substring(0, output.length - 6)
            }
            output
        }

        // Finds the first readable GPU load file once and caches its path
        if (GpuInfo.loadPath == null) {
            val paths = arrayOf(
                "/sys/kernel/gpu/gpu_busy",
                "/sys/class/kgsl/kgsl-3d0/devfreq/gpu_load",
                "/sys/class/kgsl/kgsl-3d0/gpu_busy_percentage",
                "/sys/class/kgsl/kgsl-3d0/gpuload",
                "/sys/class/devfreq/gpufreq/mali_ondemand/utilisation",
                "/sys/kernel/debug/ged/hal/gpu_utilization",
                "/sys/kernel/ged/hal/gpu_utilization",
                "/sys/module/ged/parameters/gpu_loading"
            )
            // The empty string is set before searching, so a device with no matching file is not
            // searched again.
            GpuInfo.loadPath = ""
            for (path in paths) {
                if (ShellUtils.exec("if [[ -f \"$path\" ]]; then echo 1; fi;") == "1") {
                    GpuInfo.loadPath = path
                    break
                }
            }
        }
        val gpuBusy = if (GpuInfo.loadPath != "") {
            val loadPath = GpuInfo.loadPath!!
            val output = ShellUtils.exec("if [[ -e \"$loadPath\" ]]; then cat \"$loadPath\"; fi;")
            try {
                // "45 %" becomes "45" and parses to 45. Empty or non-numeric output yields -1,
                // which reaches the chart as 100f - (-1) = 101.
                output.replace("%", "").trim().split(" ")[0].toInt()
            } catch (e: Exception) {
                -1
            }
        } else {
            -1
        }

        var maxCpu = 0
        // maxCpu ends as the highest entry that parses as an Int; empty entries are skipped, and
        // it stays 0 when none parse.
        entries.forEach {
            if (it.length <= 0) return@forEach
            try {
                val parseInt = it.toInt()
                if (parseInt > maxCpu) {
                    maxCpu = parseInt
                }
            } catch (e2: Exception) {
            }
        }
        val maxCpuFreq = maxCpu.toString()
        val mi = loadChartViewMode.memoryInfo
        loadChartViewMode.activityManager.getMemoryInfo(mi)
        // A null or negative total usage is clamped to 0, making the chart value 100f - cpuUsage
        // equal 100.
        var cpuUsage = loadChartViewMode.cpuStatReader.getTotalCpuUsage() ?: -1.0
        if (cpuUsage < 0.0) {
            cpuUsage = 0.0
        }

        // Takes status, level and temperature from the first matching lines of dumpsys
        val status = BatteryStatus()
        var statusRead = false
        var levelRead = false
        var temperatureRead = false
        for (line in ShellUtils.exec("dumpsys battery").split("\n")) {
            val trimmed = line.trim()
            val colon = trimmed.indexOf(":")
            // Skips lines whose colon is the last character. A line with no colon still passes,
            // with the whole trimmed line as its value.
            if (colon < trimmed.length - 1) {
                val value = trimmed.substring(trimmed.indexOf(":") + 1).trim()
                if (trimmed.startsWith("status")) {
                    if (!statusRead) {
                        status.statusText = value
                        statusRead = true
                    }
                } else if (trimmed.startsWith("level")) {
                    // levelRead is set only after a successful parse, so a later level line can
                    // still be tried. temperatureRead below is set even when parsing fails, and
                    // the reading is divided by ten, e.g. 315 becomes 31.5.
                    if (!levelRead) {
                        try {
                            status.level = value.toInt()
                            levelRead = true
                        } catch (ignored: Exception) {
                        }
                    }
                } else if (trimmed.startsWith("temperature") && !temperatureRead) {
                    try {
                        status.temperature = (value.toFloat() / 10.0).toFloat()
                    } catch (ignored: Exception) {
                    }
                    temperatureRead = true
                }
            }
        }
        val temperature = status.temperature

        var fpsValue = -1.0f
        try {
            fpsValue = loadChartViewMode.textMeasurer.`£`().toString().toFloat()
        } catch (ignored: Exception) {
        }

        // Memory is converted to MiB. With 8000 total and 3000 available, the RAM line reads (5000
        // * 100) / 8000 = 62% by integer division.
        val mem = (mi.totalMem / 1024 / 1024f).toInt()
        val mem2 = (mi.availMem / 1024 / 1024f).toInt()
        val scaleFormat = "#RAM  ${((mem - mem2) * 100) / mem}%"

        val manager = loadChartViewMode.capacity
        val currentRaw: Long? = manager?.getLongProperty(2)
        val currentNow: Long? = if (currentRaw != null) {
            // The divisor is chosen from current, a second reading from the system battery
            // service, and the charge status (fixed at 1 before API 26). It is then applied to
            // currentRaw from capacity.
            val batteryManager = loadChartViewMode.context.getSystemService("batterymanager") as BatteryManager
            val current = batteryManager.getLongProperty(2)
            val chargeStatus = if (Build.VERSION.SDK_INT < 26) 1 else batteryManager.getIntProperty(6)
            val isXiaomi = Build.MANUFACTURER.uppercase(Locale.getDefault()) == "XIAOMI"
            // Unit and sign of the reported current depend on the vendor and the charge status
            var divisor = -1000
            if (!isXiaomi) {
                if (chargeStatus == 2) {
                    if (current <= 20000L) {
                        if (current >= -20000L) {
                            divisor = if (current > 0L) 1 else -1
                        }
                    } else {
                        divisor = 1000
                    }
                } else if (chargeStatus == 3 && current <= 20000L) {
                    divisor = if (current >= -20000L) {
                        if (current > 0L) -1 else 1
                    } else {
                        1000
                    }
                }
            }
            currentRaw / divisor
        } else {
            null
        }

        if (GpuInfo.platform == null) {
            if (SystemProps.boardPlatform == null) {
                SystemProps.boardPlatform = ShellUtils.exec("getprop \"ro.board.platform\"")
            }
            GpuInfo.platform = SystemProps.boardPlatform!!
        }
        // A platform starting with "mt" reads a total from proc, e.g. 268435456 / 1024 / 1024 =
        // 256MB, or "?MB" when it does not parse. Otherwise page_alloc is read while kgslPageAlloc
        // is true, and a parse failure clears that flag for later passes. null omits the #GMEM
        // line.
        val plat: String? = if (GpuInfo.platform!!.startsWith("mt")) {
            val output =
                ShellUtils.exec("cat /proc/mali/memory_usage | grep \"Total\" | cut -f2 -d \"(\" | cut -f1 -d \" \"")
            try {
                "${output.toLong() / 1024L / 1024L}MB"
            } catch (e: Exception) {
                "?MB"
            }
        } else if (GpuInfo.kgslPageAlloc) {
            val output = ShellUtils.exec("cat /sys/devices/virtual/kgsl/kgsl/page_alloc")
            try {
                "${output.toLong() / 1024L / 1024L}MB"
            } catch (e: Exception) {
                GpuInfo.kgslPageAlloc = false
                null
            }
        } else {
            null
        }

        val last = loadChartViewMode.history
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(LoadChartViewModel.highlightText(scaleFormat))
        spannableStringBuilder.append("\n")

        if (plat != null) {
            spannableStringBuilder.append(
                LoadChartViewModel.highlightText(
                    "#GMEM $plat"
                )
            )
            spannableStringBuilder.append("\n")
        }

        // i4 indexes both the group and entries, and a newline precedes every group but the first,
        // even an empty one. An exception, such as entries being shorter than history, ends that
        // group's text but not the loop.
        var i4 = 0
        last.forEach {
            if (i4 != 0) {
                spannableStringBuilder.append("\n")
            }
            if (it.isNotEmpty()) {
                try {
                    val minIndex = it[0]
                    val maxIndex = it[it.size - 1]
                    val freq = LoadChartViewModel.dropLastThreeChars(entries[i4])
                    try {
                        spannableStringBuilder.append(
                            LoadChartViewModel.highlightText(
                                "#$minIndex~$maxIndex  $freq" + "Mhz"
                            )
                        )
                        var str2 = ""
                        it.forEach {
                            val sb = StringBuilder(str2)
                            sb.append("\nCPU").append(it).append("  ")
                            // Loads under 10 get an extra space so the percentages line up; a core
                            // missing from cpuLoadMap shows ×.
                            val load = cpuLoadMap[it.toInt()]
                            if (load != null) {
                                if (load < 10.0) {
                                    sb.append(" ")
                                }
                                sb.append("${load.toInt()}%")
                            } else {
                                sb.append("×")
                            }
                            str2 = sb.toString()
                        }
                        spannableStringBuilder.append(str2)
                    } catch (ignored: Exception) {
                    }
                } catch (ignored: Exception) {
                }
            }
            ++i4
        }
        // The fps source is read again here and appended only when non-null, while fpsValue above
        // falls back to -1.
        loadChartViewMode.textMeasurer.`£`()?.let {
            spannableStringBuilder.append("\n").append(
                LoadChartViewModel.highlightText("#FPS  $it")
            )
        }
        if (currentNow != null) {
            val current = currentNow.toLong()
            // The #BAT line appears only for magnitudes below 20000, with a plus sign for positive
            // values, e.g. +850mA.
            if (current in -19999..19999) {
                spannableStringBuilder.append("\n").append(
                    LoadChartViewModel.highlightText("#BAT  ${if (current > 0) "+$current" else current}mA")
                )
            }
        }
        val gpuFreqText = "${gpuFreq}Mhz"
        val batteryCurrent = loadChartViewMode.capacity!!.getIntProperty(4)
        // A fresh LoadChats is assigned every pass, so chartState observers see each round as a
        // new value; the battery figure is capacity property 4.
        chartState.value = LoadChats(
            100f,
            100f - cpuUsage.toFloat(),
            "${LoadChartViewModel.dropLastThreeChars(maxCpuFreq)}MHz",
            100f,
            100f - gpuBusy,
            gpuFreqText,
            100f,
            batteryCurrent.toFloat(),
            temperature,
            false,
            MainActivity.chartScale,
            fpsValue,
            spannableStringBuilder.toString()
        )
    }
}
