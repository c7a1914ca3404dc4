/*
 * Gives the white-clothes jobs short names over FilePermissionScope and PubgFileManager. A job
 * calls surPubgFunction with a PubgIoFunction. Its path lambda turns the selected game's package
 * name into a folder path, request asks for access to that path, and the job then runs inside the
 * scope it gets back. The scope accessors all go through fileManager() on every access, so they
 * resolve to the manager of whichever path was requested. hasPending and isFinished are opposite
 * answers over the same listing of the manager's folder. The status scan is split into seven equal
 * chunks plus a remainder, and each part is counted by its own lambda against the same view model.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import android.content.Context
import io.github.norlalix.io.LintFile
import io.github.norlalix.io.file
import io.zalvivel.calsalor.utils.io.pubg.FilePermissionScope
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import io.zalvivel.calsalor.utils.io.pubg.PubgFileManager
import kotlinx.coroutines.CoroutineScope

// The names the white-clothes jobs use for the granted file access (FilePermissionScope) and the game folders.

/** The game's folders the white-clothes jobs ask access for, by the selected game's package name. */
enum class PubgIoFunction(val path: (String) -> String) {
    /** The sign file inside avatarpaks: its folder holds the placeholder folders that recovery deletes. */
    Configuration({ GamePaths.getAvatarPaksPath(it) + "/sign.bin" }),

    /** .avatarpaks-optimize, the kept original skins that recovery renames back to avatarpaks. */
    Recover(GamePaths::getAvatarPaksOptimizePath),
}

/** Asks access for [function]'s folder of the selected game, then runs [onWritable] with it. */
suspend fun IoPermissionRequester.surPubgFunction(
    function: PubgIoFunction,
    onWritable: suspend (FilePermissionScope) -> Unit
) = request(function.path) { onWritable(this) }

/** The selected game's package name. */
val IoPermissionRequester.packageName: String get() = localPackage.packageName

/** The requesting screen's context (an activity). */
val FilePermissionScope.context: Context get() = host.context

/** The manager of the requested path. */
val FilePermissionScope.fileManager: PubgFileManager get() = fileManager()

/** Same as [fileManager]. */
val FilePermissionScope.pubgFileManager: PubgFileManager get() = fileManager()

/** The requested path (avatarpaks for the removal). */
val FilePermissionScope.rootPath: String get() = fileManager().root

/** Where the placeholder folders go: the requested folder (avatarpaks, emptied by the removal). */
fun FilePermissionScope.getOutputPath(): String = fileManager().root

/** The requested folder (avatarpaks) whose entries the status scan counts. */
fun FilePermissionScope.getSourceFolder(): LintFile = file(fileManager().root)

/** The manager of the requested path (the recovery's deletion session). */
fun FilePermissionScope.session(): PubgFileManager = fileManager()

/** Same as [PubgFileManager.root]. */
val PubgFileManager.rootPath: String get() = root

/** Whether the requested path exists. */
fun PubgFileManager.isAvailable(): Boolean = exists()

/** Entries left in the requested path's folder after a deletion. */
val PubgFileManager.hasPending: Boolean get() = file(dir).list().isNotEmpty()

/** Whether the requested path's folder holds nothing more. */
fun PubgFileManager.isFinished(): Boolean = file(dir).list().isEmpty()

/** Status scan, one of the seven equal parts: counts removed and remaining .pak entries. */
internal suspend fun CoroutineScope.processFolderChunk(
    folders: List<LintFile>, i: Int, chunkSize: Int, targetFolder: LintFile, viewModel: WhiteClothesViewModel
) = CountDoneFilesLambda(folders, i, chunkSize, targetFolder, viewModel)(this)

/** Status scan, the part left after the seven equal ones. */
internal suspend fun CoroutineScope.processFolderRemainder(
    folders: List<LintFile>, chunkSize: Int, total: Int, targetFolder: LintFile, viewModel: WhiteClothesViewModel
) = CountRemainingFilesLambda(folders, chunkSize, total, targetFolder, viewModel)(this)

/** After the placeholder folders are deleted: renames .avatarpaks-optimize back to avatarpaks. */
class RecoverWritableLambda : suspend (FilePermissionScope) -> Unit {
    // Delegates straight to WhiteClothesRecoverTask with the granted scope. Its suspend
    // (FilePermissionScope) -> Unit shape matches the onWritable that surPubgFunction expects, so
    // it can be passed as an object.
    override suspend fun invoke(filePermissionScope: FilePermissionScope) = WhiteClothesRecoverTask(filePermissionScope)
}
