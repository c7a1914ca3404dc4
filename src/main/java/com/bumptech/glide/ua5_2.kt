// R8-merged static helpers (NOT Glide): the application Context (Ñ), installed packages (Ð), the
// saved root state (Ý), lifecycle-viewmodel-compose viewModel() (é), runtime-saveable
// rememberSaveable (ã), the avatar image (Á), cached material icons (Ç, Ä, Ö, Ó, Õ) and the NZ optimize body (ª).
package com.bumptech.glide

import android.content.Context
import android.content.pm.PackageInfo
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ImageAspectRatio
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.CloudUpload
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import io.zalvivel.calsalor.CalsaLorApplication
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.jni.YoJni
import kotlin.reflect.KClass
import androidx.compose.runtime.invokeComposable

object ua5_2 {
    /** Cached Icons.Outlined.CloudUpload (callers build and store it when null). */
    @JvmField
    var `Ç`: ImageVector? = null

    /** Cached Icons.Filled.ImageAspectRatio (callers build and store it when null). */
    @JvmField
    var `Ä`: ImageVector? = null

    /**
     * The NZ optimize body (graphics.NzOptimizeScreen) as GameStateContent calls it; null view models are the
     * screen's own.
     */
    @JvmStatic
    @Composable
    fun `ª`(optimizeViewModel: Any?, userViewModel: Any?) = io.zalvivel.calsalor.ui.screens.optimize.graphics.NzOptimizeScreen(
        optimizeViewModel as io.zalvivel.calsalor.ui.screens.optimize.graphics.OptimizeViewModel?,
        userViewModel as io.zalvivel.calsalor.ui.screens.user.UserViewModel2?,
    )

    /** The application Context (CalsaLorApplication.instance). */
    @JvmStatic
    fun `Ñ`(): Context = CalsaLorApplication.instance

    /** Installed packages by package name (PackageManager.getInstalledPackages). */
    @JvmStatic
    fun `Ð`(): Map<String, PackageInfo> {
        val packages = try {
            `Ñ`().packageManager.getInstalledPackages(0)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        val map = LinkedHashMap<String, PackageInfo>()
        for (info in packages) map[info.packageName] = info
        return map
    }

    /** Root available: the root state saved by the last root check (Const.ROOT_STATE == "true"). */
    @JvmStatic
    fun `Ý`(): Boolean = YoJni.load(`Ñ`(), Const.ROOT_STATE.toString()) == "true"

    /** Called before the app's image requests; nothing to prepare here (its result was never used). */
    @JvmStatic
    fun `Þ`() {
    }

    /**
     * viewModel(modelClass, viewModelStoreOwner, key, factory, extras): the view model of that
     * class from the owner's store, created on first use.
     */
    @JvmStatic
    fun `é`(
        modelClass: KClass<out ViewModel>,
        owner: ViewModelStoreOwner,
        key: String?,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): ViewModel = invokeComposable(composer) {
        viewModel(modelClass, owner, key, factory, extras)
    }

    /**
     * rememberSaveable(*inputs, saver = saver, init = init) for callers that pass the composer
     * themselves (the key parameter was dropped; bit 1 of the default mask means the default saver).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun `ã`(
        inputs: Array<Any?>,
        saver: Saver<Any?, out Any>?,
        init: () -> Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ): Any = invokeComposable(composer) {
        val realSaver = if (saver == null || (default and 2) != 0) autoSaver<Any?>() else saver
        rememberSaveable(*inputs, saver = realSaver as Saver<Any, out Any>, init = init as () -> Any)
    }

    /** rememberSaveable(*inputs, saver = saver, init = init), called from composable code by name. */
    @Composable
    @JvmName("rememberSaveableComposable")
    @Suppress("UNCHECKED_CAST")
    fun `ã`(vararg inputs: Any?, saver: Saver<Any?, out Any>? = null, init: () -> Any?): Any =
        rememberSaveable(*inputs, saver = (saver ?: autoSaver<Any?>()) as Saver<Any, out Any>, init = init as () -> Any)

    /** The user's avatar: the image at url, cropped to a circle. */
    @JvmStatic
    @Composable
    fun `Á`(modifier: Modifier = Modifier, url: String? = null) {
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = modifier.clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
    }

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight (the "more" chevron). */
    @JvmStatic
    fun `Ö`(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

    /** The feature tab (ui.AboutScreen.AboutContent) in a single pane, for a caller that passes its Composer. */
    @JvmStatic
    fun `Â`(composer: androidx.compose.runtime.Composer, changed: Int) =
        ui.AboutScreen.AboutContent(utils.ContentType.SINGLE_PANE, emptyList<Any>(), composer, changed)

    /** Icons.Filled.Lock. */
    @JvmStatic
    fun `Ó`(): ImageVector = Icons.Filled.Lock

    /** Icons.Outlined.Edit. */
    @JvmStatic
    fun `Õ`(): ImageVector = Icons.Outlined.Edit

    /**
     * Runs a composable body with a composer that the caller passes in (the R8-flattened calls
     * pass it explicitly): the body is a composable lambda, i.e. a Function2 of composer and flags.
     */}
