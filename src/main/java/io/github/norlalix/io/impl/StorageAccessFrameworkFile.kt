/*
 * Represents a path in the LintFile model as a Storage Access Framework document, resolving it to
 * a DocumentFile once at construction through documentReallyUri. Queries go through
 * DocumentsContract and ContentResolver columns such as MIME type, flags and size. Zero-width
 * joiners (U+200D) are stripped from paths before they are used. When no document was resolved,
 * queries return false, -1 or empty results. mkdirs splits the path into a fixed-length root
 * prefix and a remainder, then creates each missing directory one level at a time. Permission
 * setters and canExecute always return false.
 */
package io.github.norlalix.io.impl

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.text.TextUtils
import android.util.Log
import docfile.DocumentFile
import docfile.DocumentFile.fromUri
import docfile.TreeDocumentFile
import docquery.DocumentQueries.closeQuietly
import docquery.DocumentQueries.queryLongColumn
import docquery.DocumentQueries.queryStringColumn
import io.github.norlalix.io.LintFile
import io.github.norlalix.io.LintFileConfiguration
import io.github.norlalix.io.absolutePath
import io.github.norlalix.io.documentReallyUri
import java.io.File
import java.io.FileNotFoundException

class StorageAccessFrameworkFile : LintFile {

    /**
     * Read from the shared configuration each time an instance is constructed.
     */
    private val context: Activity = LintFileConfiguration.instance.context

    /**
     * Initialized after the super constructor has set path, and resolved only once per instance.
     * renameTo later swaps its uri in place, but nothing else re-resolves it.
     */
    internal val documentFile: DocumentFile? =
        fromUri(context, documentReallyUri(path.replace("\u200D", ""), false))

    constructor(path: String) : super(path)

    constructor(file: LintFile) : super(file)

    constructor(file: LintFile, child: String) : super(file, child)

