package io.zalvivel.calsalor.ui.screens.notice

import android.content.Context
import io.zalvivel.calsalor.common.ToastUtils

/** Opens pages outside the app. */
object JumpConfig {
    /** Opens [url] in the browser (a view intent for the link). */
    fun startWebCustomActivity(context: Context, url: String) {
        ToastUtils.openLink(context, url)
    }
}
