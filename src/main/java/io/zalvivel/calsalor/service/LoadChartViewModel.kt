/*
 * Keeps the latest LoadChats sample in a state flow that the overlay collects, next to the system
 * services and readers a sampling loop uses. On construction it reads the "cpu" lines of
 * /proc/stat through a shell command and stores that output as both earlier snapshots in
 * ShellUtils, so the first later sample has a baseline. ShellUtils is a single shared object, so
 * each new instance resets that baseline for all users. The companion object holds text helpers
 * for formatting values.
 */
package io.zalvivel.calsalor.service

import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.BatteryManager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.compose.ui.text.ua3_2
import app.common.model.BaseViewModel
import io.zalvivel.calsalor.CalsaLorApplication
import io.zalvivel.calsalor.data.pojo.LoadChats
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.internal.connection.uc9_2
import util.ShellUtils
import util.ShellRunner.execute as execShell

class LoadChartViewModel : BaseViewModel() {

    /**
     * _chats and chartState expose the same writable flow, while chats is its read-only view for
     * collectors.
     */
    val _chats = MutableStateFlow(LoadChats())
    val chats = _chats.asStateFlow()

    /** The flow ChartLoadLoop publishes each sample to. */
    val chartState get() = _chats

    val application = CalsaLorApplication.instance
    val memoryInfo = ActivityManager.MemoryInfo()
    val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    var lastIndex = -1

    var history: List<Array<String>> = arrayListOf()

    val entries = arrayListOf<String>()

    val textBuilder = ua3_2()

    /** The frame-rate reader ChartLoadLoop samples. */
    val textMeasurer = FpsReader()

    val batteryManager = application.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

    /** The battery manager and the context under the names ChartLoadLoop reads. */
    val capacity: BatteryManager? get() = batteryManager
    val context: Context get() = application

    val cpuStatReader: ShellUtils

    val retryState: uc9_2

    init {
        val shellUtils = ShellUtils
        // Initial "cpu" lines of /proc/stat, used as both the previous and the current sample
        val cpuStat = execShell("if [[ -e \"/proc/stat\" ]]; then cat \"/proc/stat\" | grep \"^cpu\"; fi;")
        // Both fields get the same text, so the first difference against these snapshots covers
        // only the time since construction.
        ShellUtils.previousCpuStat = cpuStat
        ShellUtils.previousTotalCpuStat = cpuStat
        cpuStatReader = shellUtils

        val state = uc9_2()
        state.`¢` = -1
        retryState = state
    }

    companion object {
        // Drops the last three characters; null gives "" and an empty string gives "0"
        @JvmStatic
        fun dropLastThreeChars(value: String?): String {
            // For example, "12345" gives "12", "abc" stays "abc" because only lengths above three
            // are cut, and "" gives "0".
            if (value == null) {
                return ""
            }
            if (value.length > 3) {
                return value.substring(0, value.length - 3)
            }
            return if (value.isEmpty()) "0" else value
        }

        @JvmStatic
        fun highlightText(text: String): SpannableString {
            // Applies white colour and bold across the whole text.
            val spannable = SpannableString(text)
            spannable.setSpan(ForegroundColorSpan(Color.WHITE), 0, text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            return spannable
        }
    }
}
