package io.zalvivel.calsalor.ui.screens.sight

import com.bumptech.glide.ua5_2
import io.zalvivel.jni.YoJni
import io.zalvivel.calsalor.data.local.Const
import java.util.Locale

/**
 * Rounds to two decimals before storing, so 24.456f is kept as 24.46, with a '.' in every language (it is read back
 * with toFloat).
 */
suspend fun SightSizeSaver(it: Float) {
	YoJni.save(ua5_2.Ñ(), Const.SIGHT_SIZE.toString(), "%.2f".format(Locale.ROOT, it))
}
