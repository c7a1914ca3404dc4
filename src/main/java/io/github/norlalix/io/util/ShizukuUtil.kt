package io.github.norlalix.io.util

import android.content.ComponentName
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import io.github.norlalix.IShizukuFileService
import io.github.norlalix.ShizukuFileServiceStub
import io.github.norlalix.io.LintFileConfiguration
import io.github.norlalix.io.impl.ShizukuFileService
import rikka.shizuku.Shizuku

/**
 * Shizuku permission and the file user service ([ShizukuFileService]) that [io.github.norlalix.io.impl.ShizukuFile]
 * talks to.
 */
object ShizukuUtil {
    private var service: IShizukuFileService? = null

    /** The bound file service; reading it before [bindService] has connected throws. */
    val shizukuFileService: IShizukuFileService
        get() = service ?: throw IllegalStateException("Shizuku file service is not bound")

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service = binder?.takeIf { it.pingBinder() }?.let { ShizukuFileServiceStub.asInterface(it) }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    private val permissionListener = Shizuku.OnRequestPermissionResultListener { _, result ->
        if (result == PackageManager.PERMISSION_GRANTED && !peekService()) bindService()
    }

    private fun serviceArgs() = Shizuku.UserServiceArgs(
        ComponentName(LintFileConfiguration.instance.context.packageName, ShizukuFileService::class.java.name)
    ).daemon(false).processNameSuffix("file").version(1)

    fun peekService(): Boolean = service?.asBinder()?.pingBinder() == true

    fun hasPermission(): Boolean = try {
        Shizuku.pingBinder() && Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED
    } catch (e: Exception) {
        false
    }

    /**
     * True when already granted (the file service is then bound if it is not, as when Shizuku started after the
     * app); otherwise asks Shizuku (the answer arrives later) and returns false.
     */
    fun requestPermission(requestCode: Int): Boolean {
        if (hasPermission()) {
            if (!peekService()) bindService()
            return true
        }
        try {
            if (Shizuku.pingBinder()) {
                Shizuku.addRequestPermissionResultListener(permissionListener)
                Shizuku.requestPermission(requestCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun bindService() {
        Shizuku.bindUserService(serviceArgs(), connection)
    }

    fun unbindService() {
        if (service != null) Shizuku.unbindUserService(serviceArgs(), connection, true)
        service = null
    }

    fun removeRequestPermissionResultListener() {
        Shizuku.removeRequestPermissionResultListener(permissionListener)
    }
}
