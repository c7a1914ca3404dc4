package storage

import android.os.Environment
import io.zalvivel.calsalor.data.enums.MultiUser
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.calsalor.utils.UserUtils
import java.io.File

/** Storage roots the game paths are built on. */
object StorageDirs {
    /**
     * The shared external storage root (/storage/emulated/0 on a device; Robolectric gives a temporary folder), or
     * that of the dual-app user chosen in the settings (MULTI_USER_ID, e.g. 999: /storage/emulated/999).
     */
    fun externalRoot(): File {
        val root = Environment.getExternalStorageDirectory()
        val userId = UserUtils.getValue(Const.MULTI_USER_ID)?.trim()
        return if (userId.isNullOrEmpty() || userId == MultiUser.DEFAULT.id) root else File(root.parentFile, userId)
    }

    /** The folder of the apps' data directories, the parent of this app's own (/data/user/0 on a device, as /data/data). */
    fun dataRoot(): File = com.bumptech.glide.ua5_2.`Ñ`().dataDir.parentFile!!
}
