/*
 * Turns list load events into loader and refresh-layout updates. Events keyed "getList" drive the
 * top loader and the pull-to-refresh state, and events keyed "loadMore" drive the bottom loader
 * and its own refresh state. A ConfigPathProvider event marks completion: it sets the finished
 * loader content and stops refreshing. A FailedState sets an error icon tinted by errorColor and
 * also stops refreshing. A LoadStartedEvent, a null event or any other key leaves everything
 * unchanged.
 */
package io.zalvivel.calsalor.ui.screens.upload

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ucc_2

import com.lt.compose_views.refresh_layout.RefreshLayoutState
import com.lt.compose_views.refresh_layout.ua2_2

import app.common.model.ConfigPathProvider
import app.common.model.EventMessage
import app.common.model.FailedState
import app.common.model.LoadStartedEvent

import io.zalvivel.calsalor.ui.screens.code.ErrorIconLambda

/**
 * The top refresh state arrives wrapped in a MutableState and is read at each event, so a replaced
 * state object is still stopped. The bottom state is held directly.
 */
class LoadStateCollector(
    private val topLoader: MutableState<Any?>,
    private val refreshLayoutState: MutableState<RefreshLayoutState>,
    private val bottomLoader: MutableState<Any?>,
    private val bottomRefreshState: RefreshLayoutState,
    private val errorColor: Long
) : suspend (EventMessage?) -> Unit {
    override suspend fun invoke(value: EventMessage?) {
        // A null event gives a null key, which matches neither branch.
        when (value?.key) {
            "getList" -> {
                when (value) {
                    is LoadStartedEvent -> {

                    }
                    is ConfigPathProvider -> {
                        // Loader content is set before refreshing stops, so the layout settles
                        // with the finished content already in place.
                        topLoader.value = Composables.topLoaderFinished
                        refreshLayoutState.value.`¥`(ua2_2.Stop)
                    }
                    is FailedState -> {
                        topLoader.value = ucc_2(935852374, ErrorIconLambda(errorColor, 8), true)
                        refreshLayoutState.value.`¥`(ua2_2.Stop)
                    }
                    null -> {

                    }
                }
            }
            "loadMore" -> {
                when (value) {
                    is LoadStartedEvent -> {

                    }
                    is ConfigPathProvider -> {
                        bottomLoader.value = Composables.bottomLoaderFinished
                        // Only the bottom layout is stopped here; a load-more result never touches
                        // the top refresh state.
                        bottomRefreshState.`¥`(ua2_2.Stop)
                    }
                    is FailedState -> {
                        bottomLoader.value = ucc_2(-1223678963, ErrorIconLambda(errorColor, 9), true)
                        bottomRefreshState.`¥`(ua2_2.Stop)
                    }
                    null -> {

                    }
                }
            }
        }
    }
}
