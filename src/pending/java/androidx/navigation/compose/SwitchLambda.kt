/*
 * Routes one Function1 object to many different callbacks. The action code fixed at construction
 * picks a branch, and each branch casts the three captured slots first, second and third to the
 * types it needs. The branches cover Compose placement (2, 6), a drag handler (3), a text layout
 * callback (4), painter selection for coil states (1), service and notification control (5, 12),
 * and coroutine launches for view models (7, 8, 9, 11 and the default). A caller must pass slot
 * values of exactly the types its branch casts to, or invoke throws ClassCastException.
 */
package androidx.navigation.compose

import android.content.Context
import androidx.activity.compose.`¢`
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.uee_2
import androidx.compose.ui.layout.uef_2
import androidx.compose.ui.text.ue2_2
import androidx.compose.ui.text.ue4
import androidx.lifecycle.viewModelScope

import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.PubgCodeLockServiceExtra
import io.zalvivel.calsalor.data.enums.PubgLockServiceState
import io.zalvivel.calsalor.data.pojo.User
import io.zalvivel.calsalor.service.PubgCodeLockService
import io.zalvivel.calsalor.service.ScreenSightService
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.ApplyGraphicsSettings
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.PubgGraphicsSettingsViewModel
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.Vip120FpsCallback
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.ApplyOptimization
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.PubgOptimizeViewModel
import io.zalvivel.calsalor.ui.screens.optimize.pubg.PubgViewModel
import io.zalvivel.calsalor.ui.screens.optimize.pubg.FetchGyroscopeForUser
import io.zalvivel.calsalor.ui.screens.optimize.pubg.LoadQrQuotaInfo
import io.zalvivel.calsalor.ui.screens.optimize.pubg.PubgQrViewModel
import io.zalvivel.calsalor.ui.screens.sight.ReadSightSvgLambda
import io.zalvivel.calsalor.ui.screens.sight.SightViewModel
import io.zalvivel.calsalor.ui.screens.user.UserViewModel
import io.zalvivel.calsalor.utils.UserUtils
import io.zalvivel.calsalor.utils.io.pubg.PubgFileManager

import java.util.ArrayList

import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlin.Unit
import kotlin.math.max
import kotlin.math.roundToInt
import androidx.compose.animation.core.`¥`
import androidx.compose.ui.text.ª
import androidx.compose.ui.layout.Õ

/**
 * The slots are untyped, so nothing checks them at construction; any action other than 0 to 12
 * runs the default branch.
 */
