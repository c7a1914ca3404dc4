/*
 * Fetches pages of shared codes into CodeViewModel2 and shows them as a staggered grid, with a
 * first-load spinner and SVG previews. refresh and loadMore each build a CodeListParam from the
 * same four filters and call ApiRequests.getCodeList. They then post to three LiveData values the
 * view model holds: resultList, pageIndex and events. The composables only read that state:
 * CodeListContent draws resultList and CodeLoadingState compares events with it. loadMore depends
 * on the pageIndex that refresh leaves behind; with no earlier refresh it counts from 0 and asks
 * for page 1.
 */
package io.zalvivel.calsalor.ui.screens.sight

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.uee_2
import androidx.lifecycle.MutableLiveData
import app.api.error.NoMoreItemsException
import app.common.model.ConfigPathProvider
import app.common.model.LoadStartedEvent
import com.bumptech.glide.ub5_2
import com.caverock.androidsvg.SVG
import com.google.gson.Gson
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.pojo.CodeItems
import io.zalvivel.calsalor.data.pojo.CodeListVo
import io.zalvivel.calsalor.data.request.CodeListParam
import io.zalvivel.calsalor.net.api.impl.ApiRequests
import io.zalvivel.calsalor.ui.screens.code.CodeViewModel2
import io.zalvivel.jni.YoJni
import navigation.CodeActionHandler
import posture.AppNavigator

// The sight store (route "ScreenSightStore"): shared sights (game type SIGHT) from the code library,
// opened on the code detail screen where they are downloaded. Written from the callers in SightScreens.kt
// and SightScreenLoadLambda.kt (the original helpers are not in the tree).

/** The pane layout the route hosts pass in (single or dual pane). */
typealias AppScreen = utils.ContentType

/** The route host's entry (RouteContentLambda case 2): SightScreenRoot for a caller that holds the Composer. */
@Suppress("UNUSED_PARAMETER")
fun SightScreen(navigator: AppNavigator, composer: Composer, changed: Int) =
    invokeComposable(composer, 0) { SightScreenRoot(navigator) }

/**
 * gsonLazy builds one Gson on first .value and returns that same instance afterwards; SightItem
 * hands its three arguments unchanged to SightCard.
 */
object SightScreens {
    /** The shared Gson of the list updates (a CodeVo from the detail screen copied into a CodeListVo). */
    val gsonLazy: Lazy<Gson> = lazy { Gson() }

    /** One grid item of the store. */
    @Composable
    fun SightItem(index: Int, item: CodeListVo, navHostController: CodeActionHandler) =
        SightCard(index, item, navHostController)
}

/** Indicators of the list's two edges: a spinner while loading, nothing once loaded. */
object SightLoaders {
    /**
     * Both lambdas draw nothing; as vals they are the same two instances on every read.
     */
    val emptyTop: @Composable () -> Unit = {}
    val emptyBottom: @Composable () -> Unit = {}
}

/** The loaded list of the store. */
@Suppress("UNCHECKED_CAST")
val CodeViewModel2.resultList: MutableLiveData<List<CodeListVo>>
    get() = _resultList as MutableLiveData<List<CodeListVo>>

/**
 * Only the page differs between refresh and loadMore, and each call builds a new CodeListParam, so
 * setting page in apply never touches a param another load holds.
 */
private fun CodeViewModel2.listParam(keyword: String?, codeType: Int?, quality: Int?, gameType: Int?) =
    CodeListParam(keyword = keyword, gameType = gameType, codeType = codeType, quality = quality)

/** Loads the first page of codes matching the filters ("getList" events). */
fun CodeViewModel2.refresh(keyword: String?, codeType: Int?, quality: Int?, gameType: Int?) {
    // The first block posts the start event before the request, so CodeLoadingState can see a
    // LoadStartedEvent while the first page is pending. On success it replaces the list and sets
    // pageIndex back to 1, so the next loadMore asks for page 2.
    ub5_2.`Û`(this, {
        events.postValue(LoadStartedEvent("getList"))
        // data is cast to CodeItems; a response of another class throws ClassCastException inside
        // the block, before any list or page value is posted.
        val items = ApiRequests.getCodeList(
            uee_2.`Æ`(YoJni, "Authorization"),
            listParam(keyword, codeType, quality, gameType).apply { page = 1 },
        ).data as CodeItems<CodeListVo>
        resultList.postValue(items.content)
        pageIndex.postValue(1)
        // Posted only after the list and page; a request that throws never reaches it.
        events.postValue(ConfigPathProvider("getList"))
    }, { uee_2.`Ð`("getList", events) }, null)
}

