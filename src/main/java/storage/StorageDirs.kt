package storage

import android.os.Environment
import java.io.File

/** Storage roots the game paths are built on. */
object StorageDirs {
    /** The shared external storage root (/storage/emulated/0 on a device; Robolectric gives a temporary folder). */
    fun externalRoot(): File = Environment.getExternalStorageDirectory()

    /** The folder of the apps' data directories, the parent of this app's own (/data/user/0 on a device, as /data/data). */
    fun dataRoot(): File = com.bumptech.glide.ua5_2.`Ñ`().dataDir.parentFile!!
}
