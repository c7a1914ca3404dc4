/*
 * Acts as a catch-all implementation of many small interfaces, most with fixed, empty or throwing
 * bodies, and uses `variant` to pick a few results. The bitmap methods allocate and recycle
 * directly, and the loader, codec-adapter and component factories wrap their arguments into new
 * objects. The typeface methods turn a weight into a family-name suffix and check it against the
 * platform default before using it. The companion object holds a lazily created shared instance
 * along with static helpers for reporting, path checks, ViewModel providers, typefaces and codecs.
 */
package app.support

import android.graphics.Bitmap
import androidx.lifecycle.ª
import androidx.lifecycle.º
import androidx.lifecycle.¥
import android.graphics.Typeface
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.os.SystemClock

import androidx.compose.ui.graphics.ue4
import androidx.compose.ui.text.font.udb_2
import androidx.compose.ui.text.font.udd_2
import androidx.compose.ui.text.font.ue0_2
import androidx.lifecycle.uf5_2
import androidx.lifecycle.uf8_2
import androidx.lifecycle.ufa_2

import com.google.gson.internal.uc7_2

import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.ArrayDeque
import java.util.TreeMap

import bitmap.BitmapCache

import bytes.ByteString
import bytes.FilePath

import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecConfig

import codecadapter.DirectCodecAdapter

import component.ComponentCallback
import component.ComponentConfig
import component.ComponentFactory
import component.ConfiguredComponent

import extractor.ExtractorSink
import extractor.SeekIndex
import extractor.TrackSink

import fonts.TypefaceStyles

import geometry.Rects

import loader.Loader
import loader.LoaderFactory
import loader.MultiLoaderFactory
import loader.RemoteUrl
import loader.UrlStreamLoader

import manager.LifecycleCallback
import manager.LifecycleSource
import manager.MemoryCallback

import observe.ValueObserver

import playback.PlaybackComponent

import progress.ProgressListener

import sdk.AppInfo
import sdk.TaskExecutor

import trace.TraceUtil

import unit.LayoutDir
import unit.ScreenDensity

import viewmodel.EmptyViewModelExtras
import viewmodel.LevelListener
import viewmodel.ViewModelExtras

import viewmodelfactory.DefaultFactory
import androidx.compose.ui.text.font.Ô
import androidx.compose.ui.text.font.Ü

