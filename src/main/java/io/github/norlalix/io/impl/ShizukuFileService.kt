/*
 * Exposes file operations on plain filesystem paths through a binder stub, so that calls arriving
 * through the interface run with this service's own file access. Most methods wrap the matching
 * java.io.File call and turn a null path into false, -1 or an empty list instead of an exception.
 * owner() and group() read POSIX attributes through java.nio on API 26 and up. On older releases
 * they run ls -ld through exec() and pick a field out of its output. getParcelFileDescriptor
 * returns an open read-write descriptor for a file that already exists.
 */
package io.github.norlalix.io.impl

import android.annotation.SuppressLint
import android.os.Build
import android.os.ParcelFileDescriptor
import io.github.norlalix.ShizukuFileServiceStub
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.attribute.PosixFileAttributes

class ShizukuFileService : ShizukuFileServiceStub() {

    init {
        // Registers this object as the local implementation for this descriptor string, so the
        // string must match the one the client-side interface uses.
        attachInterface(this, "io.github.norlalix.IShizukuFileService")
    }

    /**
     * Runs the command directly without a shell and returns stdout on exit code 0. Otherwise it
     * returns "Error: " followed by stderr, or "Unknown error" if stderr was empty; callers detect
     * failure only by that prefix.
     */
    private fun exec(cmd: List<String>): String {
        val process = ProcessBuilder(cmd).start()
        val output = StringBuilder()
        val error = StringBuilder()
        // Stdout is read to its end before stderr is read, and waitFor is called only after both
        // streams are drained.
        process.inputStream.bufferedReader().use { reader ->
            reader.forEachLine {
                output.append(it)
                output.append("\n")
            }
        }
        process.errorStream.bufferedReader().use { reader ->
            reader.forEachLine {
                error.append(it)
                error.append("\n")
            }
        }
        val exitCode = process.waitFor()
        return if (exitCode == 0) {
            // 成功时返回标准输出
            output.toString()
        } else {
            // 失败时返回以 "Error: " 开头的错误信息
            "Error: " + error.toString().ifEmpty { "Unknown error" }
        }
    }

    override fun canExecute(path: String?): Boolean {
        return path?.let { File(it).canExecute() } ?: false
    }

    override fun canRead(path: String?): Boolean {
        return path?.let { File(it).canRead() } ?: false
    }

    override fun canWrite(path: String?): Boolean {
        return path?.let { File(it).canWrite() } ?: false
    }

    @SuppressLint("SetWorldReadable", "SetWorldWritable")
    override fun createNewFile(path: String?): Boolean {
        return path?.let { File(it).createNewFile() } ?: false
    }

    override fun delete(path: String?): Boolean {
        return path?.let { File(it).delete() } ?: false
    }

    override fun exists(path: String?): Boolean {
        return path?.let { File(it).exists() } ?: false
    }

    /**
     * The return type is non-null, so a null path or a missing file ends in an exception rather
     * than a fallback value; an existing file is opened for both reading and writing.
     */
    override fun getParcelFileDescriptor(path: String?): ParcelFileDescriptor {
        if (path == null) {
            throw IOException("getParcelFileDescriptor path is not be null")
        }
        if (!File(path).exists()) {
            throw FileNotFoundException("文件不存在：$path")
        }
        return ParcelFileDescriptor.open(
            File(path),
            ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE
        )
    }

    override fun group(path: String?): String {
        val group: String? = path?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Files.readAttributes(
                    Paths.get(it),
                    PosixFileAttributes::class.java
                ).group().name
            } else {

                // Pre-O fallback. It relies on ls -ld whitespace fields: mode, links, owner, group.
                // In "-rw-r----- 1 root sdcard_rw 0 …", index 3 is "sdcard_rw".
                val result = exec(listOf("ls", "-ld", path))
                // A failed ls is rethrown with its "Error: " text, so the caller sees the stderr
                // message.
                if (result.startsWith("Error: ")) {
                    throw RuntimeException(result)
                }
                result.split("\\s+".toRegex())[3]
            }
        }
        // Only a null path reaches this throw; every other failure has already thrown above.
        return group ?: throw RuntimeException("文件路径不能为空")
    }

    override fun isDirectory(path: String?): Boolean {
        return path?.let { File(it).isDirectory } ?: false
    }

    override fun isFile(path: String?): Boolean {
        return path?.let { File(it).isFile } ?: false
    }

    override fun lastModified(path: String?): Long {
        // A null path gives -1, which keeps it apart from the 0 that File.lastModified reports for
        // a file that does not exist.
        return path?.let { File(it).lastModified() } ?: -1L
    }

    override fun length(path: String?): Long {
        return path?.let { File(it).length() } ?: -1L
    }

    override fun list(path: String?): List<String> {
        return path?.let {
            // listFiles returns null for a non-directory or an unreadable one, and that case gives
            // an empty list, the same as a null path.
            File(path).listFiles()?.map { file -> file.absolutePath }?.toList() ?: emptyList()
        } ?: emptyList()
    }

    @SuppressLint("SetWorldReadable", "SetWorldWritable")
    override fun mkdirs(path: String?): Boolean {
        return path?.let { File(it).mkdirs() } ?: false
    }

    override fun owner(path: String?): String {
        val owner: String? = path?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Files.readAttributes(
                    Paths.get(it),
                    PosixFileAttributes::class.java
                ).owner().name
            } else {
                // Same ls -ld parsing as group(), but field 2 is the owner ("root" in the example
                // above).
                val result = exec(listOf("ls", "-ld", path))
                if (result.startsWith("Error: ")) {
                    throw RuntimeException(result)
                }
                result.split("\\s+".toRegex())[2]
            }
        }
        return owner ?: throw RuntimeException("文件路径不能为空")
    }

    override fun renameTo(path: String?, dest: String?): Boolean {
        return if (path != null && dest != null) {
            // Delegates to DefaultFile rather than java.io.File. If either argument is null it
            // returns false without touching the file system.
            DefaultFile(path).renameTo(dest)
        } else {
            false
        }
    }

    override fun setExecutable(
        path: String?,
        executable: Boolean,
        ownerOnly: Boolean
    ): Boolean {
        return path?.let {
            File(path).setExecutable(executable, ownerOnly)
        } ?: false
    }

    override fun setOwnerAndGroup(path: String?, owner: String?, group: String?): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * When ownerOnly is false the change applies to all users, not only the owner.
     */
    override fun setReadable(path: String?, readable: Boolean, ownerOnly: Boolean): Boolean {
        return path?.let {
            File(path).setReadable(readable, ownerOnly)
        } ?: false
    }

    override fun setWritable(path: String?, writable: Boolean, ownerOnly: Boolean): Boolean {
        return path?.let {
            File(path).setWritable(writable, ownerOnly)
        } ?: false
    }
}
