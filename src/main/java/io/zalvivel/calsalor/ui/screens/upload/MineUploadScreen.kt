/*
 * Shows the signed-in user's uploads in a refreshable staggered grid with a search bar.
 * UploadScreen adapts the screen for callers that hold a Composer. MineUploadScreen observes
 * UploadViewModel2's event and result LiveData and keeps the keyword, the loader slots and two
 * refresh states in Compose state. It hands all of these to one UploadInitCollector started when
 * the screen appears. The search button reuses the top refresh state, so a search runs the same
 * RefreshLambda as pulling down.
 */
package io.zalvivel.calsalor.ui.screens.upload

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.model.EventMessage
import com.lt.compose_views.refresh_layout.VerticalRefreshableLayout
import com.lt.compose_views.refresh_layout.rememberRefreshLayoutState
import components.YoScreen
import io.zalvivel.calsalor.LocalNavigationBackStack
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.pojo.CodeListVo
import io.zalvivel.calsalor.ui.LocalNavController
import io.zalvivel.calsalor.ui.screens.star.LoadStateTip
import io.zalvivel.calsalor.ui.screens.star.StarItem
import posture.AppNavigator

/** The user's own uploads (route "MineUpload") for a caller that holds the Composer (RouteContentLambda). */
@Suppress("UNUSED_PARAMETER")
fun UploadScreen(navigator: AppNavigator, composer: Composer, changed: Int) = invokeComposable(composer, 0) {
    MineUploadScreen(navigator)
}

/**
 * The codes the signed-in user uploaded (POST /api/code/myCode): pull down reloads page 1, scrolling past the
 * end loads the next page; a card opens the code's detail screen, where the author edits or deletes it (the
 * change comes back through the navigation back stack and is applied to the list).
 */
@Composable
fun MineUploadScreen(navigator: AppNavigator) {
    val navHostController = LocalNavController.current
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions reuse the same list and events.
    val viewModel: UploadViewModel2 = viewModel()
    @Suppress("UNCHECKED_CAST")
    val loadState = viewModel._eventLiveData.observeAsState() as State<EventMessage?>
    @Suppress("UNCHECKED_CAST")
    val codeList = viewModel.resultLiveData.observeAsState(ArrayList()) as State<MutableList<CodeListVo>>
    val queryState = rememberSaveable { mutableStateOf("") }
    // Loaders are held as Any? and start as the spinner lambdas; LoaderSlot casts them back when
    // it draws them.
    val topLoader: MutableState<Any?> = remember { mutableStateOf(Composables.topLoaderFinished) }
    val bottomLoader: MutableState<Any?> = remember { mutableStateOf(Composables.bottomLoaderFinished) }
    // The error colour is handed to the collector as the Long of its packed value.
    val errorColor = MaterialTheme.colorScheme.error.value.toLong()
    val pageResultStore = LocalNavigationBackStack.current
    val initState = rememberSaveable { mutableStateOf(false) }
    // Both refresh states get a RefreshLambda over the same view model and keyword state, told
    // apart only by 0 for the top and 1 for the bottom.
    val topRefreshState = rememberRefreshLayoutState(RefreshLambda(viewModel, queryState, 0))
    // The layout and the search button read the top state through this remembered holder, which
    // starts with the first composition's topRefreshState.
    val refreshLayoutState = remember { mutableStateOf(topRefreshState) }
    val bottomRefreshState = rememberRefreshLayoutState(RefreshLambda(viewModel, queryState, 1))
    // Keyed on Unit, the collector starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        UploadInitCollector(
            viewModel, initState, refreshLayoutState, loadState, topLoader, bottomLoader, bottomRefreshState,
            errorColor, pageResultStore, codeList
        ).invoke(this)
    }
    // The search of the first commit's my-uploads bar (ComposableLambda's else-branch, StarContentLambda 7/8):
    // the search icon opens a field for the keyword; its search icon reloads page 1 with it.
    val searchVisible = rememberSaveable { mutableStateOf(false) }
    YoScreen(
        actions = {
            if (!searchVisible.value) {
                IconButton(onClick = { searchVisible.value = true }) { Icon(Icons.Default.Search, contentDescription = null) }
            }
        },
        title = {
            if (searchVisible.value) {
                // The trailing icon does not call the view model directly; it sets the top refresh
                // state refreshing, which runs its RefreshLambda with the current keyword.
                TextField(
                    value = queryState.value,
                    onValueChange = { queryState.value = it },
                    modifier = Modifier.fillMaxWidth().padding(start = 64.dp, end = 16.dp),
                    placeholder = { Text(stringResource(R.string.text_search)) },
                    trailingIcon = {
                        IconButton(onClick = { refreshLayoutState.value.setRefresh(true) }) {
                            Icon(Icons.Default.Search, contentDescription = null)
                        }
                    },
                    singleLine = true,
                )
            } else {
                Text(
                    text = stringResource(R.string.text_my_upload),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.padding(start = 64.dp, top = 16.dp)
                )
            }
        },
        // Closing the field drops its keyword, as the star list's bar does (the first commit's bar showed the field
        // while the keyword was not empty); the list keeps its results until the next reload.
        onBack = {
            if (searchVisible.value) {
                searchVisible.value = false
                queryState.value = ""
            } else {
                // Reached only with the field closed, so back leaves the screen instead of
                // clearing a search.
                navHostController.popBackStack()
            }
        },
    ) {
        // With bottomUserEnable false, the bottom refresh cannot be started by dragging;
        // bottomRefreshState, which the collector also holds, is the only way to drive it.
        VerticalRefreshableLayout(
            topRefreshLayoutState = refreshLayoutState.value,
            bottomRefreshLayoutState = bottomRefreshState,
            topRefreshContent = { LoaderSlot(topLoader) },
            bottomRefreshContent = { LoaderSlot(bottomLoader) },
            bottomUserEnable = false,
        ) {
            val list = codeList.value
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(if (navigator == AppNavigator.DUAL_PANE) 2 else 1),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalItemSpacing = 8.dp,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Items carry no key, so their positions identify them; StarItem gets the item,
                // its position and the nav controller.
                items(list.size) { index -> StarItem(list[index], index, navHostController) }
            }
        }
        // LoadStateTip is drawn after the layout in the same content, so the tip lies over the
        // grid when it shows.
        LoadStateTip(loadState, codeList)
    }
}

/** Draws the indicator a load collector put in [loader] (a `@Composable () -> Unit`). */
@Composable
private fun LoaderSlot(loader: MutableState<Any?>) {
    // If the state holds a value other than a composable lambda, or null, a plain spinner is drawn
    // instead.
    @Suppress("UNCHECKED_CAST")
    (loader.value as? @Composable () -> Unit)?.invoke() ?: CircularProgressIndicator()
}