// One class serving several small roles; `variant` selects the behaviour of toString() and Ñ().
open class PlatformHelper(@JvmField val variant: Int) : ue4, ue0_2, LevelListener, uc7_2<Any>, ValueObserver,
    ProgressListener, LoaderFactory, LifecycleSource, MemoryCallback, BitmapCache, ExtractorSink,
    CodecAdapterFactory, ComponentFactory {

    /**
     * Only variant 1 has a fixed name; every other variant falls back to Any's default
     * class-name-and-hash text.
     */
    override fun toString(): String {
        when (variant) {
            1 -> return "RectangleShape"
            else -> return super.toString()
        }
    }

    override fun trimMemory(level: Int) { }

    /**
     * The listener is started right away and no reference is kept, so removeListener has nothing
     * to undo and no later lifecycle calls ever reach the listener.
     */
    override fun addListener(listener: LifecycleCallback) { listener.onStart() }
    override fun removeListener(listener: LifecycleCallback) { }

    override fun onProgress(key: Int, value: Serializable?) { }

    /**
     * This sink accepts no extractor output: endTracks, seekMap and track all throw
     * UnsupportedOperationException, so any extractor that writes to it fails on its first call.
     */
    override fun endTracks() { throw UnsupportedOperationException() }

    override fun onValue(value: Any?) { }

    /**
     * No pooling happens: get and getDirty both allocate a new bitmap on every call with the
     * requested size and config.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * A bitmap handed back is recycled at once, so the caller must not draw or read it after
     * calling put.
     */
    override fun put(bitmap: Bitmap) { bitmap.recycle() }

    override fun clearMemory() { }

    /**
     * Asks the given factory for a RemoteUrl-to-InputStream loader and wraps it, so that loader
     * must be registered there first.
     */
    override fun build(factory: MultiLoaderFactory): Loader {
        return UrlStreamLoader(factory.build(RemoteUrl::class.java, InputStream::class.java), 1)
    }

    /**
     * Weight classes map to suffixes as follows: 0–1 thin, 2–3 light, 5 medium, 8–10 black, while
     * 4, 6, 7, negatives and 11 or more keep the bare name; for example, 700 gives class 7 and the
     * plain family.
     */
    override fun Ä(name: udd_2, weight: udb_2, style: Int): Typeface {
        // Weight is bucketed by hundreds: a weight of 300 gives class 3, which picks the family's
        // "-light" name, such as "sans-serif-light".
        val weightClass = weight.Ô / 100
        val familyName: String
        if (weightClass >= 0 && weightClass < 2) {
            familyName = name.name + "-thin"
        } else if (2 <= weightClass && weightClass < 4) {
            familyName = name.name + "-light"
        } else if (weightClass != 4) {
            if (weightClass == 5) {
                familyName = name.name + "-medium"
            } else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                familyName = name.name + "-black"
            } else {
                familyName = name.name
            }
        } else {
            familyName = name.name
        }
        // Stays null when the suffixed family is empty or when it matched either default typeface,
        // which sends control to the plain-family fallback below.
        var typeface: Typeface? = null
        if (familyName.length != 0) {
            // The candidate is compared against two defaults: the styled Typeface.DEFAULT and what
            // createTypeface returns with no family name.
            val candidate = createTypeface(familyName, weight, style)
            // Only accept the named family if the platform did not silently fall back to the default typeface
            if (candidate != Typeface.create(Typeface.DEFAULT, TypefaceStyles.toStyle(weight, style))
                && candidate != createTypeface(null, weight, style)
            ) {
                typeface = candidate
            }
        }
        // Reached when the named family resolved to the platform default, so the plain family is
        // used with the same weight and style.
        if (typeface == null) {
            return createTypeface(name.name, weight, style)
        }
        return typeface
    }

    /**
     * With a null family this resolves only weight and style, which is the same default that Ä
     * checks its candidates against.
     */
    override fun Å(weight: udb_2, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }

    override fun teardown() { }

    override fun seekMap(seekIndex: SeekIndex) { throw UnsupportedOperationException() }

    /**
     * Uses the default config and no callback; create below does the same with a caller-supplied
     * config.
     */
    override fun createDefault(): PlaybackComponent {
        return ConfiguredComponent(ComponentConfig.DEFAULT, null)
    }

    override fun track(id: Int, type: Int): TrackSink { throw UnsupportedOperationException() }

    /**
     * Steps run in a fixed order: create, configure with no flags, start, then wrap. If configure
     * or start throws, the codec is released before the exception is rethrown; if createCodec
     * itself throws, codec is still null and nothing is released.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfig): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration)
            TraceUtil.beginSection("configureCodec")
            codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0)
            TraceUtil.endSection()
            TraceUtil.beginSection("startCodec")
            codec.start()
            TraceUtil.endSection()
            return DirectCodecAdapter(codec)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun create(config: ComponentConfig, callback: ComponentCallback?): PlaybackComponent {
        return ConfiguredComponent(config, callback)
    }

    /**
     * Layout direction and density are ignored: the outline is always the rectangle from the zero
     * offset with the packed size.
     */
    override fun Ð(size: Long, layoutDirection: LayoutDir, density: ScreenDensity): androidx.compose.ui.graphics.udd_2 {
        return androidx.compose.ui.graphics.udb_2(Rects.fromOffsetAndSize(0L, size))
    }

    /**
     * Each call returns a new, empty collection: an ArrayDeque for variant 6 and a naturally
     * ordered TreeMap otherwise, so keys put into that map must be mutually comparable.
     */
    override fun Ñ(): Any {
        when (variant) {
            6 -> return ArrayDeque<Any>()
            else -> return TreeMap<Any, Any>()
        }
    }

    companion object {
        @JvmField
        var instance: PlatformHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): PlatformHelper {
            // Synchronized on the companion, so concurrent first calls create just one variant-0
            // instance; a value assigned to the public field beforehand is returned as is.
            if (instance == null) instance = PlatformHelper(0)
            return instance!!
        }

        @JvmStatic
        fun reportLoginCheck(phase: Int, appId: String, startTime: Long, detail: String) {
            // Elapsed milliseconds since startTime; for example, a start of 1000 with the clock at
            // 1450 reports 450, while a zero start or a negative difference reports 0.
            val rdMs = SystemClock.elapsedRealtime() - startTime
            val finalR = if (startTime == 0L || rdMs < 0) 0L else rdMs
            // The query carries the phase as the type and the clamped elapsed time as the time;
            // the same values are repeated in the bundle under result and tmcost.
            val url = StringBuffer("https://huatuocode.huatuo.qq.com?domain=mobile.opensdk.com&cgi=opensdk&type=").append(phase).append("&code=0&time=").append(finalR).append("&rate=1&uin=1000&data=").toString()
            val bundle = Bundle().apply {
                putString("platform", "1")
                putString("result", phase.toString())
                putString("code", "0")
                putString("tmcost", finalR.toString())
                putString("rate", "1")
                putString("cmd", "LOGIN_CHECK_SDK")
                putString("uin", "1000")
                putString("appid", appId)
                putString("share_type", "")
                putString("detail", detail)
                putString("os_ver", Build.VERSION.RELEASE)
                putString("network", NetworkUtil.getNetworkType(AppInfo.context))
                putString("apn", "")
                putString("model_name", Build.MODEL)
                putString("sdk_ver", "3.5.2.lite")
                putString("packagename", AppInfo.getPackageName())
                // app_ver stays empty when AppInfo.context is null; otherwise the version is
                // loaded for the package name first and then read from AppInfo.appVersion.
                var appVersion: String? = ""
                val containerContext = AppInfo.context
                val pkgName = AppInfo.getPackageName()
                if (containerContext != null) {
                    AppInfo.loadAppVersion(containerContext, pkgName)
                    appVersion = AppInfo.appVersion
                }
                putString("app_ver", appVersion)
            }
            ReportManager.getInstance()
            // The URL and bundle are packed into a ReportTask and passed to TaskExecutor.execute
            // rather than sent from here.
            TaskExecutor.execute(ReportTask(url, bundle))
        }

        @JvmStatic
        fun reportEvent(eventName: String, status: String, code: String) {
            // Unlike reportEventWithCode, this variant passes a fixed "7" where the other passes
            // its error code and the status where the other passes fromAppId, and it calls report
            // with true instead of false.
            val bundle = AppInfo.buildReportBundle(eventName, "1", "7", "2", status, code, "", "", "", "", "", "")
            ReportManager.getInstance().report(bundle, status, true)
        }

        @JvmStatic
        fun reportEventWithCode(eventName: String, status: String, errorCode: String, fromAppId: String) {
            val bundle = AppInfo.buildReportBundle(eventName, "1", errorCode, "2", status, fromAppId, "", "0", "0", "", "", "")
            ReportManager.getInstance().report(bundle, status, false)
        }

        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            val root = okio.internal.uc1_2.ª
            var name = path.bytes
            // The file name is the part after the last `¢` separator, or after the last `£` one
            // when `¢` never occurs.
            var index = ByteString.lastIndexOf(name, okio.internal.ua4_2.`¢`)
            if (index == -1) {
                index = ByteString.lastIndexOf(name, okio.internal.ua4_2.`£`)
            }
            if (index != -1) {
                index++
                name = ByteString.substringDefault(name, index, 0, 2)
            } else if (path.volumeLetter() != null && name.getSize() == 2) {
                name = ByteString.EMPTY
            }
            // Returns true for every name except one ending in ".class", and the check is
            // case-sensitive.
            return !name.utf8().endsWith(".class")
        }

        // Bit 2 of mask means "use the owner's default factory" instead of the given one.
        @JvmStatic
        fun createViewModelProvider(owner: ufa_2, factory: uf5_2?, mask: Int): uf8_2 {
            // When bit value 2 of mask is clear, the given factory is used as is, and a null
            // factory then fails at the `!!` below.
            var viewModelFactory = factory
            if (mask and 2 != 0) {
                viewModelFactory = if (owner is androidx.lifecycle.uc3_2) {
                    owner.`¥`()
                } else {
                    DefaultFactory.INSTANCE
                }
            }
            // Extras come from the owner only when it is a uc3_2; otherwise the empty extras are
            // used, whatever the mask.
            val extras: ViewModelExtras = if (owner is androidx.lifecycle.uc3_2) {
                owner.ª()
            } else {
                EmptyViewModelExtras.INSTANCE
            }
            return uf8_2(owner.º(), viewModelFactory!!, extras)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: udb_2, style: Int): Typeface {
            // A fast path returns Typeface.DEFAULT only when style is 0, the weight equals `Ü` and
            // no family name is given.
            if (style == 0 && weight == udb_2.Ü && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            val typefaceStyle = TypefaceStyles.toStyle(weight, style)
            // A non-empty family goes through Typeface.create; a null or empty one falls back to
            // the platform default for the computed style.
            if (familyName != null && familyName.length != 0) {
                return Typeface.create(familyName, typefaceStyle)
            }
            return Typeface.defaultFromStyle(typefaceStyle)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecConfig): MediaCodec {
            // The codec is created by its exact name from the config's codec info, not by MIME
            // type, and the trace section is labelled with that name.
            val codecName = configuration.codecInfo.name
            TraceUtil.beginSection("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            TraceUtil.endSection()
            return codec
        }
    }
}
