/*
 * Copies picked media into files owned by the app in the background, then, on the result side,
 * closes the picker's loading UI and either hands the list back to the calling activity or uploads
 * the first item as an avatar. runInBackground writes output and compression paths onto the
 * MediaItem objects held in pendingMedia and drops each handled entry from that map. onResult
 * receives whatever runInBackground returned. The fragment's config flags steer both steps, so the
 * same settings decide which items are copied and how the result is delivered.
 */
package app.avatar

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import files.FileHelper
import globals.AppGlobals
import helper.FragmentHelper
import io.zalvivel.jni.YoJni
import io.zalvivel.calsalor.ui.screens.user.AvatarErrorHandler
import io.zalvivel.calsalor.ui.screens.user.UploadAvatarCoroutine
import io.zalvivel.calsalor.ui.screens.user.UserViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import media.MediaItem
import task.BaseAsyncTask
import task.MediaTasks
import utils.MediaTypes

/**
 * 头像上传任务。
 */
class AvatarUploadTask(
    val fragment: MediaPickerFragment,
    val pendingMedia: ConcurrentHashMap<String, MediaItem>,
    val results: ArrayList<MediaItem>
) : BaseAsyncTask() {

    override fun runInBackground(): Any? {
        // Entries are removed while this loop runs, which ConcurrentHashMap iterators tolerate
        // without throwing; entries that skip the copy stay in the map.
        for ((sourcePath, item) in pendingMedia) {
            if (fragment.config.compressEnabled || TextUtils.isEmpty(item.outputPath)) {
                val context = fragment.requireActivityContext()
                // 将源文件复制到沙盒目录，失败时为 null。
                val compressPath: String? = try {
                    val targetPath = FileHelper.createOutputPath(context, item.mimeType)
                    val input = if (MediaTypes.isContentUri(sourcePath)) {
                        FileHelper.openInputStream(context, Uri.parse(sourcePath))
                    } else {
                        FileInputStream(sourcePath)
                    }
                    // A failed copy gives null, as does any exception from opening or copying, so
                    // one bad item does not stop the loop.
                    if (FileHelper.copyStream(input, FileOutputStream(targetPath))) targetPath else null
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (!TextUtils.isEmpty(sourcePath)) {
                    pendingMedia[sourcePath]?.apply {
                        // An existing outputPath is kept; only an empty one is filled, possibly
                        // with null when the copy failed.
                        if (TextUtils.isEmpty(outputPath)) {
                            outputPath = compressPath
                        }
                        if (fragment.config.compressEnabled) {
                            compressedPath = compressPath
                            isCompressed = !TextUtils.isEmpty(compressPath)
                        }
                    }
                    pendingMedia.remove(sourcePath)
                }
            }
        }
        // The list passed to the constructor is returned as it stands; nothing here adds to it.
        return results
    }

    override fun onResult(result: Any?) {
        val resultList = result as ArrayList<MediaItem>
        MediaTasks.release(this)
        fragment.hideLoading()
        // hideLoading has already run, so the loading state is cleared even when the activity is
        // gone and the method stops here.
        if (fragment.activity == null || FragmentHelper.isActivityGone(fragment.requireActivity())) {
            return
        }
        try {
            if (!FragmentHelper.isActivityGone(fragment.requireActivity()) &&
                fragment.progressDialog.isShowing
            ) {
                fragment.progressDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // finishSelection runs after either branch; only the early return above skips it.
        if (fragment.config.useResultIntent) {
            fragment.requireActivity().setResult(
                Activity.RESULT_OK,
                Intent().putParcelableArrayListExtra("extra_result_media", resultList)
            )
        } else {
            val callback = AppGlobals.sdkLogger
            if (callback != null) {
                // 上传选中的第一张图片作为头像。
                val file = File(resultList.first().sourcePath)
                // 读取接口鉴权所需的 Authorization 令牌。
                val token = YoJni.load(com.bumptech.glide.ua5_2.Ñ(), "Authorization")
                // The kind value is cast without a check, so any other type there throws
                // ClassCastException.
                val viewModel = callback.kind as UserViewModel
                com.bumptech.glide.ub5_2.Ü(
                    viewModel,
                    UploadAvatarCoroutine(viewModel, "avatar", file, token, null),
                    AvatarErrorHandler(viewModel, 3),
                    4
                )
            }
        }
        fragment.finishSelection()
    }
}
