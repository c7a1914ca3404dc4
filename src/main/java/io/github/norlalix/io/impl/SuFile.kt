package io.github.norlalix.io.impl

import app.media.GeneralUtils
import io.github.norlalix.io.LintFile
import io.github.norlalix.io.pathHandle
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * File operations run as root: each one is a shell command given to the su binary named by
 * [GeneralUtils.su] (`su -c <command>`), for files other apps own (SU, KSU and SUU IO modes).
 */
class SuFile : LintFile {

    constructor(path: String) : super(path)

    constructor(file: LintFile) : super(file)

    constructor(file: LintFile, child: String) : super(file, child)

    /** Output and exit status of one root command. */
    internal class Result(val code: Int, val out: ByteArray, val err: String) {
        val ok get() = code == 0
        val text get() = String(out)
    }

    internal companion object {
        fun q(s: String): String = GeneralUtils.quoteForShell(s)

        /** Runs [command] through `su -c`, feeding [input] to its standard input. */
        fun run(command: String, input: ByteArray? = null): Result {
            return try {
                // The su command may carry options ("su --mount-master"), split on blanks as the app's shells split it.
                val process = ProcessBuilder(GeneralUtils.su.trim().split(Regex("\\s+")) + listOf("-c", command)).start()
                val err = ByteArrayOutputStream()
                val errThread = Thread { process.errorStream.use { it.copyTo(err) } }.apply { start() }
                val writer = Thread {
                    try {
                        process.outputStream.use { os -> if (input != null) os.write(input) }
                    } catch (_: IOException) {
                    }
                }.apply { start() }
                val out = process.inputStream.use { it.readBytes() }
                writer.join()
                errThread.join()
                Result(process.waitFor(), out, err.toString())
            } catch (e: Exception) {
                Result(-1, ByteArray(0), e.toString())
            }
        }
    }

    private fun p(): String = q(getPath())

    private fun test(flag: String): Boolean = run("test $flag ${p()}").ok

    override fun getParent(): String = _file.parent?.let { pathHandle(it, false) } ?: ""

    override fun getParentFile(): LintFile = SuFile(getParent())

    override fun getPath(): String = pathHandle(_file.path, false)

    override fun isFile(): Boolean = test("-f")

    override fun isDirectory(): Boolean = test("-d")

    override fun exists(): Boolean = test("-e")

    override fun canExecute(): Boolean = test("-x")

    override fun canRead(): Boolean = test("-r")

    override fun canWrite(): Boolean = test("-w")

    private fun chmod(bit: String, on: Boolean, ownerOnly: Boolean): Boolean =
        run("chmod ${if (ownerOnly) "u" else "a"}${if (on) "+" else "-"}$bit ${p()}").ok

    override fun setExecutable(executable: Boolean, ownerOnly: Boolean): Boolean = chmod("x", executable, ownerOnly)

    override fun setReadable(readable: Boolean, ownerOnly: Boolean): Boolean = chmod("r", readable, ownerOnly)

    override fun setWritable(writable: Boolean, ownerOnly: Boolean): Boolean = chmod("w", writable, ownerOnly)

    /** Entry names joined to this path, as in [DefaultFile.list]; empty when it is no readable directory. */
    override fun list(): Array<String> {
        val r = run("ls -A ${p()}")
        if (!r.ok) return emptyArray()
        return r.text.lines().filter { it.isNotEmpty() }.map { getPath() + File.separator + it }.toTypedArray()
    }

    override fun list(filter: (String) -> Boolean): Array<String> = list().filter(filter).toTypedArray()

    override fun listFiles(): Array<LintFile> = list().map { SuFile(it) }.toTypedArray()

    override fun listFiles(filter: (LintFile) -> Boolean): Array<LintFile> = listFiles().filter(filter).toTypedArray()

    /** False when the file already exists, as File.createNewFile. */
    override fun createNewFile(): Boolean {
        if (exists()) return false
        val r = run("touch ${p()}")
        if (!r.ok) throw IOException(r.err.ifBlank { "Cannot create ${getPath()}" })
        return true
    }

    override fun mkdirs(): Boolean = !isDirectory() && run("mkdir -p ${p()}").ok

    /** Deletes a file or an empty directory, as File.delete. */
    override fun delete(): Boolean = run("if [ -d ${p()} ]; then rmdir ${p()}; else rm -f ${p()}; fi").ok && !exists()

    /**
     * dest is resolved against this file's parent, as in [DefaultFile.renameTo]; like it, an empty folder of that
     * name is replaced (`mv -T`), not moved into.
     */
    override fun renameTo(dest: String): Boolean {
        val parent = _file.parentFile
        val target = if (parent == null) File(dest) else File(parent, dest)
        return run("mv -T ${p()} ${q(target.path)}").ok
    }

    override fun length(): Long = run("stat -c %s ${p()}").text.trim().toLongOrNull() ?: 0L

    override fun lastModified(): Long = (run("stat -c %Y ${p()}").text.trim().toLongOrNull() ?: 0L) * 1000L

    /** The whole file read by `cat` as root. */
    fun openInputStream(): InputStream {
        val r = run("cat ${p()}")
        if (!r.ok) throw FileNotFoundException("${getPath()}: ${r.err.trim()}")
        return ByteArrayInputStream(r.out)
    }

    /**
     * Collects the bytes and, on flush and on close, writes them with `cat > path` as root (replacing the file);
     * a close right after a flush writes nothing again.
     */
    fun openOutputStream(): OutputStream = object : ByteArrayOutputStream() {
        private var closed = false
        private var written = -1   // the byte count of the last write, -1 before the first
        override fun flush() {
            if (written == size()) return
            val r = run("cat > ${p()}", toByteArray())
            if (!r.ok) throw IOException("${getPath()}: ${r.err.trim()}")
            written = size()
        }

        override fun close() {
            if (closed) return
            closed = true
            flush()
        }
    }
}
