/*
 * Building blocks of the code library screen. The top bar's title gives way to a search field, a
 * row of filter chips sets the three filters, and a staggered grid shows the code cards, with
 * spinner slots at its edges. State lives in objects owned by the caller. searchVisible switches
 * between title and field, the view model's keyword holds the search text, and the filter states
 * feed CodeLoadAction, which reads them only when it runs. The search button does not load
 * anything itself. It only marks the refresh layout state as refreshing.
 */
package io.zalvivel.calsalor.ui.screens.code

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AssistChip
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.uee_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.ub5_2
import com.lt.compose_views.refresh_layout.RefreshLayoutState
import components.YoScreen
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.CodeQuality
import io.zalvivel.calsalor.data.enums.CodeType
import io.zalvivel.calsalor.data.enums.GameType
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.data.pojo.CodeListVo
import io.zalvivel.calsalor.data.request.CodeListParam
import io.zalvivel.calsalor.ui.screens.star.GsonProvider
import io.zalvivel.calsalor.ui.screens.star.LoadStateTip
import io.zalvivel.calsalor.ui.screens.star.StarItem
import navhost.CodeActionHandler
import navigator.AppNavigator

// The pieces of the code library screen (route "CodeRepository") that CodeScreenKt names.

/** The Gson instance that turns a detail object handed back by the detail screen into a list item. */
internal val gson get() = GsonProvider.gsonLazy.value

/** The refresh action of the placeholder state, used until CodeScreenLayout installs the real one. */
class CodeRefreshCallback(private val kind: Int) : (RefreshLayoutState) -> Unit {
    /**
     * Empty body: a refresh that arrives before the real action is installed loads nothing and
     * leaves the state untouched.
     */
    override fun invoke(state: RefreshLayoutState) {
    }
}

/** While the search field is open, back closes it ([onDismiss]) instead of leaving the screen. */
@Composable
fun CodeScreenDialog(visible: Boolean, onDismiss: () -> Unit) {
    // BackHandler intercepts only while enabled, so with the field closed, back falls through to
    // normal navigation.
    BackHandler(enabled = visible, onBack = onDismiss)
}

/** The top bar's back action: closes the search field (clearing the text), or leaves the screen. */
class CodeScreenAction(
    private val searchVisible: MutableState<Boolean>,
    private val viewModel: CodeViewModel2,
    private val navHostController: CodeActionHandler,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Closing the search also clears the keyword, so the next load sends an empty search text.
        // The list itself is not reloaded here.
        if (searchVisible.value) {
            searchVisible.value = false
            viewModel.keyword.value = ""
        } else {
            // With no search open, this pops the caller's back stack and leaves the library.
            navHostController.popBackStack()
        }
    }
}

/** The screen with its top bar (title, actions, back button). */
@Composable
fun TopBarScaffold(
    modifier: Modifier?,
    title: @Composable ColumnScope.() -> Unit,
    actions: @Composable RowScope.() -> Unit,
    onBack: () -> Unit,
    content: @Composable () -> Unit,
) {
    YoScreen(actions = actions, title = title, onBack = onBack, content = content)
}

/** The title, hidden while the search field is open. */
@Composable
fun ColumnScope.CodeScreenTitle(searchVisible: MutableState<Boolean>, type: SelectedGameType) {
    // AnimatedVisibility animates the title out and back in rather than swapping it at once when
    // search opens or closes.
    AnimatedVisibility(visible = !searchVisible.value) {
        Text(
            text = stringResource(R.string.image_quality_lib),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(start = 64.dp, top = 16.dp)
        )
    }
}

/** The search button; once open, the search field, whose search button reloads the list with the text. */
@Composable
fun RowScope.CodeScreenActions(
    searchVisible: MutableState<Boolean>,
    keywordState: State<String>,
    viewModel: CodeViewModel2,
    refreshState: MutableState<RefreshLayoutState>,
) {
    // The field writes every keystroke straight into the view model's keyword, not only on submit.
    // A later load therefore always sees the latest text.
    if (!searchVisible.value) {
        IconButton(onClick = { searchVisible.value = true }) {
            Icon(Icons.Default.Search, contentDescription = null)
        }
    } else {
        TextField(
            value = keywordState.value,
            onValueChange = { viewModel.keyword.value = it },
            modifier = Modifier.fillMaxWidth().padding(start = 64.dp, end = 8.dp),
            singleLine = true,
            trailingIcon = {
                IconButton(onClick = { refreshState.value.setRefresh(true) }) {
                    Icon(Icons.Default.Search, contentDescription = null)
                }
            }
        )
    }
}

/**
 * Loads the code list with the search text and the three filters (POST /api/code/getCodeList): kind 0 reloads
 * page 1, any other kind appends the next page. A failure is reported as FailedState("getList"/"loadMore").
 */
