/*
 * Builds the top-bar title area of the star screen. Two AnimatedVisibility blocks are keyed on
 * opposite values of the same searchVisible flag, so flipping that flag animates one out while the
 * other animates in. The search field shows searchText and sends each edit through StarCallbacks
 * kind 0 to the view model's updateSearchText. Its close button hides the field and asks the
 * current top refresh state to refresh.
 */
package io.zalvivel.calsalor.ui.screens.star

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lt.compose_views.refresh_layout.RefreshLayoutState

/** Shows the title while the search field is hidden and the search field otherwise. */
@Composable
fun ColumnScope.StarAnimatedContent(
    searchVisible: MutableState<Boolean>,
    searchText: State<String>,
    viewModel: StarViewModel,
    refreshState: MutableState<RefreshLayoutState>,
) {
    AnimatedVisibility(visible = !searchVisible.value) {
        Text(
            text = "Star",
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(start = 64.dp, top = 16.dp)
        )
    }
    // Only one of the two blocks is visible for a given flag value, but both stay in composition,
    // so each can animate its own enter and exit.
    AnimatedVisibility(visible = searchVisible.value) {
        StarSearchField(searchText, refreshState, viewModel, searchVisible)
    }
}

/**
 * The field renders searchText.value, so typing shows up only after updateSearchText changes the
 * view model's searchText. StarScreenContent sets refreshState.value to a state whose refresh
 * calls getList with the current text. This means closing the field reloads the list with that
 * text, which the close button does not clear.
 */
@Composable
fun AnimatedVisibilityScope.StarSearchField(
    searchText: State<String>,
    refreshState: MutableState<RefreshLayoutState>,
    viewModel: StarViewModel,
    searchVisible: MutableState<Boolean>,
) {
    // A new StarCallbacks is built on each recomposition; its invoke casts the value to String,
    // which holds for TextField input.
    TextField(
        value = searchText.value,
        onValueChange = StarCallbacks(viewModel, 0),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 64.dp, end = 16.dp),
        leadingIcon = {
            Icon(Icons.Default.Search, contentDescription = null)
        },
        placeholder = {
            Text(text = "Search")
        },
        trailingIcon = {
            IconButton(onClick = {
                searchVisible.value = false
                refreshState.value.setRefresh(true)
            }) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        singleLine = true,
    )
}