    // 路径中第 6 段（Android 13 以下为第 5 段）之后的部分
    private fun endPath(): String {
        val path = path.replace("\u200D", "").let {
            // The leading slash is dropped so that split does not yield an empty first segment,
            // which would shift every index by one.
            if (it.startsWith("/")) {
                it.substring(1)
            } else {
                it
            }
        }.split("/")
        val builder = StringBuilder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Example on API 33+: "/storage/emulated/0/Android/data/pkg/a/b" splits into storage,
            // emulated, 0, Android, data, pkg, a, b, giving "/a/b". Before API 33 the same path
            // gives "/pkg/a/b".
            for (i in 6 until path.size) {
                builder.append("/").append(path[i])
            }
        } else {
            for (i in 5 until path.size) {
                builder.append("/").append(path[i])
            }
        }
        return builder.toString()
    }

    // 路径的前 6 段（Android 13 以下为前 5 段）
    private fun startPath(): String {
        val path = path.replace("\u200D", "").let {
            if (it.startsWith("/")) {
                it.substring(1)
            } else {
                it
            }
        }.split("/")
        val builder = StringBuilder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The path must have at least 6 segments (5 before API 33), or path[i] throws
            // IndexOutOfBoundsException. For the example in endPath this yields
            // "/storage/emulated/0/Android/data/pkg".
            for (i in 0 until 6) {
                builder.append("/").append(path[i])
            }
        } else {
            for (i in 0 until 5) {
                builder.append("/").append(path[i])
            }
        }
        return builder.toString()
    }

    /**
     * Returns an empty string when _file has no parent.
     */
    override fun getParent(): String
        = _file.parent?.replace("\u200D", "") ?: ""

    override fun getParentFile(): LintFile
        = StorageAccessFrameworkFile(parent)

    override fun getPath(): String
        = _file.path

    override fun canExecute(): Boolean {
        return false
    }

    override fun canRead(): Boolean {
        val doc = documentFile as TreeDocumentFile? ?: return false
        /**
        通过 context.checkCallingOrSelfUriPermission(...) 检查调用者身份（Calling）和自身身份（Self）的读取权限，
        再通过 ContentResolver.query(...) 获取文件的 MimeType 类型，
        若不为空，则可读
         */
        val permission = doc.context.checkCallingOrSelfUriPermission(
            doc.uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        return if (permission != PackageManager.PERMISSION_GRANTED) {
            false
        } else {
            !TextUtils.isEmpty(queryStringColumn(doc.context, doc.uri, Document.COLUMN_MIME_TYPE))
        }
    }

    override fun canWrite(): Boolean {
        // Only a TreeDocumentFile is handled; a null document gives false.
        val doc = documentFile as TreeDocumentFile? ?: return false
        // 查看canRead()解释
        val permission = doc.context.checkCallingOrSelfUriPermission(
            doc.uri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        if (permission != PackageManager.PERMISSION_GRANTED) {
            return false
        }
        val mimeType = queryStringColumn(doc.context, doc.uri, Document.COLUMN_MIME_TYPE)
        val flags =
            queryLongColumn(doc.context, doc.uri, Document.COLUMN_FLAGS, 0).toInt()
        // Besides needing a MIME type, the document needs any one of delete support, create
        // support on a directory, or write support. A directory whose flags hold only
        // FLAG_DIR_SUPPORTS_CREATE counts as writable, while a file with flags 0 does not.
        if (TextUtils.isEmpty(mimeType)) {
            return false
        } else if ((flags and Document.FLAG_SUPPORTS_DELETE) != 0) {
            return true
        } else if (Document.MIME_TYPE_DIR == mimeType && ((flags and Document.FLAG_DIR_SUPPORTS_CREATE) != 0)) {
            return true
        } else if (!TextUtils.isEmpty(mimeType) && ((flags and Document.FLAG_SUPPORTS_WRITE) != 0)) {
            return true
        } else {
            return false
        }
    }

    /**
     * 创建文件
     *
     * @return 是否创建成功
     */
    @Throws(FileNotFoundException::class)
    override fun createNewFile(): Boolean {

        // Unlike java.io.File, this returns true when the document already exists.
        if (!exists()) {
            /// 判断父级目录是否存在
            val parentFile = parentFile as StorageAccessFrameworkFile
            if (!parentFile.exists()) {
                throw FileNotFoundException("No such file or directory: ${parentFile.path}")
            }
            // A parent with no resolved document gives false rather than an exception.
            val file = if (parentFile.documentFile != null) {
                val parentDoc = parentFile.documentFile as TreeDocumentFile
                val name = name
                var newUri: Uri? = null
                try {
                    newUri = DocumentsContract.createDocument(
                        parentDoc.context.contentResolver, parentDoc.uri, "*/*", name
                    )
                } catch (e: Exception) {
                }
                if (newUri != null) {
                    TreeDocumentFile(parentDoc.context, newUri)
                } else {
                    null
                }
            } else {
                null
            }
            return file != null
        }

        return true
    }

    override fun delete(): Boolean {
        val doc = documentFile as TreeDocumentFile? ?: return false
        return try {
            DocumentsContract.deleteDocument(doc.context.contentResolver, doc.uri)
        } catch (e: Exception) {
            false
        }
    }

    override fun exists(): Boolean {
        val doc = documentFile as TreeDocumentFile? ?: return false
        val resolver = doc.context.contentResolver
        var c: Cursor? = null
        try {
            c = resolver.query(doc.uri, arrayOf(Document.COLUMN_DOCUMENT_ID), null, null, null)
            // A null cursor throws here and is caught, so it ends as false like any other failed
            // query.
            return c!!.count > 0
        } catch (e: Exception) {
            Log.w("DocumentFile", "Failed query: $e")
        } finally {
            closeQuietly(c)
        }
        return false
    }

    override fun isDirectory(): Boolean {
        val doc = documentFile as TreeDocumentFile? ?: return false
        // 查看canRead()解释
        val mimeType = queryStringColumn(doc.context, doc.uri, Document.COLUMN_MIME_TYPE)
        return Document.MIME_TYPE_DIR == mimeType
    }

    override fun isFile(): Boolean {
        val doc = documentFile as TreeDocumentFile? ?: return false
        // 查看canRead()解释
        val mimeType = queryStringColumn(doc.context, doc.uri, Document.COLUMN_MIME_TYPE)
        // Any non-empty MIME type other than the directory type counts as a file; an empty one
        // means no readable document.
        return Document.MIME_TYPE_DIR != mimeType && !TextUtils.isEmpty(mimeType)
    }

    override fun lastModified(): Long {
        val doc = documentFile as TreeDocumentFile? ?: return -1L
        // A missing column gives 0, while an unresolved document gives -1.
        return queryLongColumn(doc.context, doc.uri, Document.COLUMN_LAST_MODIFIED, 0)
    }

    override fun length(): Long {
        val doc = documentFile as TreeDocumentFile? ?: return -1L
        return queryLongColumn(doc.context, doc.uri, Document.COLUMN_SIZE, 0)
    }

    override fun list(): Array<String> {

        val result = mutableListOf<String>()
        val file = documentFile
        if (file != null) {
            // Each child's absolute path is derived from its URI, so the entries are full paths
            // rather than display names.
            val filterList = file.listFiles().map { documentFile ->
                (documentFile as TreeDocumentFile).uri.absolutePath().replace("\u200D", "")
            }
            result.addAll(filterList)
        }

        return result.toTypedArray()
    }

    override fun listFiles(): Array<LintFile> {
        val result = mutableListOf<LintFile>()
        // Each child becomes a new instance that resolves its URI again.
        list().forEach {
            val file = StorageAccessFrameworkFile(it)
            result.add(file)
        }
        return result.toTypedArray()
    }

    override fun mkdirs(): Boolean {

        if (!exists()) {
            val start = startPath()
            val end = endPath()
            // An empty remainder means the path is the root prefix itself, which is reported as
            // created without any query.
            if (end.isEmpty()) {
                return true
            }

            var partialPath = start
            // Example: with "/…/pkg/a" existing and "/…/pkg/a/b" missing, "a" is skipped and "b"
            // is created under a's document. Each level's parent is looked up again from
            // partialPath.
            for (part in end.substring(1).split("/")) {
                val targetPath = File(partialPath, part).absolutePath
                if (!StorageAccessFrameworkFile(targetPath).exists()) {
                    val stepParent =
                        StorageAccessFrameworkFile(partialPath).documentFile as TreeDocumentFile?
                    val newUri: Uri? = if (stepParent != null) {
                        try {
                            DocumentsContract.createDocument(
                                stepParent.context.contentResolver, stepParent.uri,
                                Document.MIME_TYPE_DIR, part
                            )
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                    // A level that cannot be created stops the walk with FileNotFoundException;
                    // any levels already created stay in place.
                    val document = if (newUri != null) {
                        TreeDocumentFile(stepParent!!.context, newUri)
                    } else {
                        null
                    } ?: throw FileNotFoundException("Cannot write to file $path")
                }
                partialPath = targetPath
            }

            // The final level is queried again rather than trusting the last create call.
            return StorageAccessFrameworkFile(partialPath).exists()
        }

        return true
    }

    override fun renameTo(dest: String): Boolean {
        val doc = documentFile as TreeDocumentFile? ?: return false
        try {
            // dest is passed to the provider as the new display name, not as a path. On success
            // only the document's uri is updated here.
            val newUri = DocumentsContract.renameDocument(doc.context.contentResolver, doc.uri, dest)
            if (newUri != null) {
                doc.uri = newUri
                return true
            }
        } catch (_: Exception) {
        }
        return false
    }


    override fun listFiles(filter: (LintFile) -> Boolean): Array<LintFile> {
        val result = mutableListOf<LintFile>()
        list().forEach {
            val file = StorageAccessFrameworkFile(it)
            if (filter(file)) {
                result.add(file)
            }
        }
        return result.toTypedArray()
    }

    override fun list(filter: (String) -> Boolean): Array<String> {

        val result = mutableListOf<String>()
        val file = documentFile
        if (file != null) {
            // The filter sees each child's display name, or "" when that column is null, but the
            // result holds absolute paths. This costs one query per child.
            val filterList = file.listFiles().filter { documentFile ->
                val doc = documentFile as TreeDocumentFile
                filter(
                    queryStringColumn(
                        doc.context,
                        doc.uri,
                        Document.COLUMN_DISPLAY_NAME
                    ) ?: ""
                )
            }.map { documentFile ->
                (documentFile as TreeDocumentFile).uri.absolutePath().replace("\u200D", "")
            }
            result.addAll(filterList)
        }

        return result.toTypedArray()
    }

    /**
     * Unsupported for documents; always returns false, as do the other two setters.
     */
    override fun setExecutable(executable: Boolean, ownerOnly: Boolean): Boolean {
        return false
    }

    override fun setReadable(readable: Boolean, ownerOnly: Boolean): Boolean {
        return false
    }

    override fun setWritable(writable: Boolean, ownerOnly: Boolean): Boolean {
        return false
    }
}
