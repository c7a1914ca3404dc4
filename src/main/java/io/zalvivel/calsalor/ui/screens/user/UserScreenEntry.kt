package io.zalvivel.calsalor.ui.screens.user

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.window.layout.DisplayFeature
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.pojo.User
import io.zalvivel.calsalor.ui.AppViewModel
import io.zalvivel.calsalor.utils.UserUtils
import navigation.CodeActionHandler
import java.text.SimpleDateFormat

/** The profile screen (route "UserSelf") with the Composer passed in, as the route lambda calls it. */
@Suppress("UNCHECKED_CAST")
fun UserScreenContent(navigator: adaptive.AppNavigator, items: List<*>, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { UserScreenContent(navigator, items as List<DisplayFeature>) }

/**
 * The VIP line of the profile, "VIP state: ..." (the first commit's VIP slot, uc9_2 case 9): while VIP, "permanent
 * VIP" when at least 18250 whole days are left, else the expiry date; "no VIP" otherwise.
 */
internal fun AppViewModel.checkVip(context: Context, user: User?): String = context.getString(
    R.string.vip_state,
    if (UserUtils.isVip(user)) {
        if ((user!!.vipDate!!.time - System.currentTimeMillis()) / 86_400_000L >= 18250) {
            context.getString(R.string.text_extra_vip)
        } else {
            context.getString(R.string.text_vip_state, SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(user.vipDate!!))
        }
    } else {
        context.getString(R.string.text_no_vip)
    }
)

/** The profile's QQ entry, once confirmed: starts the QQ sign-in, whose result binds QQ to the account. */
internal fun AppViewModel.fetchSelf() = requestLogin(null, null, null)

/** Log out: the stored token is cleared, then the login screen opens (LogoutAction). */
internal suspend fun CodeActionHandler.logout(activity: ComponentActivity) = LogoutAction(this, activity)
