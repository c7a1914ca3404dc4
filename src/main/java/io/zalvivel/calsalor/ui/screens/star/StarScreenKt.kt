/*
 * Shows the star list with pull-to-refresh, search and paging. StarScreenHost owns the search
 * flag, the view model and a MutableState holding the top refresh state. StarScreenContent fills
 * that state with one that calls getList and adds a bottom state that calls loadMore. A
 * StarScreenInitializer is started once from a LaunchedEffect and drives the indicators from the
 * view model's events. Tapping a card opens the detail screen through openCodeDetail.
 */
package io.zalvivel.calsalor.ui.screens.star

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.lt.compose_views.refresh_layout.RefreshLayoutState
import com.lt.compose_views.refresh_layout.VerticalRefreshableLayout
import com.lt.compose_views.refresh_layout.rememberRefreshLayoutState
import components.YoScreen
import io.zalvivel.calsalor.LocalNavigationBackStack as LocalNavigationState
import io.zalvivel.calsalor.data.pojo.CodeListVo
import io.zalvivel.calsalor.ui.LocalNavController as LocalNavHostController
import navigator.AppNavigator

/**
 * Created on first access; every later access returns the same MutableState, which starts as
 * false.
 */
val sharedStarState: Lazy<MutableState<Boolean>> = lazy { mutableStateOf(false) }

@Composable
fun StarItem(
    item: CodeListVo,
    index: Int,
    navHostController: NavHostController,
) {
    Card(
        onClick = { openCodeDetail(navHostController, item, index) },
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        CodeCardContent(item)
    }
}

@Composable
fun StarScreenContent(
    viewModel: StarViewModel,
    refreshState: MutableState<RefreshLayoutState>,
    contentType: AppNavigator,
    searchText: State<String>,
    navHostController: NavHostController,
) {
    val loadState = viewModel.events.observeAsState()
    // The empty ArrayList initial value gives the grid zero items until resultList emits.
    val codeList = viewModel.resultList.observeAsState(initial = ArrayList())
    // Header and footer shown by the refresh layout while it loads
    val refreshHeader = remember { mutableStateOf<@Composable () -> Unit>({ CircularProgressIndicator() }) }
    val refreshFooter = remember { mutableStateOf<@Composable () -> Unit>({ CircularProgressIndicator() }) }
    val errorColor = MaterialTheme.colorScheme.error
    val topRefreshEnabled = rememberSaveable { mutableStateOf(true) }
    val navigationState = LocalNavigationState.current
    // This is assigned on every composition, so the search field's close button, which reads
    // refreshState.value, triggers this state. searchText.value is read when the refresh runs, so
    // it uses the text current at that moment.
    refreshState.value = rememberRefreshLayoutState {
        viewModel.getList(searchText.value, StarCallbacks(viewModel, 2))
    }
    // bottomUserEnable is false below, so this state is not started by dragging the list.
    val loadMoreState = rememberRefreshLayoutState {
        viewModel.loadMore(searchText.value, StarCallbacks(viewModel, 1))
    }
    // Saveable, so a configuration change does not make the initializer repeat the first refresh.
    val isInitialized = rememberSaveable { mutableStateOf(false) }
    // errorColor.value is the packed ULong color, passed as a Long with the same bits. The header
    // and footer states are cast so the initializer can swap in other content.
    LaunchedEffect(Unit) {
        // Starts the first refresh once (isInitialized), then follows the load events (stopping the
        // indicators, an error icon on failure) and the results handed back by the detail screen.
        @Suppress("UNCHECKED_CAST")
        StarScreenInitializer(
            viewModel, isInitialized, refreshState, loadState, refreshHeader as MutableState<Any?>,
            refreshFooter as MutableState<Any?>, loadMoreState, errorColor.value.toLong(), navigationState, codeList
        ).initialize(this)
    }
    // Both slots call the lambda held in state, so swapping refreshHeader or refreshFooter
    // recomposes the indicator.
    VerticalRefreshableLayout(
        topRefreshLayoutState = refreshState.value,
        bottomRefreshLayoutState = loadMoreState,
        topRefreshContent = { refreshHeader.value() },
        topUserEnable = topRefreshEnabled.value,
        bottomRefreshContent = { refreshFooter.value() },
        bottomUserEnable = false,
        bottomIsLoadFinish = false,
    ) {
        // Adaptive(400.dp) fits as many columns as allow at least 400dp each; a 900dp width gives
        // 2 columns of 450dp.
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Adaptive(400.dp),
            modifier = Modifier.fillMaxSize(),
        ) {
            // Reads codeList.value once for all items, so an item index always refers to the list the
            // grid was sized from in this composition.
            val list = codeList.value
            items(list.size) { index ->
                StarItemContent(list, index, navHostController)
            }
        }
    }
    // Receives the same load events and list as the grid and is drawn after the refresh layout.
    LoadStateTip(loadState, codeList)
}

@Composable
fun StarScreenHost(
    contentType: AppNavigator,
) {
    // Saveable, so an open search field stays open across configuration changes.
    val searchVisible = rememberSaveable { mutableStateOf(false) }
    val navHostController = LocalNavHostController.current
    val viewModel: StarViewModel = viewModel()
    @Suppress("UNCHECKED_CAST")
    val searchText = viewModel.searchText.collectAsState() as State<String>
    // Its refresh lambda is empty, so a refresh triggered before StarScreenContent replaces it
    // loads nothing.
    val initialRefreshState = rememberRefreshLayoutState { }
    // Replaced by StarScreenContent with a state that reloads the list
    val refreshState = remember { mutableStateOf(initialRefreshState) }
    // System back closes the search field first but keeps the typed text, while onBack below also
    // clears it.
    BackHandler(enabled = searchVisible.value) {
        searchVisible.value = false
    }
    YoScreen(
        actions = {
            if (!searchVisible.value) {
                IconButton(onClick = { searchVisible.value = true }) {
                    Icon(Icons.Default.Search, contentDescription = null)
                }
            }
        },
        title = {
            StarAnimatedContent(searchVisible, searchText, viewModel, refreshState)
        },
        onBack = {
            if (searchVisible.value) {
                // Hiding the field and clearing the text does not itself reload the list.
                searchVisible.value = false
                viewModel.updateSearchText("")
            } else {
                navHostController.popBackStack()
            }
        },
    ) {
        // The same refreshState instance is shared with the title so the close button reaches the
        // content's refresh state.
        StarScreenContent(viewModel, refreshState, contentType, searchText, navHostController)
    }
}
