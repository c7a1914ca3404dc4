package services

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/** Starts services as ClickActions asks: ContextCompat.startForegroundService. */
object ServiceCompat {
    @JvmStatic
    fun startForegroundService(context: Context, intent: Intent) = ContextCompat.startForegroundService(context, intent)
}
