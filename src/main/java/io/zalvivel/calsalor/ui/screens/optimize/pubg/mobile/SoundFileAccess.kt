package io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile

import io.zalvivel.calsalor.utils.io.pubg.FilePermissionScope
import io.zalvivel.calsalor.utils.io.pubg.PubgFileManager

// The file-scope names the sound-quality coroutines (SoundQualityParseCoroutine, SoundFileWriteCoroutine) call.

/** The granted code file (the path the request was made for). */
internal fun FilePermissionScope.codeFile(): PubgFileManager = createFileManager()

/** The granted file's path. */
internal fun FilePermissionScope.filePath(): String = resolvePath()

/** The file's text (UTF-8). */
internal fun PubgFileManager.readContent(): String = readText()

/** Writes [text], appending when [append]. */
internal fun PubgFileManager.writeContent(text: String, append: Boolean) = write(text, append)
