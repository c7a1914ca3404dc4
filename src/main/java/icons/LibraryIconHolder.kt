// Stands for R8-merged static helpers: ContextCompat.checkSelfPermission, ActivityCompat.requestPermissions and
// material-icons vectors (Done, Star, Apps, MoreVert, Check) with the lazily built notifications-icon cache.
// Also the login screen's entry (LibraryIcons), which the route lambda calls with its Composer.
package icons

import android.app.Activity
import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import io.zalvivel.calsalor.ui.screens.login.LoginScreen
import posture.AppNavigator

object LibraryIconHolder {

    /** Cache of the hand-built notifications vector (NavigationLambdas builds it on first use). */
    @JvmField
    var notificationsIcon: ImageVector? = null

    /** ContextCompat.checkSelfPermission(context, permission). */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    /** ActivityCompat.requestPermissions(activity, permissions, requestCode). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun requestPermissions(activity: Activity, permissions: Array<out String?>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions as Array<String>, requestCode)

    /** Icons.Filled.Done: the mark of a selected filter chip (code, star and upload screens). */
    @JvmStatic
    val icon: ImageVector get() = Icons.Filled.Done

    /** Same vector as [icon], called as a function. */
    @JvmStatic
    fun icon(): ImageVector = icon

    /** Icons.Filled.Star: the tinted mark in the code cards' icon box. */
    @JvmStatic
    fun tintedIcon(): ImageVector = Icons.Filled.Star

    /** Icons.Filled.Apps: the icon of the feature section's library entry. */
    @JvmStatic
    fun getLibraryIcon(): ImageVector = Icons.Filled.Apps

    /** Icons.Filled.MoreVert: the menu button of a settings row. */
    @JvmStatic
    fun getMenuIcon(): ImageVector = Icons.Filled.MoreVert

    /** Icons.Filled.Check: the small badge that AnimatedIconContent shows while visible. */
    @JvmStatic
    fun getVector(): ImageVector = Icons.Filled.Check

    /** The login screen (route "Login") with the Composer passed in: navigator picks one or two panes. */
    @JvmStatic
    fun LibraryIcons(navigator: AppNavigator, items: List<*>, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { LoginScreen(navigator, items) }
}