class SwitchLambda(
        @JvmField val first: Any?,
        @JvmField val second: Any?,
        @JvmField val third: Any?,
    @JvmField val action: Int,
        ) : Function1<Any?, Any?> {

    /**
     * The size argument is dropped and action 6 is fixed, so this constructor always builds the
     * two-placeable placement branch.
     */
    constructor(topPlaceable: uef_2, size: Long, startPlaceable: uef_2, alignment: u213.uaa_2) :
            this(topPlaceable, startPlaceable, alignment, 6)

    override fun invoke(p1: Any?) : Any?{
        when(action) {
        0 -> {
            // Appends the entry and returns the value built from third, the entry and the list;
            // invoking it twice appends the same entry twice.
            val entry = second as u131.uc3_2
            @Suppress("UNCHECKED_CAST")
            val entries = first as androidx.compose.runtime.snapshots.SnapshotStateList<u131.uc3_2>
            entries.add(entry)
            return androidx.compose.animation.uc4_2(third as ucd_2, entry, entries)
        }
        1 -> {
            // The state is replaced only when the matching painter slot is non-null; otherwise p1
            // is returned unchanged.
            var state = p1 as coil.compose.uc1_2
            if (state is coil.compose.uba_2) {
                val placeholder = first as androidx.compose.ui.graphics.painter.ua4_2?
                if (placeholder != null) {
                    state = coil.compose.uba_2(placeholder)
                }
            } else if (state is coil.compose.ub5_2) {
                val result = state.`£`
                // The kind of the result picks the painter: u14a.uc4_2 uses second, any other kind
                // uses third.
                if (result.`¤` is u14a.uc4_2) {
                    val fallback = second as androidx.compose.ui.graphics.painter.ua4_2?
                    if (fallback != null) {
                        state = coil.compose.ub5_2(fallback, result)
                    }
                } else {
                    val error = third as androidx.compose.ui.graphics.painter.ua4_2?
                    if (error != null) {
                        state = coil.compose.ub5_2(error, result)
                    }
                }
            }
            return state
        }
        2 -> {
            p1 as androidx.compose.ui.layout.Placeable.PlacementScope
            @Suppress("UNCHECKED_CAST")
            val placeables = second as ArrayList<Pair<Int, uef_2>>
            val density = first as com.lt.compose_views.compose_pager.uc5_2
            // The start offset is rounded to a whole pixel, for example 12.6 becomes 13.
            val offset = (density.`£`.`¥`() as Number).toFloat().roundToInt()
            for ((index, placeable) in placeables) {
                // Each item sits a fixed step after the previous one: with offset 13 and a step of
                // 100, index 2 is placed at 213.
                val position = offset + (index * density.`£`())
                // Horizontal orientation uses the position as x; otherwise it is y, and the cross
                // axis is always 0.
                if (third as Orientation == Orientation.Horizontal) uee_2.º(p1, placeable, position, 0)
                else uee_2.º(p1, placeable, 0, position)
            }
            return Unit
        }
        3 -> {
            p1 as Float
            val offsetX = first as androidx.compose.animation.core.uaa_2
            val scope = second as kotlinx.coroutines.ud4_2
            val width = third as MutableState<*>
            val currentValue = (offsetX.`¥`() as Number).toFloat()
            // Clamps the new offset to the range from width.value up to 0. With current -50, delta
            // -30 and width -60, min gives -80 and max gives -60.
            val newValue = kotlin.math.max(
                (width.value as Number).toFloat(),
                kotlin.math.min(currentValue + p1, 0f)
            )
            // The offset is applied in a launched coroutine, so it may not have changed yet when
            // this branch returns.
            kotlinx.coroutines.ud9.Ã(
                scope, null,
                com.lt.compose_views.pager_indicator.ub5_2(offsetX, newValue, null), 3
            )
            // Returns the delta actually consumed; in the example above that is -10, not -30.
            return newValue - currentValue
        }
        4 -> {
            p1 as ue2_2
            val state = first as u1c4.uc2
            val density = second as u104.ua4_2
            val value = state.µ
            val result = p1
            // The layout result is stored before the loop because the loop reads it back through
            // value.value.
            value.value = result

            var isChanged = false
            for (info in state.`¢`) {
                when (val itemSpan = info.`¤`) {
                    is u1c6.ua3_2<*> -> {
                        if (!ue4.`£`(itemSpan.µ.ª)) {
                            (value.value as ue2_2?)?.let {
                                // Both ends of each span are measured on the new layout, and
                                // density.ú converts their distance into the item size.
                                val start = it.ª(ue4.ª(itemSpan.µ.ª), true)
                                val end = it.ª(ue4.`¥`(itemSpan.µ.ª), true)
                                val itemSize = density.ú(end - start)
                                // A span is updated only when its size differs, so an unchanged
                                // layout leaves isChanged false.
                                if (!u104.uc7_2.`¢`(itemSpan.`¤`, itemSize)) {
                                    itemSpan.`¤` = itemSize
                                    itemSpan.ª = itemSpan.`¥`()
                                    isChanged = true
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
            if (isChanged) {
                // Runs once after the whole loop, however many spans changed.
                state.Â(state.ª())
            }

            (third as u131.ud3_2).invoke(result)
            return Unit
        }
        5 -> {
            val state = first as PubgLockServiceState
            val intent = second as Intent
            val context = third as Context
            val user = p1 as User
            // Nothing happens unless the service state is ONLINE and the user passes
            // UserUtils.isVip.
            if (state == PubgLockServiceState.ONLINE && UserUtils.isVip(user)) {
                val application = com.bumptech.glide.ua5_2.Ñ()
                val serviceIntent = Intent(application, PubgCodeLockService::class.java)
                serviceIntent.putExtra(PubgCodeLockServiceExtra::class.java.name, "START_SERVICE")
                val appContext: Context = com.bumptech.glide.ua5_2.Ñ()
                // API 26 and above take the ucc.ua5_2.Æ path; older versions call startService
                // directly.
                if (Build.VERSION.SDK_INT >= 26) {
                    ucc.ua5_2.Æ(appContext, serviceIntent)
                } else {
                    appContext.startService(serviceIntent)
                }

                // 0 is PackageManager.PERMISSION_GRANTED, so without the notification permission
                // the service still starts but no notification is built.
                if (u232.ua5_2.Ì(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                    val notificationManager = u10f.ucc_2(context)
                    val channelId = "calsalor-compose"
                    val title = context.getString(R.string.text_auto_start)
                    val msg = context.getString(R.string.text_app_auto_started)
                    val builder = u10f.uc0_2(context, channelId)
                    builder.Ä.icon = R.mipmap.ic_launcher_logo_round
                    builder.ª = u10f.uc0_2.`£`(title)
                    builder.µ = u10f.uc0_2.`£`(msg)
                    // 16 is the auto-cancel flag
                    builder.`¤`(16, true)

                    // The permission is checked a second time just before posting.
                    if (u232.ua5_2.Ì(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                        val notification = builder.`¢`()
                        val extras = notification.extras
                        // With the side-channel flag, the notification is queued as a task and the
                        // id 10001 is cancelled on the manager; otherwise it is posted directly.
                        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                            val packageName = context.packageName
                            val task = u10f.uc8_2(packageName, notification)
                            // The shared handler is created lazily under the lock, so concurrent
                            // callers create it only once.
                            synchronized(u10f.ucc_2.ª) {
                                if (u10f.ucc_2.µ == null) {
                                    val applicationContext = context.applicationContext
                                    u10f.ucc_2.µ = u10f.ucb_2(applicationContext)
                                }
                                u10f.ucc_2.µ.Õ.obtainMessage(0, task).sendToTarget()
                            }
                            notificationManager.`¢`.cancel(null, 10001)
                        } else {
                            // Posting with the same null tag and id 10001 replaces an earlier
                            // notification rather than adding a second one.
                            notificationManager.`¢`.notify(null, 10001, notification)
                        }
                    }
                }
            }
            return Unit
        }
        6 -> {
            p1 as androidx.compose.ui.layout.Placeable.PlacementScope
            val topPlaceable = first as uef_2
            // The top placeable always sits at the origin.
            uee_2.º(p1, topPlaceable, 0, 0)
            val startPlaceable = second as uef_2
            val mainAxisSize = startPlaceable.Õ
            val ordinal = (third as u213.uaa_2).ordinal
            // Only ordinals 0 and 1 are accepted, and both place the items the same way; any other
            // ordinal throws.
            if (ordinal != 0 && ordinal != 1) {
                throw NoWhenBranchMatchedException()
            }
            // The second placeable goes directly below the first; a negative value from
            // topPlaceable.Õ is clamped to 0.
            val mainAxisSizeMax = max(0, topPlaceable.Õ)
            uee_2.º(p1, startPlaceable, 0, mainAxisSizeMax)
            return Unit
        }
        7 -> {
            p1 as User
            val viewModel = second as PubgQrViewModel
            val files = third as PubgFileManager
            val task = LoadQrQuotaInfo(viewModel, p1, files, null)
            // Launches the quota load in the caller's scope, so it ends if that scope is
            // cancelled.
            kotlinx.coroutines.ud9.Ã(first as kotlinx.coroutines.ud4_2, null, task, 3)
            return Unit
        }
        8 -> {
            p1 as User
            val viewModel = second as PubgViewModel
            val files = third as PubgFileManager
            val task = FetchGyroscopeForUser(viewModel, p1, files, null)
            // Same pattern as branch 7, using the gyroscope task and PubgViewModel.
            kotlinx.coroutines.ud9.Ã(first as kotlinx.coroutines.ud4_2, null, task, 3)
            return Unit
        }
        9 ->{
            p1 as Boolean
            // The user is read from the state at call time and may be null.
            val user = (third as MutableState<*>).value as User?
            val viewModel = first as PubgGraphicsSettingsViewModel
            val activity = second as androidx.activity.uc8_2
            // Runs in the view model's viewModelScope, which is cancelled when the view model is
            // cleared, with ue4.£ as the context.
            kotlinx.coroutines.ud9.Ã(
                viewModel.viewModelScope, kotlinx.coroutines.ue4.`£`,
                ApplyGraphicsSettings(viewModel, activity, user, p1, null), 2
            )
            return Unit
        }
        10 ->{
            p1 as Int
            val viewModel = second as PubgGraphicsSettingsViewModel
            // Levels 3 and above go through checkVip and take effect only when Vip120FpsCallback
            // runs; for example 2 is set at once, while 3 needs VIP.
            if(p1 >= 3){
                val context = third as Context
                (first as UserViewModel).checkVip(
                    onGranted = Vip120FpsCallback(viewModel, p1, context)
                )
            }else{
                viewModel.setFpsLevel(p1)
            }
            return Unit
        }
        11 -> {
            p1 as User
            val files = third as PubgFileManager
            val viewModel = second as PubgOptimizeViewModel
            // Same launch pattern as branch 7, using the optimization task.
            val task = ApplyOptimization(viewModel, p1, files, null)
            kotlinx.coroutines.ud9.Ã(first as kotlinx.coroutines.ud4_2, null, task, 3)
            return Unit
        }

        12 -> {
            p1 as Boolean
            val activity = first as androidx.activity.uc8_2
            val canDrawOverlays = Settings.canDrawOverlays(activity)
            // Without overlay permission the settings screen for this package is launched and the
            // toggle state is left unchanged.
            if (!canDrawOverlays) {
                val uri = Uri.parse("package:" + activity.packageName)
                val overlayIntent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri)
                (second as androidx.activity.compose.uc5_2).`¢`(overlayIntent)
            }else{
                if (p1) {
                    val serviceIntent = Intent(activity, ScreenSightService::class.java)
                    if (Build.VERSION.SDK_INT >= 26) {
                        ucc.ua5_2.Æ(activity, serviceIntent)
                    } else {
                        activity.startService(serviceIntent)
                    }
                } else {
                    // Stopping needs no version check, unlike starting.
                    activity.stopService(Intent(activity, ScreenSightService::class.java))
                }
                // The toggle state is written only after the service was started or stopped.
                @Suppress("UNCHECKED_CAST")
                (third as MutableState<Any?>).value = p1
            }
            return Unit
        }

        else ->{
            // A null uri does nothing; otherwise the SVG read runs in the first scope.
            val uri = p1 as Uri?
            if(uri != null){
                val viewModel = third as SightViewModel
                val context = second as Context
                val task = ReadSightSvgLambda(context, uri, viewModel, null)
                kotlinx.coroutines.ud9.Ã(first as kotlinx.coroutines.ud4_2, null, task, 3)
            }
            return Unit
        }
    }
    }
}
