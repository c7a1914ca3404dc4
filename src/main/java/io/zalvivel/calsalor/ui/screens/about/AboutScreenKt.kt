/*
 * Shows a list of open-source libraries, each with a name, description and link, and lets the user
 * open a link by tapping its row. AboutScreen hands a title and a lazily composed column to
 * HomeScreen.Template. The column draws one LicenseItem per entry of the top-level licenses list,
 * in list order. Each LicenseItem starts an external view intent for its entry's URL when tapped.
 */
package io.zalvivel.calsalor.ui.screens.about

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import home.HomeScreen

/**
 * Entries render top to bottom in the order written here. LicenseItem reads only the name,
 * description and URL, which are the first, third and fourth constructor arguments as passed
 * below.
 */
val licenses = arrayListOf<LicenseBean>(
    LicenseBean(
        "LintFile",
        "norlalix",
        "A file operation library suitable for Android platform.",
        "https://github.com/norlalix/LintFile"
    ),
    LicenseBean(
        "gson",
        "Google ❤\uFE0F Open Source",
        "A Java serialization/deserialization library to convert Java Objects into JSON and back",
        "https://github.com/google/gson"
    ),
    LicenseBean(
        "RxAndroid",
        "ReactiveX",
        "RxJava bindings for Android",
        "https://github.com/ReactiveX/RxAndroid"
    ),
    LicenseBean(
        "retrofit",
        "square",
        "A type-safe HTTP client for Android and the JVM",
        "https://github.com/square/retrofit"
    ),
    LicenseBean(
        "PersistentCookieJar",
        "franmontiel",
        "A persistent CookieJar implementation for OkHttp 3 based on SharedPreferences.",
        "https://github.com/franmontiel/PersistentCookieJar"
    ),
    LicenseBean(
        "PictureSelector",
        "LuckSiege",
        "Picture Selector Library for Android or 图片选择器",
        "https://github.com/LuckSiege/PictureSelector"
    ),
    LicenseBean(
        "Jetpack Compose",
        "Google",
        "Jetpack Compose 是推荐用于构建原生 Android 界面的新工具包。它可简化并加快 Android 上的界面开发，帮助您使用更少的代码、强大的工具和直观的 Kotlin API，快速打造生动而精彩的应用。",
        "https://developer.android.google.cn/jetpack/compose"
    ),
    LicenseBean("okio", "square", "A modern I/O library for Android, Java, and Kotlin Multiplatform.", "https://github.com/square/okio"),
    LicenseBean("coil", "coil-kt", "Image loading for Android and Compose Multiplatform.", "https://github.com/coil-kt/coil"),
    LicenseBean("glide", "bumptech", "An image loading and caching library for Android focused on smooth scrolling", "https://github.com/bumptech/glide"),
    LicenseBean("ComposeViews", "ltttttttttttt", "跨平台Compose组件, Compose Multiplatform views, in to Android, Web, Desktop, iOS: Pager, Banner, Indicator, Refresh Layout, Flow Layout, Menu Floating Action Button, Pull To Refresh, Chain Scrollable Component, Scrollable App Bar(Nested Scroll View),Date Selector(Time Selector Date Picker), Swipe To Dismiss, Image viewer, Star Bar and more", "https://github.com/ltttttttttttt/ComposeViews"),
    LicenseBean("Compose-Rich-Editor", "MohamedRejeb", "A Rich text editor library for both Jetpack Compose and Compose Multiplatform, fully customizable and supports the common rich text editor features.", "https://github.com/MohamedRejeb/Compose-Rich-Editor"),
    LicenseBean("sora-editor", "Rosemoe", "A multifunctional Android code editor library. (aka CodeEditor)", "https://github.com/Rosemoe/sora-editor"),
    LicenseBean("ImmersionBar", "gyf-dev", "android 4.4以上沉浸式状态栏和沉浸式导航栏管理，适配横竖屏切换、刘海屏、软键盘弹出等问题，可以修改状态栏字体颜色和导航栏图标颜色，以及不可修改字体颜色手机的适配，适用于Activity、Fragment、DialogFragment、Dialog，PopupWindow，一句代码轻松实现，以及对bar的其他设置，详见README。", "https://github.com/gyf-dev/ImmersionBar"),
    LicenseBean("Shizuku-API", "RikkaApps", "The API and the developer guide for Shizuku and Sui.", "https://github.com/RikkaApps/Shizuku-API"),
    LicenseBean("KodeView", "NorviTraDev", "Kotlin Multiplatform syntax highlighting views", "https://github.com/NorviTraDev/KodeView"),
    // Blank placeholder entries
    LicenseBean("", "", "", ""),
    LicenseBean("", "", "", ""),
    LicenseBean("", "", "", ""),
    LicenseBean("", "", "", ""),
    LicenseBean("", "", "", ""),
    LicenseBean("", "", "", ""),
    LicenseBean("", "", "", ""),
    LicenseBean("", "", "", ""),
    LicenseBean("", "", "", ""),
    LicenseBean("", "", "", ""),
    LicenseBean("", "", "", ""),
    LicenseBean("", "", "", ""),
    LicenseBean("", "", "", ""),
    LicenseBean("", "", "", ""),
    LicenseBean("", "", "", ""),
)

@Composable
fun AboutScreen() {
    // The cast needs the composition to be hosted where LocalContext is a ComponentActivity; any
    // other context type makes the cast throw a ClassCastException. The activity is read once here
    // and passed down, so each row does not have to resolve it again.
    val activity = LocalContext.current as ComponentActivity
    // The title comes from AboutComposableHolder. This screen supplies only the scrolling list as
    // the section content.
    HomeScreen.Template(
        title = AboutComposableHolder.openSourceLicenseFallbackLambda,
        sectionContent = {
            LazyColumn {
                // LazyColumn composes only the rows near the visible area. A long list, including
                // the trailing entries, costs nothing until it is scrolled into view.
                items(licenses) { item ->
                    LicenseItem(
                        license = item,
                        activity = activity
                    )
                }
            }
        }
    )
}

@Composable
fun LicenseItem(license: LicenseBean, activity: ComponentActivity) {
    // Modifier order matters here. Because clickable comes before padding, the tap target and
    // ripple cover the full row, including its 16dp inset. With the order swapped, taps on the
    // padding would do nothing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(license.url)))
            })
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Row measures its unweighted children in order. The name therefore claims its width
        // first, the 8dp spacer comes next, and the description gets whatever width remains.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = license.name,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Filling the remaining width while aligning to the end pushes the description against
            // the right edge. The 0.5 alpha on onSurface keeps it visually secondary to the name.
            Text(
                text = license.description,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The 8dp gaps above and below separate the name and description line from the URL shown
        // beneath it.
        Divider(
            modifier = Modifier.padding(
                top = 8.dp,
                bottom = 8.dp
            )
        )
        // The raw URL is shown exactly as stored, so the user can see where a tap will go.
        Text(
            text = license.url,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
