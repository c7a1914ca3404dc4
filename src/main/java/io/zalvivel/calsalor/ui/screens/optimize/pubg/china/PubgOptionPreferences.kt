/*
 * Keeps graphics-screen choices as text in YoJni, using the context from ua5_2.Ñ. Every key gets
 * the "pubg_option_" prefix, so Ù and Ó called with the same key address one entry.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import com.bumptech.glide.ua5_2
import io.zalvivel.jni.YoJni

/**
 * The stored choices of the PUBG graphics screen, kept in the app's key-value store (YoJni) under
 * "pubg_option_<key>": Ù writes one value, Ó reads one back (null when none is stored).
 */
class PubgOptionPreferences {
    fun `Ù`(key: String, value: String?): Boolean {
        YoJni.save(ua5_2.`Ñ`(), "pubg_option_$key", value)
        return true
    }

    fun `Ó`(key: String): String? = YoJni.load(ua5_2.`Ñ`(), "pubg_option_$key")
}
