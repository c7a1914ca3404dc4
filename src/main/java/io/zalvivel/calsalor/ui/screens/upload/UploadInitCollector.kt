/*
 * Does the upload screen's start-up work in a given coroutine scope. It posts null to
 * initLiveData, starts the first refresh only once, and then launches two collectors in the scope.
 * One follows the load-event state through snapshotFlow and feeds it to LoadStateCollector. The
 * other follows a value from the navigation back stack and feeds edit results to
 * ListResultCollector, which rewrites the list.
 */
package io.zalvivel.calsalor.ui.screens.upload

import androidx.compose.material3.internal.ue7_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import com.lt.compose_views.refresh_layout.RefreshLayoutState
import com.lt.compose_views.refresh_layout.ua2_2

import app.common.model.EventMessage

import io.zalvivel.calsalor.data.pojo.CodeListVo
import io.zalvivel.calsalor.ui.navigation.NavigationBackStack
import io.zalvivel.calsalor.ui.screens.code.NavigationValueSupplier
import io.zalvivel.calsalor.ui.StateValueGetter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

class UploadInitCollector(
    private val viewModel: UploadViewModel2,
    private val initState: MutableState<Boolean>,
    private val refreshLayoutState: MutableState<RefreshLayoutState>,
    private val loadState: State<EventMessage?>,
    private val topLoader: MutableState<Any?>,
    private val bottomLoader: MutableState<Any?>,
    private val bottomRefreshState: RefreshLayoutState,
    private val errorColor: Long,
    private val pageResultStore: NavigationBackStack,
    private val listState: State<MutableList<CodeListVo>>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.initLiveData.Á(null)
        // initState lives outside this object, so running this again leaves the refresh state
        // alone once it has been set.
        if (!initState.value) {
            refreshLayoutState.value.`¥`(ua2_2.Refreshing)
            initState.value = true
        }
        // launchIn returns at once. Both flows keep collecting until the scope is cancelled, and
        // snapshotFlow emits whenever the state read by its block changes.
        ue7_2(
            snapshotFlow(StateValueGetter(loadState, 15)),
            LoadStateCollector(
                topLoader,
                refreshLayoutState,
                bottomLoader,
                bottomRefreshState,
                errorColor
            )
        ).launchIn(scope)
        // Results handed back through the back stack reach the list here.
        ue7_2(
            snapshotFlow(NavigationValueSupplier(pageResultStore, 3)),
            ListResultCollector(listState, viewModel)
        ).launchIn(scope)
    }
}