/** Appends the next page ("loadMore" events); an empty page ends with the no-more-items failure. */
fun CodeViewModel2.loadMore(keyword: String?, codeType: Int?, quality: Int?, gameType: Int?) {
    ub5_2.`Û`(this, {
        // A null pageIndex counts as 0, so a loadMore with no refresh before it asks for page 1;
        // after refresh has set 1, index becomes 2.
        val index = ((pageIndex.value as Int?) ?: 0) + 1
        events.postValue(LoadStartedEvent("loadMore"))
        val items = ApiRequests.getCodeList(
            uee_2.`Æ`(YoJni, "Authorization"),
            listParam(keyword, codeType, quality, gameType).apply { page = index },
        ).data as CodeItems<CodeListVo>
        // An empty page throws a NoMoreItemsException before anything is posted, so resultList and
        // pageIndex keep their values and the next loadMore asks for the same page again.
        if (items.content.isEmpty()) throw NoMoreItemsException(null, "已经到底啦")
        // Appends to the current list, with null counting as empty; a list of 20 plus a page of 20
        // gives 40 items in order.
        resultList.postValue(resultList.value.orEmpty() + items.content)
        pageIndex.postValue(index)
        events.postValue(ConfigPathProvider("loadMore"))
    }, { uee_2.`Ð`("loadMore", events) }, null)
}

/** Opens the code detail screen of the item at [index] (route CodeInfo/{id}/{position}). */
fun CodeActionHandler.navigateToCode(index: Int, item: CodeListVo) {
    CodeInfoKeyAction(index, item, this, 0).invoke()
}

/** The store's grid: one column on a single pane, two side by side. */
@Composable
fun CodeListContent(contentType: AppScreen, codeList: State<List<CodeListVo>?>, onCodeAction: CodeActionHandler) {
    // Before the LiveData has a value, the grid shows no items.
    val items = codeList.value ?: emptyList()
    // The item lambda is rebuilt only when the list or the handler changes; other recompositions
    // reuse the remembered one.
    val itemContent = remember(items, onCodeAction) { sightGridItemLambda(items, onCodeAction) }
    // Two fixed columns only for DUAL_PANE; every other layout gets one column.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(if (contentType == AppScreen.DUAL_PANE) 2 else 1),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalItemSpacing = 8.dp,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // One slot per list entry; the content type and the item content are both derived from the
        // same items list.
        items(items.size, contentType = sightItemKeyLambda(items)) { index -> itemContent(this, index) }
    }
}

/** A spinner over the list while the first page loads and nothing is shown yet. */
@Composable
fun CodeLoadingState(isRefreshing: State<Any?>, codeList: State<List<CodeListVo>?>) {
    val event = isRefreshing.value
    // The spinner shows only while the latest event is a LoadStartedEvent and the list is null or
    // empty. A loadMore start over a filled list shows none, and any other event hides it.
    if (event is LoadStartedEvent && codeList.value.isNullOrEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/** Top bar with [title] and [navigationIcon] over [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppScaffold(
    modifier: Modifier,
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // The Scaffold's inner padding goes to the Box, so the content starts below the top bar
    // instead of under it.
    Scaffold(modifier = modifier, topBar = { TopAppBar(title = title, navigationIcon = navigationIcon) }) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}

/** A sight's SVG drawn as a picture (nothing when the text is no SVG). */
@Composable
fun SvgPreview(modifier: Modifier, svg: String) {
    // Parsing and rendering run once per distinct svg string; the bitmap, or null, is kept across
    // recompositions.
    val bitmap = remember(svg) {
        try {
            val doc = SVG.getFromString(svg)
            // Sets the SVG's root width and height to the bitmap's 256 pixels, so the drawing is
            // rendered at 256 by 256 whatever size the SVG declares.
            val size = 256
            doc.setDocumentWidth(size.toFloat())
            doc.setDocumentHeight(size.toFloat())
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also { doc.renderToCanvas(Canvas(it)) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), contentDescription = null, modifier = modifier)
    } else {
        Text(stringResource(R.string.text_no_data), modifier)
    }
}
