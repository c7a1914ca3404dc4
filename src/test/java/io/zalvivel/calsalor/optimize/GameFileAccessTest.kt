/*
 * Covers what saving the default game's optimize choices does when the app lacks file access, one
 * access path at a time, and the case of a Shizuku server that starts after the app. seed leaves
 * MANAGE_EXTERNAL_STORAGE at MODE_DEFAULT. save scrolls to the save-code button and clicks it, and
 * started returns the first recorded activity intent with a given action. The IO mode lives on the
 * shared LintFileConfiguration instance, so the @After method resets it to NORMAL and stops any
 * ShizukuServer a test started. This keeps later tests unaffected.
 */
package io.zalvivel.calsalor.optimize

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.Settings
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import io.github.norlalix.io.LintFileConfiguration
import io.github.norlalix.io.data.IoModel
import io.github.norlalix.io.util.ShizukuUtil
import io.zalvivel.calsalor.AppTest
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import server.ShizukuServer

/**
 * Saving the PUBG CN optimize choices with no access granted to the game's files: instead of writing, the app asks
 * for access the way its IO mode does (NORMAL: the SAF folder picker, or the all-files access setting; SHIZUKU: the
 * Shizuku permission) and says why nothing was saved. A folder granted in the picker is kept.
 */
class GameFileAccessTest : AppTest() {
    /**
     * The PUBG_CN package, whose data paths every check here resolves.
     */
    private val pkg = SelectedGameType.PUBG_CN.packageName
    /**
     * Null unless a test starts a server; stopShizuku only stops one that is set.
     */
    private var shizuku: ShizukuServer? = null

    override fun seed() {
        // All-files access not granted: the app op at its default mode (Robolectric otherwise allows it).
        ShadowEnvironment.addExternalDir("sdcard")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName, AppOpsManager.MODE_DEFAULT
        )
    }

    @After
    fun stopShizuku() {
        // The mode is reset before the stop call, so even if stopping throws, no later test runs
        // in SHIZUKU mode.
        LintFileConfiguration.instance.ioMode = IoModel.NORMAL
        shizuku?.stop()
    }

    private fun save() {
        val res = app.activity.resources
        // performScrollTo brings the button into view so the click reaches it wherever the body is
        // scrolled.
        app.onNodeWithText(res.getString(R.string.button_save_code)).performScrollTo().performClick()
    }

    /** The next activity started with [action] (others started before it are passed over). */
    private fun started(action: String): Intent {
        var intent: Intent? = null
        // Each nextStartedActivity call takes one recorded intent off Robolectric's queue. Intents
        // with other actions are therefore dropped, and the matching one is kept through also.
        waitUntil { shadowOf(app.activity).nextStartedActivity?.takeIf { it.action == action }?.also { intent = it } != null }
        return intent!!
    }

    @Test
    fun savingWithoutAccessAsksForIt() {
        val res = app.activity.resources
        waitForText(res.getString(R.string.game_resolution_ratio))
        // NORMAL, the game's Android/data folder not readable here (as on Android 11+): the SAF picker on that folder.
        save()
        val picker = started(Intent.ACTION_OPEN_DOCUMENT_TREE)
        // EXTRA_INITIAL_URI encodes the path separators, so Android/data/<pkg> shows up as
        // Android%2Fdata%2F<pkg>. The check message prints the whole URI when it fails.
        val initial = picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri::class.java).toString()
        check(initial.contains("Android%2Fdata%2F$pkg")) { initial }
        waitUntil { ShadowToast.showedToast(res.getString(R.string.no_saf_permission)) }
        // A tree URI of the external storage documents provider for Android/data/<pkg> on the
        // primary volume, the folder the picker result hands back.
        val tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Android/data/$pkg")
        // receiveResult delivers RESULT_OK with that tree to the pending picker launch on the UI
        // thread. The app must then hold a persisted write grant on it.
        app.runOnUiThread { shadowOf(app.activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(tree)) }
        waitUntil { app.activity.contentResolver.persistedUriPermissions.any { it.uri == tree && it.isWritePermission } }
        // NORMAL, the folder readable but no all-files access: the system's all-files access page for this app.
        File(GamePaths.getPubgDataPath(pkg)).mkdirs()
        save()
        val settings = started(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        // The intent's data names this app as package:<applicationId>.
        assertEquals("package:${app.activity.packageName}", settings.dataString)
        // That page lists only apps that declare the permission.
        val declared = app.activity.packageManager.getPackageInfo(app.activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        // orEmpty covers the null requestedPermissions an app gets when it declares none.
        check(Manifest.permission.MANAGE_EXTERNAL_STORAGE in declared.orEmpty()) { declared.orEmpty().toList() }
        waitUntil { ShadowToast.showedToast(res.getString(R.string.no_manage_permission)) }
        // SHIZUKU (chosen earlier), Shizuku running but this app not granted: Shizuku is asked for the permission.
        shizuku = ShizukuServer.start(app.activity.packageName, false)
        LintFileConfiguration.instance.ioMode = IoModel.SHIZUKU
        save()
        // Any request counted by the server shows the save asked Shizuku instead of writing.
        waitUntil { shizuku!!.permissionRequests() > 0 }
        // On a device the Shizuku server hands its binder to the app's ShizukuProvider, which the app declares.
        val provider = app.activity.packageManager.getProviderInfo(ComponentName(app.activity, "rikka.shizuku.ShizukuProvider"), 0)
        // The test pins the provider authority to the package name followed by .shizuku.
        assertEquals("${app.activity.packageName}.shizuku", provider.authority)
        waitUntil { ShadowToast.showedToast(res.getString(R.string.no_shizuku_permission)) }
        // No EnjoyCJZC.ini at the end shows that none of the three refused saves wrote anything.
        assertFalse(File(GamePaths.getEC(pkg)).exists())
    }

    /**
     * SHIZUKU, granted, but Shizuku started after the app: the first save binds its file service, the next writes
     * EnjoyCJZC.ini, which it creates (the save reads Active.sav, so that is there).
     */
    @Test
    fun aShizukuStartedLaterServesTheNextSave() {
        val res = app.activity.resources
        val ec = File(GamePaths.getEC(pkg))
        waitForText(res.getString(R.string.game_resolution_ratio))
        // A minimal decodable Active.sav from gvas, written before Shizuku starts so the save
        // finds it to read.
        File(GamePaths.getActiveSavPath(pkg)).apply { parentFile!!.mkdirs() }.writeBytes(io.zalvivel.calsalor.pubg.gvas())
        shizuku = ShizukuServer.start(app.activity.packageName, true)
        LintFileConfiguration.instance.ioMode = IoModel.SHIZUKU
        save()
        // peekService turns true once the file service is bound. The first save only brings about
        // that binding, so the second save is the one expected to write.
        waitUntil { ShizukuUtil.peekService() }
        save()
        // The +CVars= text tells written content apart from a file that was merely created.
        waitUntil { ec.isFile && ec.readText().contains("+CVars=") }
    }
}
