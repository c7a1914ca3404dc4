/*
 * Gathers small platform helpers behind one class: caret-aware text deletion that removes styled
 * spans whole, runtime permission checks and requests for a picker fragment, typeface creation,
 * media codec lookups, GIF byte writing and single-line JSON reading. The companion's static
 * helpers need no instance, while the overriding members serve the interfaces the class
 * implements, several of them returning fixed values. The constructor's kind is read only by
 * createCodecEncoder and Ñ, where it chooses which new object each call returns. getInstance
 * lazily creates one shared instance with kind 0.
 */
package app.compat

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.text.Editable
import android.text.Selection
import android.util.Log
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.udd_2
import androidx.compose.ui.text.font.ue0_2
import androidx.compose.ui.window.uda_2
import buffers.ByteBufferUtils
import com.google.gson.internal.uc7_2
import com.google.gson.uc5_2
import icons.LibraryIconHolder
import decode.Decoder
import digest.EncoderFactory
import encoding.EncodedOutput
import encoding.Resource
import encoding.ResourceEncoder
import fragments.PermissionRequest
import gif.GifDrawable
import helper.FragmentHelper
import image.ImageListener
import input.BatchEditConnection
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.min
import parser.JsonParser
import app.avatar.MediaPickerFragment
import resource.ByteArrayPool
import resource.ResourceHolder
import result.UnusedResult
import selection.SelectionCallback
import span.SpanHolder
import transcode.ResourceConverter
import upstream.ContentReader
import upstream.SourceInputStream
import utils.MediaTypes
import video.ByteBufferInput
import video.InputStreamHolder

/**
 * 版本兼容工具。
 */
