/*
 * Builds a pull-to-refresh list of "sight" codes. SightScreenRoot sets the view model's game and
 * code type to SIGHT, draws the scaffold with title and back button, and passes the view model's
 * search text down to the content. The content observes the view model's LiveData for events,
 * results and filters, and builds refresh and load-more states that query the view model with the
 * values current at pull time. loadSightScreen runs once with all these states, and each list item
 * navigates by its index and item.
 */
package io.zalvivel.calsalor.ui.screens.sight

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.livedata.observeAsState
import app.common.model.EventMessage
import navigation.CodeActionHandler

import com.lt.compose_views.refresh_layout.RefreshLayoutState
import com.lt.compose_views.refresh_layout.VerticalRefreshableLayout
import com.lt.compose_views.refresh_layout.rememberRefreshLayoutState

import io.zalvivel.calsalor.LocalNavigationBackStack
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.CodeType
import io.zalvivel.calsalor.data.enums.GameType
import io.zalvivel.calsalor.data.pojo.CodeListVo
import io.zalvivel.calsalor.ui.LocalCodeActionHandler
import io.zalvivel.calsalor.ui.screens.code.CodeViewModel2

/**
 * Top-level and lazy, so one state object is created on first access and shared by every
 * composition.
 */
val sightScreenState by lazy { mutableStateOf(false) }

@Composable
fun SightScreenContent(
    vm: CodeViewModel2,
    state: MutableState<RefreshLayoutState>,
    contentType: AppScreen,
    codeText: State<String>,
    onCodeAction: CodeActionHandler,
) {
    @Suppress("UNCHECKED_CAST")
    val isRefreshing = vm.events.observeAsState() as State<EventMessage?>
    // Starting from an empty list keeps codeList non-null before the first result arrives.
    val codeList = vm.resultList.observeAsState(initial = ArrayList())

    // Header and footer of the refresh layout; the loading effect may swap them
    val topRefreshContent = remember { mutableStateOf<@Composable () -> Unit>({ CircularProgressIndicator() }) }
    val bottomRefreshContent = remember { mutableStateOf<@Composable () -> Unit>({ CircularProgressIndicator() }) }

    val iconTint = MaterialTheme.colorScheme.primary

    // Saved across recreation and passed to the layout as its load-finished flag.
    val isLoadFinish = rememberSaveable { mutableStateOf(false) }
    val localView = LocalCodeActionHandler.current
    val backStack = LocalNavigationBackStack.current
    val codeTypeState = vm.codeTypeSource.observeAsState()
    val codeQualityState = vm.codeQualitySource.observeAsState()
    val resultListState = vm.gameTypeSource.observeAsState()

    // Replaces the caller's placeholder state. The lambda reads codeText and the three filters
    // when the pull happens, so a refresh uses the latest values. Each filter is null until its
    // source emits.
    state.value = rememberRefreshLayoutState {
        vm.refresh(codeText.value, codeTypeState.value as Int?, codeQualityState.value as Int?, resultListState.value as Int?)
    }
    // Drives the bottom edge; its callback pages with the same text and filters as refresh.
    val bottomState = rememberRefreshLayoutState {
        vm.loadMore(codeText.value, codeTypeState.value as Int?, codeQualityState.value as Int?, resultListState.value as Int?)
    }
    // Saved across configuration changes and handed to loadSightScreen with the other states.
    val hasLoaded = rememberSaveable { mutableStateOf(false) }

    // Keyed on Unit, so it starts once when the content enters composition, not on each
    // recomposition; the effect's coroutine scope is passed as this.
    LaunchedEffect(Unit) {
        loadSightScreen(
            this,
            vm,
            hasLoaded,
            state,
            isRefreshing,
            topRefreshContent,
            bottomRefreshContent,
            bottomState,
            iconTint.value.toLong(),
            backStack,
            codeList,
        )
    }
    Column(modifier = Modifier.fillMaxSize()) {
        VerticalRefreshableLayout(
            state.value,
            bottomState,
            Modifier,
            { topRefreshContent.value() },
            isLoadFinish.value,
            { bottomRefreshContent.value() },
            false,
            false,
        ) {
            CodeListContent(contentType, codeList, onCodeAction)
        }
    }
    // Placed after the Column, so it is emitted on top of the list within the same parent.
    CodeLoadingState(isRefreshing, codeList)
}

@Composable
fun SightCard(
    index: Int,
    icon: CodeListVo,
    onClick: CodeActionHandler,
) {
    Card(
        onClick = { onClick.navigateToCode(index, icon) },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8),
        colors = CardDefaults.cardColors().copy(containerColor = Color(0xFFEBEBEB)),
    ) {
        // The returned content is invoked with the Card's column scope as its receiver.
        SightCardContent(icon, 2).invoke(this)
    }
}

@Composable
fun SightScreenRoot(
    contentType: AppScreen,
) {
    val actionHandler = LocalCodeActionHandler.current
    val vm: CodeViewModel2 = viewModel()
    // Set on every recomposition, before the content reads the filter sources.
    vm._gameType.value = GameType.SIGHT.type
    vm._codeType.value = CodeType.SIGHT.type

    @Suppress("UNCHECKED_CAST")
    val inComposition = vm.codeTextSource.collectAsState() as State<String>

    // Its refresh callback does nothing; SightScreenContent replaces state2.value with a state
    // that calls vm.refresh.
    val state = rememberRefreshLayoutState { }

    val state2 = remember { mutableStateOf(state) }

    AppScaffold(
        Modifier.fillMaxSize(),
        { Text(text = stringResource(id = R.string.sight)) },
        {
            // Back navigation goes through the shared action handler, not the local back stack.
            IconButton(onClick = { actionHandler.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    ) {
        SightScreenContent(
            vm = vm,
            state = state2,
            contentType = contentType,
            codeText = inComposition,
            onCodeAction = actionHandler,
        )
    }
}