class CodeLoadAction(
    private val viewModel: CodeViewModel2,
    private val keywordState: State<String>,
    private val gameTypeState: State<Int?>,
    private val codeTypeState: State<Int?>,
    private val qualityState: State<Int?>,
    private val kind: Int,
) : (RefreshLayoutState) -> Unit {
    override fun invoke(state: RefreshLayoutState) {
        // Filters are read when the action runs, so each load uses the latest chip choices. A null
        // filter falls back to its default: with nothing chosen, the request carries the keyword,
        // GameType.PUBG.type, CodeType.UC.type and CodeQuality.DEFAULT.type.
        val param = CodeListParam(
            keywordState.value,
            gameTypeState.value ?: GameType.PUBG.type,
            codeTypeState.value ?: CodeType.UC.type,
            qualityState.value ?: CodeQuality.DEFAULT.type
        )
        // Only kind 0 starts over from the first page; any other value appends. The failure event
        // name follows the same split.
        if (kind == 0) {
            ub5_2.`Ü`(viewModel, { CodeListLoadCoroutine(viewModel, param) }, { uee_2.`Ð`("getList", viewModel.events) }, 4)
        } else {
            ub5_2.`Ü`(viewModel, { CodeListLoadMore(viewModel, param) }, { uee_2.`Ð`("loadMore", viewModel.events) }, 4)
        }
    }
}

/** The indicators of the list's edges: a spinner, replaced by an error icon after a failed load. */
object IndicatorState {
    /**
     * Both edges start as the same spinner lambda. They are typed Any? so a MutableState<Any?> can
     * later hold a different composable in their place.
     */
    val HEADER: Any? = (@Composable { CircularProgressIndicator() })
    val FOOTER: Any? = (@Composable { CircularProgressIndicator() })
}

@Composable
fun RefreshHeader(state: MutableState<Any?>) = LoaderSlot(state)

@Composable
fun RefreshFooter(state: MutableState<Any?>) = LoaderSlot(state)

@Composable
private fun LoaderSlot(state: MutableState<Any?>) {
    Box(Modifier.padding(8.dp)) {
        // A value that is not a composable lambda, including null, falls back to a spinner, so the
        // slot is never blank.
        @Suppress("UNCHECKED_CAST")
        (state.value as? @Composable () -> Unit)?.invoke() ?: CircularProgressIndicator()
    }
}

/** The row of filters: game type, code type and quality, each a chip with its dropdown menu. */
@Composable
fun CodeFilterChips(
    gameTypeState: State<Int?>,
    viewModel: CodeViewModel2,
    codeTypeState: State<Int?>,
    qualityState: State<Int?>,
) {
    // Each State is cast to MutableState for its label class. The last argument numbers the chips
    // 0, 1 and 2 in their order here. The game chip offers a single option, PUBG.
    @Suppress("UNCHECKED_CAST")
    FilterChip(
        { GameTypeFilterLabel(gameTypeState as MutableState<Int?>)() },
        listOf(Pair(stringResource(R.string.game_pubg_cn), GameType.PUBG)), viewModel, 0
    )
    @Suppress("UNCHECKED_CAST")
    FilterChip(
        { CodeTypeFilterLabel(codeTypeState as MutableState<Int?>)() },
        listOf(
            Pair(stringResource(R.string.text_uc), CodeType.UC),
            Pair(stringResource(R.string.text_ec), CodeType.EC),
            Pair(stringResource(R.string.text_bud), CodeType.BUD)
        ), viewModel, 1
    )
    @Suppress("UNCHECKED_CAST")
    FilterChip(
        { CodeQualityFilterLabel(qualityState as MutableState<Int?>)() },
        listOf(
            Pair(stringResource(R.string.text_all), CodeQuality.DEFAULT),
            Pair(stringResource(R.string.text_good), CodeQuality.GOOD),
            Pair(stringResource(R.string.text_normal), CodeQuality.NORMAL)
        ), viewModel, 2
    )
}

@Composable
private fun FilterChip(label: @Composable () -> Unit, options: List<Pair<String, Any>>, viewModel: CodeViewModel2, kind: Int) {
    // expanded is remembered per chip, so opening one chip's menu leaves the others closed. A
    // dismiss request sets it back to false.
    val expanded = remember { mutableStateOf(false) }
    Box {
        AssistChip(
            onClick = { expanded.value = true },
            label = label,
            trailingIcon = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) }
        )
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // FilterDropdownContent gets the options, the view model, the same expanded state and
            // this chip's kind. It is invoked with the menu's ColumnScope.
            FilterDropdownContent(options, viewModel, expanded, kind)(this)
        }
    }
}

/** The codes as cards, one column on a single pane and two side by side; a card opens the code's detail. */
@Composable
fun CodeListGrid(contentType: AppNavigator, codeList: State<List<CodeListVo>?>, navHostController: CodeActionHandler) {
    // A null list draws an empty grid, just like an empty one.
    val list = codeList.value ?: emptyList()
    // Column count: AppNavigator.DUAL_PANE gives 2, and any other value gives 1.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(if (contentType == AppNavigator.DUAL_PANE) 2 else 1),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalItemSpacing = 8.dp,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Items carry no explicit keys, so the index given to StarItem is the item's position in
        // the current list.
        items(list.size) { index -> StarItem(list[index], index, navHostController) }
    }
}

/** Over the list: "no data" when the list is empty and no load is running. */
@Composable
fun LoadStateHint(loadState: State<Any?>, codeList: State<List<CodeListVo>?>) = LoadStateTip(loadState, codeList)
