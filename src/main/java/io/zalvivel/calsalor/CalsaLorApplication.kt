package io.zalvivel.calsalor

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.calsalor.ui.DefaultExceptionHandlerHolder
import io.zalvivel.jni.YoJni
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The application: keeps the app-wide context, probes root at start and turns an uncaught
 * exception into the crash screen (MainActivity started with the "crashInfo" extra).
 */
class CalsaLorApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Read before this handler is installed, so that the holder keeps the previous handler.
        val defaultHandler = DefaultExceptionHandlerHolder.defaultHandler
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            Log.e("CalsaLor", "uncaught exception", throwable)
            // Reopens the launcher activity (MainActivity), which starts on the crash screen.
            packageManager.getLaunchIntentForPackage(packageName)?.let {
                startActivity(
                    it.putExtra("crashInfo", Log.getStackTraceString(throwable))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
            defaultHandler?.uncaughtException(thread, throwable)
        }
        MainScope().launch { RootCheck.run(this@CalsaLorApplication) }
    }

    companion object {
        @JvmStatic
        lateinit var instance: CalsaLorApplication

        /** Root state saved by the last root check. */
        @JvmStatic
        val isRooted: Boolean get() = YoJni.load(instance, Const.ROOT_STATE.toString()) == "true"

        @JvmStatic
        val appContext: Context get() = instance

        @JvmStatic
        @get:JvmName("contextValue")
        val context: Context get() = instance

        val packageName: String get() = instance.packageName

        @JvmStatic
        fun appContext(): Context = instance

        @JvmStatic
        fun applicationContext(): Context = instance

        @JvmStatic
        fun getContext(): Context = instance
    }
}