class PlatformCompat(val kind: Int) : ue0_2, UnusedResult,
    uc7_2, uc5_2, Resource, Decoder,
    InputStreamHolder, ResourceEncoder, ResourceConverter, ImageListener, SelectionCallback, ContentReader {

    companion object {
        @JvmField
        var instance: PlatformCompat? = null

        /**
         * Double-checked locking: the outer check skips the lock once instance is set, and the
         * inner check stops two threads that both saw null from each creating one. instance is a
         * public var, so other code may also assign it.
         */
        @JvmStatic
        fun getInstance(): PlatformCompat {
            if (instance == null) {
                synchronized(PlatformCompat::class.java) {
                    if (instance == null) {
                        instance = PlatformCompat(0)
                    }
                }
            }
            return instance!!
        }

        /**
         * 拦截删除文本对应样式管理器的删除文本的方法
         */
        @JvmStatic
        fun deleteSurroundingText(
            spanHolder: BatchEditConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // Returns true only when it deleted text itself: the lengths must be non-negative, the
            // caret collapsed (start equal to end), and at least one SpanHolder span must be found
            // in the widened range; in every other case the text is left unchanged and false is
            // returned.
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                var selectionStart = Selection.getSelectionStart(editable)
                var selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart == -1 || selectionEnd == -1) {
                    return false
                }
                if (selectionStart == selectionEnd) {
                    if (inCodePoints) {
                        // 按码点向前查找删除起点，遇到不成对的代理字符时为 -1。
                        var remainingBefore = max(beforeLength, 0)
                        val length = editable.length
                        var start = -1
                        if (selectionStart >= 0 && length >= selectionStart && remainingBefore >= 0) {
                            // Example: for "a😀b" with the caret at 3 and beforeLength 1, the walk
                            // meets the low surrogate at 2, then its high half at 1, counts one
                            // code point and sets start to 1, so the whole emoji is removed.
                            var index = selectionStart
                            var waitingHighSurrogate = false
                            while (true) {
                                if (remainingBefore == 0) {
                                    start = index
                                    break
                                }
                                // Reaching the start of the text ends the walk at 0 even if fewer
                                // code points were found, unless a low surrogate is still waiting
                                // for its high half.
                                if (--index < 0) {
                                    if (!waitingHighSurrogate) {
                                        start = 0
                                    }
                                    break
                                }
                                val charAt = editable[index]
                                if (waitingHighSurrogate) {
                                    if (!Character.isHighSurrogate(charAt)) {
                                        break
                                    }
                                    remainingBefore--
                                    waitingHighSurrogate = false
                                } else if (!Character.isSurrogate(charAt)) {
                                    remainingBefore--
                                } else if (Character.isHighSurrogate(charAt)) {
                                    // Walking backward, a high surrogate met first has no low half
                                    // after it, so the walk stops with start still -1.
                                    break
                                } else {
                                    waitingHighSurrogate = true
                                }
                            }
                        }
                        // 按码点向后查找删除终点，遇到不成对的代理字符时为 -1。
                        var remainingAfter = max(afterLength, 0)
                        val length2 = editable.length
                        var end = -1
                        if (selectionEnd >= 0 && length2 >= selectionEnd && remainingAfter >= 0) {
                            var index = selectionEnd
                            var waitingLowSurrogate = false
                            // The forward walk mirrors the backward one: a high surrogate advances
                            // the index and must be followed by a low one, and a lone low
                            // surrogate stops the walk with end at -1.
                            while (true) {
                                if (remainingAfter == 0) {
                                    end = index
                                    break
                                }
                                // Running past the end clamps end to the text length, unless a
                                // high surrogate is still waiting for its low half.
                                if (index >= length2) {
                                    if (!waitingLowSurrogate) {
                                        end = length2
                                    }
                                    break
                                }
                                val charAt = editable[index]
                                if (waitingLowSurrogate) {
                                    if (!Character.isLowSurrogate(charAt)) {
                                        break
                                    }
                                    remainingAfter--
                                    index++
                                    waitingLowSurrogate = false
                                } else if (!Character.isSurrogate(charAt)) {
                                    remainingAfter--
                                    index++
                                } else if (Character.isLowSurrogate(charAt)) {
                                    break
                                } else {
                                    index++
                                    waitingLowSurrogate = true
                                }
                            }
                        }
                        if (start == -1 || end == -1) {
                            return false
                        }
                        selectionStart = start
                        selectionEnd = end
                    } else {
                        // Here the counts are UTF-16 chars clamped to the text bounds; e.g. a
                        // caret at 2 with beforeLength 5 gives a start of 0.
                        selectionStart = max(selectionStart - beforeLength, 0)
                        selectionEnd = min(selectionEnd + afterLength, editable.length)
                    }
                    val spans = editable.getSpans(selectionStart, selectionEnd, SpanHolder::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        // Widening to each span's bounds removes spans whole: a span over 2..8
                        // with the range 4..5 makes the deletion cover 2..8.
                        for (index in spans.indices) {
                            val spanStart = editable.getSpanStart(spans[index])
                            val spanEnd = editable.getSpanEnd(spans[index])
                            selectionStart = min(spanStart, selectionStart)
                            selectionEnd = max(spanEnd, selectionEnd)
                        }
                        val deleteStart = max(selectionStart, 0)
                        selectionEnd = min(selectionEnd, editable.length)
                        spanHolder.beginBatchEdit()
                        editable.delete(deleteStart, selectionEnd)
                        spanHolder.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Denied permissions are requested together in one call. If none are denied, onGranted
         * runs at once on the calling thread; if the activity is gone, the method returns without
         * calling the callback at all.
         */
        @JvmStatic
        fun requestPermissions(
            context: MediaPickerFragment,
            array: Array<String>,
            permissionResult: PermissionCallback
        ) {
            // The single array is wrapped in a list so the grouped loop below can walk it.
            val list = ArrayList<Array<String>>()
            list.add(array)
            if (FragmentHelper.isActivityGone(context.requireActivity())) {
                return
            }
            val requireActivity = context.requireActivity()
            val denied = arrayListOf<String>()
            for (group in list) {
                for (str in group) {
                    if (LibraryIconHolder.checkSelfPermission(
                            requireActivity,
                            str
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        denied.add(str)
                    }
                }
            }
            if (denied.size > 0) {
                // The callback is stored on the fragment before the request starts, because the
                // outcome arrives after this method has returned.
                context.permissionResult = permissionResult
                val deniedArray = denied.toTypedArray()
                // This throws after the callback has already been stored on the fragment.
                if (context.fragmentHost == null) {
                    throw IllegalStateException("Fragment $context not attached to Activity")
                }
                val manager = context.parentManager()
                val launcher = manager.permissionLauncher
                if (launcher != null) {
                    // Like the direct activity request below, it uses request code 10086. Results are
                    // expected to come back under that code.
                    val request = PermissionRequest(context.fragmentId, 10086)
                    manager.launchedRequests.addLast(request)
                    launcher.launch(deniedArray)
                } else {
                    // Without a launcher, the activity asks directly; the manager's host must be
                    // non-null.
                    manager.host!!
                    LibraryIconHolder.requestPermissions(requireActivity, deniedArray, 10086)
                }
                return
            }
            permissionResult.onGranted()
        }

        /**
         * A null or empty array counts as all granted; the first permission not granted returns
         * false. Checks go through the application context.
         */
        @JvmStatic
        fun hasPermissions(context: Context, permissions: Array<String>?): Boolean {
            if (permissions != null) {
                for (str in permissions) {
                    if (LibraryIconHolder.checkSelfPermission(
                            context.applicationContext,
                            str
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun hasStoragePermission(context: Context): Boolean {
            // Where MediaTypes.isAndroidROrLater() holds, storage access means all-files access
            // from Environment.isExternalStorageManager; otherwise only READ_EXTERNAL_STORAGE is
            // checked.
            return if (MediaTypes.isAndroidROrLater()) {
                Environment.isExternalStorageManager()
            } else hasPermissions(
                context, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            )
        }

        @JvmStatic
        fun createTypeface(name: String?, weight: FontWeight, slant: Int): Typeface {
            // Only this plain case returns the shared Typeface.DEFAULT without building a new
            // typeface. Otherwise slant 1 means italic and any other slant upright; e.g. a null
            // name, FontWeight.Bold and slant 1 give Typeface.create(Typeface.DEFAULT, 700, true),
            // while a non-null name first becomes a base family through Typeface.create(name, 0).
            if (slant == 0 && weight == FontWeight.Normal && (name == null || name.isEmpty())) {
                return Typeface.DEFAULT
            }
            return Typeface.create(
                if (name == null) Typeface.DEFAULT else Typeface.create(name, 0),
                weight.weight,
                slant == 1
            )
        }
    }

    /**
     * Reads the static codec list by position; valid indexes run from 0 to getCodecCount() minus
     * one.
     */
    override fun getCodecInfo(index: Int): MediaCodecInfo? {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun setDataSource(mediaMetadataRetriever: MediaMetadataRetriever, next: Any?) {
        // next must be a ByteBuffer or the cast throws ClassCastException; ByteBufferInput wraps
        // it as the retriever's data source.
        mediaMetadataRetriever.setDataSource(ByteBufferInput(next as ByteBuffer))
    }

    override fun transformLong(value: Long): Long {
        return value
    }

    /**
     * Always reports no support, whatever feature or capabilities are passed.
     */
    override fun supportsCodec(feature: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    /**
     * Leaves messageDigest untouched; keyBytes and data are ignored.
     */
    override fun updateDigest(
        keyBytes: ByteArray,
        data: Any?,
        messageDigest: MessageDigest
    ) {
    }

    override fun encodeToFile(data: Any?, file: File, options: EncodedOutput): Boolean {
        // The casts require data to hold a GifDrawable, and any other type throws
        // ClassCastException before the try. The read-only view has its own position and limit, so
        // writing it does not move the decoder's buffer.
        val drawable = (data as ResourceHolder).get() as GifDrawable
        var success = true
        try {
            ByteBufferUtils.writeToFile(drawable.state.frameLoader.decoder.rawData.asReadOnlyBuffer(), file)
        } catch (e: IOException) {
            // Level 5 is Log.WARN; the warning is written only when that tag is loggable at that
            // level, but false is returned either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            success = false
        }
        return success
    }

    @Throws(IOException::class)
    override fun decodeLine(uri: Uri, next: SourceInputStream): Any {
        // Only the first line of the stream is read and passed to JsonParser; anything after it is
        // ignored.
        return JsonParser.parse(BufferedReader(InputStreamReader(next)).readLine())
    }

    /**
     * Create a typeface of the given generic family.
     *
     * @param weight The desired weight to be drawn.
     * @param slant  The desired slant to the right.
     * @return A typeface of that family.
     */
    override fun Ä(family: udd_2, weight: FontWeight, slant: Int): Typeface {
        // Passes the family's name, so the default-typeface shortcut in createTypeface still
        // applies.
        return createTypeface(family.name, weight, slant)
    }

    /**
     * 创建默认字体.
     */
    override fun Å(weight: FontWeight, slant: Int): Typeface {
        // With a null name the base is Typeface.DEFAULT, so only weight and slant vary.
        return createTypeface(null, weight, slant)
    }

    override fun isSecureAvcPlayback(feature: String?, mimeType: String?, codecCapabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        // Putting the literals first keeps a null feature or mimeType from throwing;
        // codecCapabilities is ignored.
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    override fun isDisabled(): Boolean {
        return false
    }

    override fun createCodecEncoder(): Any {
        // Kind 21 gives a new ByteArrayPool. Any other kind wraps a new SHA-256 MessageDigest on
        // each call, so no digest is shared between the returned encoders.
        return when (kind) {
            21 -> {
                ByteArrayPool()
            }

            else -> {
                val digest: MessageDigest? = try {
                    MessageDigest.getInstance("SHA-256")
                } catch (e: NoSuchAlgorithmException) {
                    // The checked NoSuchAlgorithmException is rethrown unchecked, so callers need
                    // no handler.
                    throw RuntimeException(e)
                }
                return (EncoderFactory(digest))
            }
        }
    }

    fun onSizeChanged(target: uda_2, width: Int, height: Int) {
    }

    override fun Ñ(): Any {
        // Kind 6 gives a new insertion-ordered LinkedHashSet and every other kind a new
        // ConcurrentHashMap, so the type of the result depends on kind.
        return when (kind) {
            6 -> {
                LinkedHashSet<Any>()
            }

            else -> {
                ConcurrentHashMap<Any, Any>()
            }
        }
    }

    /**
     * Returns 1 whatever options are passed.
     */
    override fun getPriority(options: EncodedOutput): Int {
        return 1
    }
}
