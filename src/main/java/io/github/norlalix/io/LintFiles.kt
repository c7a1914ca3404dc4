package io.github.norlalix.io

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import io.github.norlalix.io.data.IoModel
import io.github.norlalix.io.impl.DefaultFile
import io.github.norlalix.io.impl.ShizukuFile
import io.github.norlalix.io.impl.StorageAccessFrameworkFile
import io.github.norlalix.io.impl.SuFile
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/** Marker some paths carry (Android/data, Android/obb) so SAF reaches them; java.io paths never keep it. */
private const val MARKER = "\u200D"

/** Authority of the external storage documents provider (the SAF side of shared storage). */
private const val EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents"

private fun externalRoot(): String = Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')

/**
 * Normalises a path: `/sdcard` and `/storage/self/primary` become the external storage root, repeated
 * and trailing slashes go; [keepMarker] false also drops the SAF marker character.
 */
fun pathHandle(path: String, keepMarker: Boolean = true): String {
    var p = if (keepMarker) path else path.replace(MARKER, "")
    for (alias in arrayOf("/sdcard", "/storage/self/primary", "/mnt/sdcard")) {
        if (p == alias || p.startsWith("$alias/")) p = externalRoot() + p.substring(alias.length)
    }
    p = p.replace(Regex("/{2,}"), "/")
    if (p.length > 1) p = p.trimEnd('/')
    return p
}

@JvmName("pathHandleOf")
fun String.pathHandle(keepMarker: Boolean = true): String = pathHandle(this, keepMarker)

/**
 * The path of [path] relative to the external storage root ("" for the root), or null when it lies elsewhere;
 * [keepMarker] keeps the SAF marker character in it.
 */
private fun relativeToExternal(path: String, keepMarker: Boolean = false): String? {
    val p = pathHandle(path, keepMarker)
    val root = externalRoot()
    return when {
        p == root -> ""
        p.startsWith("$root/") -> p.substring(root.length + 1)
        else -> null
    }
}

/** Android/data/<pkg> (Android 13 and later, where only a package folder can be granted) or Android/data. */
private fun treeRelative(relative: String): String? {
    val parts = relative.split("/")
    if (parts.size < 2 || parts[0] != "Android" || (parts[1] != "data" && parts[1] != "obb")) return null
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (parts.size < 3) null else parts.take(3).joinToString("/")
    } else parts.take(2).joinToString("/")
}

/**
 * True when [path] lies in another app's private folder on shared storage (Android/data, Android/obb) on
 * Android 11 and later and java.io cannot reach that folder: such a folder is only reachable through a
 * granted SAF tree.
 */
fun isSafDir(path: String): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return false
    val relative = relativeToExternal(path) ?: return false
    val tree = treeRelative(relative) ?: return false
    val dir = File(externalRoot(), tree)
    return !(dir.isDirectory && dir.canRead() && dir.canWrite())
}

/** The SAF tree uri granting [path]'s app folder (see [isSafDir]); the whole shared storage for other paths. */
fun uri(path: String, keepMarker: Boolean = false): Uri {
    val relative = relativeToExternal(path, keepMarker) ?: ""
    val tree = treeRelative(relative.replace(MARKER, ""))
        ?.let { t -> relative.split("/").take(t.split("/").size).joinToString("/") } ?: relative
    val id = "primary:$tree"
    return DocumentsContract.buildTreeDocumentUri(EXTERNAL_STORAGE_AUTHORITY, id)
}

/** The document uri of [path] inside its granted tree ([uri]). */
fun documentReallyUri(path: String, keepMarker: Boolean = false): Uri {
    val relative = relativeToExternal(path, keepMarker) ?: ""
    val docId = "primary:$relative"
    return DocumentsContract.buildDocumentUriUsingTree(uri(path, keepMarker), docId)
}

