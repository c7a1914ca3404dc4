package io.zalvivel.calsalor.ui.screens.notice

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.model.EventMessage
import com.lt.compose_views.refresh_layout.RefreshContentStateEnum
import com.lt.compose_views.refresh_layout.VerticalRefreshableLayout
import com.lt.compose_views.refresh_layout.rememberRefreshLayoutState
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.pojo.NoticeBean
import utils.ContentType

/**
 * The notice list (route "Notice"): every notice from the server as cards, newest first; pull down reloads
 * the first page, scrolling past the end loads the next one. One column on a single pane, two side by side.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NoticeListScreen(navigator: ContentType) {
    val viewModel: NoticeViewModel = viewModel()
    val notices = viewModel.notices.observeAsState(emptyList())
    @Suppress("UNCHECKED_CAST")
    val loadState = viewModel.loadState.observeAsState() as androidx.compose.runtime.State<EventMessage?>
    val initState = rememberSaveable { mutableStateOf(false) }
    val topRefreshState = rememberRefreshLayoutState(NoticeRefreshLambda(viewModel, 0))
    val refreshLayoutState = remember { mutableStateOf(topRefreshState) }
    val bottomRefreshState = rememberRefreshLayoutState(NoticeRefreshLambda(viewModel, 1))
    val topLoader: MutableState<(@Composable (modifier: Modifier, contentColor: Color) -> Unit)?> =
        remember { mutableStateOf(NoticeLoaderContent.headerLambda) }
    val bottomLoader: MutableState<(@Composable (modifier: Modifier, contentColor: Color) -> Unit)?> =
        remember { mutableStateOf(NoticeLoaderContent.footerLambda) }
    val errorColor = MaterialTheme.colorScheme.error.value.toLong()
    LaunchedEffect(Unit) {
        NoticeLoadCollector(
            viewModel, initState, refreshLayoutState, loadState, topLoader, bottomLoader, bottomRefreshState, errorColor
        ).collect(this)
    }
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.text_notice)) },
                navigationIcon = {
                    IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { innerPadding ->
        val loaderColor = MaterialTheme.colorScheme.primary
        VerticalRefreshableLayout(
            topRefreshLayoutState = refreshLayoutState.value,
            bottomRefreshLayoutState = bottomRefreshState,
            modifier = Modifier.padding(innerPadding),
            // A new pull (or refresh) puts the spinner back in place of an earlier error icon.
            topRefreshContent = {
                if (getRefreshContentState().value != RefreshContentStateEnum.Stop) {
                    topLoader.value = NoticeLoaderContent.headerLambda
                }
                Box(Modifier.padding(8.dp)) { topLoader.value?.invoke(Modifier, loaderColor) }
            },
            bottomRefreshContent = {
                if (getRefreshContentState().value != RefreshContentStateEnum.Stop) {
                    bottomLoader.value = NoticeLoaderContent.footerLambda
                }
                Box(Modifier.padding(8.dp)) { bottomLoader.value?.invoke(Modifier, loaderColor) }
            },
        ) {
            val list = notices.value ?: emptyList()
            val items: MutableList<NoticeBean> = remember(list) { list.toMutableList() }
            val content = remember(items) { NoticeItemContent2(items) }
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(if (navigator == ContentType.DUAL_PANE) 2 else 1),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalItemSpacing = 8.dp,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(items.size) { index -> content.invoke(this, index) }
            }
        }
    }
}
