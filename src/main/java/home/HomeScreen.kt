// Stands for R8-merged static helpers: material3 Scaffold (the screen frame), coil MemoryCache.Builder(context).build(),
// and material-icons vectors (Menu, Build, Handyman) with the lazily built icon caches the app keeps beside them.
// Also the entries of the notice list (Content, route "Notice") and of the version screen (ListContent, route "Update").
package home

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.outlined.Build
import androidx.compose.material.icons.outlined.Handyman
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import coil.memory.MemoryCache
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import cards.NoticeItem
import io.zalvivel.calsalor.data.pojo.NoticeBean
import io.zalvivel.calsalor.ui.screens.notice.NoticeListScreen
import io.zalvivel.calsalor.ui.screens.version.VersionListScreen
import utils.ContentType

object HomeScreen {

    /** Cache of the hand-built Filled.ChevronLeft vector (NavigationLambdas builds it on first use). */
    @JvmField
    var chevronLeftIcon: ImageVector? = null

    /** Cache of the hand-built Outlined.Settings vector (NavigationLambdas builds it on first use). */
    @JvmField
    var settingsIcon: ImageVector? = null

    /** Scaffold(modifier, topBar) with the content laid out inside the scaffold's inner padding. */
    @Composable
    operator fun invoke(
        modifier: Modifier = Modifier,
        topBar: @Composable () -> Unit = {},
        content: @Composable () -> Unit
    ) {
        Scaffold(modifier = modifier, topBar = topBar) { innerPadding ->
            Box(Modifier.padding(innerPadding)) { content() }
        }
    }

    /** The notice list (route "Notice"), for a caller that passes its Composer. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Content(navigator: ContentType, composer: Composer, changed: Int) = invokeComposable(composer, 0) {
        NoticeListScreen(navigator)
    }

    /** The version check and version list (route "Update"), for a caller that passes its Composer. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ListContent(navigator: ContentType, items: List<*>, composer: Composer, changed: Int) = invokeComposable(composer, 0) {
        VersionListScreen(navigator, items)
    }

    /**
     * The frame of a secondary screen (About, License): a top bar with [title] (a composable lambda in its compiled
     * form, as the ComposableSingletons hold them) and a back button that leaves the screen, and [sectionContent] below.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    fun Template(title: Function2<Composer, Int, Any?>, sectionContent: @Composable () -> Unit) {
        invoke(
            topBar = {
                androidx.compose.material3.TopAppBar(
                    title = { title(androidx.compose.runtime.currentComposer, 0) },
                    navigationIcon = {
                        androidx.compose.material3.IconButton(
                            onClick = { io.zalvivel.calsalor.utils.NavControllerHolder.navController?.navigateUp() }
                        ) {
                            androidx.compose.material3.Icon(
                                Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null
                            )
                        }
                    }
                )
            },
            content = sectionContent
        )
    }

    /** One card of the notice list (cards.NoticeItem), for a caller that passes its Composer (its restart lambda). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun HomeNoticeRow(notice: NoticeBean, index: Int, composer: Composer, changed: Int) = invokeComposable(composer, 0) {
        NoticeItem(notice, index)
    }

    /** MemoryCache.Builder(context).build(): the image loader's lazily created memory cache. */
    @JvmStatic
    fun create(context: Context): MemoryCache = MemoryCache.Builder(context).build()

    /** Icons.Filled.Menu: the navigation-drawer button. */
    @JvmStatic
    fun drawerIcon(): ImageVector = Icons.Filled.Menu

    /** Icons.Outlined.Build: the "fix" rows of the PUBG options. */
    @JvmStatic
    fun fixIcon(): ImageVector = Icons.Outlined.Build

    /** Icons.Outlined.Handyman: the tools row of the PUBG options. */
    @JvmStatic
    fun toolIcon(): ImageVector = Icons.Outlined.Handyman

    /** Icons.Filled.Build: the fix row of the NZ screen. */
    @JvmStatic
    fun getIcon(): ImageVector = Icons.Filled.Build
}