/** The file path of an external storage document uri (tree or document), e.g. primary:Android/data/x -> <root>/Android/data/x. */
fun Uri.absolutePath(): String {
    val id = try {
        if (DocumentsContract.isTreeUri(this) && pathSegments.size < 4) DocumentsContract.getTreeDocumentId(this)
        else DocumentsContract.getDocumentId(this)
    } catch (e: Exception) {
        return path ?: ""
    }
    val relative = id.substringAfter(':', "")
    return if (relative.isEmpty()) externalRoot() else "${externalRoot()}/$relative"
}

/** True when the app holds a persisted read and write grant on [uri] (or on a tree containing it). */
fun isInPersistedUriPermissions(uri: Uri): Boolean {
    val resolver = LintFileConfiguration.instance.context.contentResolver
    val target = uri.toString()
    return resolver.persistedUriPermissions.any {
        it.isReadPermission && it.isWritePermission &&
            (it.uri.toString() == target || target.startsWith(it.uri.toString() + "%2F"))
    }
}

/**
 * Opens the system folder picker on the tree to grant for [pathOrPackage] (a path, or a package name meaning
 * that package's Android/data folder); the answer comes back to the activity's onActivityResult with
 * [requestCode].
 */
fun requestAccessPermission(activity: Activity, requestCode: Int, pathOrPackage: String) {
    val path = if (pathOrPackage.startsWith("/")) pathOrPackage else "${externalRoot()}/Android/data/$pathOrPackage"
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
        putExtra(DocumentsContract.EXTRA_INITIAL_URI, documentReallyUri(path, true))
        addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        )
    }
    activity.startActivityForResult(intent, requestCode)
}

/** A file of the current IO mode: root shell (SU, KSU, SUU), Shizuku, or plain java.io / SAF (NORMAL). */
fun file(path: String): LintFile = when (LintFileConfiguration.instance.ioMode) {
    IoModel.SU, IoModel.KSU, IoModel.SUU -> SuFile(path)
    IoModel.SHIZUKU -> ShizukuFile(path)
    else -> if (isSafDir(path)) StorageAccessFrameworkFile(path) else DefaultFile(path)
}

/** [child] inside [parent], of the same kind as [parent]. */
fun file(parent: LintFile, child: String): LintFile = when (parent) {
    is SuFile -> SuFile(parent, child)
    is ShizukuFile -> ShizukuFile(parent, child)
    is StorageAccessFrameworkFile -> StorageAccessFrameworkFile(parent, child)
    else -> DefaultFile(parent, child)
}

@JvmName("fileOf")
fun String.file(): LintFile = file(this)

val String.file: LintFile
    @JvmName("fileProperty") get() = file(this)

/** Reads the whole file through its IO route. */
fun LintFile.openInputStream(): InputStream = when (this) {
    is SuFile -> openInputStream()
    is ShizukuFile -> ParcelFileDescriptor.AutoCloseInputStream(remoteService.getParcelFileDescriptor(getPath()))
    is StorageAccessFrameworkFile -> {
        val doc = documentFile as? docfile.TreeDocumentFile ?: throw FileNotFoundException(getPath())
        doc.context.contentResolver.openInputStream(doc.uri) ?: throw FileNotFoundException(getPath())
    }
    else -> FileInputStream(getPath())
}

/** Writes the file through its IO route, replacing what it held (the file is created when missing). */
fun LintFile.openOutputStream(): OutputStream = when (this) {
    is SuFile -> openOutputStream()
    is ShizukuFile -> {
        if (!exists()) createNewFile()   // the file service opens only existing files
        ParcelFileDescriptor.AutoCloseOutputStream(remoteService.getParcelFileDescriptor(getPath())).also { it.channel.truncate(0) }
    }
    is StorageAccessFrameworkFile -> {
        if (!exists()) createNewFile()
        val doc = StorageAccessFrameworkFile(getPath()).documentFile as? docfile.TreeDocumentFile
            ?: throw FileNotFoundException(getPath())
        doc.context.contentResolver.openOutputStream(doc.uri, "wt") ?: throw FileNotFoundException(getPath())
    }
    else -> FileOutputStream(getPath())
}
