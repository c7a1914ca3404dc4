/*
 * Adapts the grid's index-based item slot to StarItem by looking up items[index], which must be in
 * range, and passing it on with its index.
 */
package io.zalvivel.calsalor.ui.screens.star

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import io.zalvivel.calsalor.data.pojo.CodeListVo

@Composable
fun LazyStaggeredGridItemScope.StarItemContent(
    items: List<CodeListVo>,
    index: Int,
    navHostController: NavHostController,
) {
    val codeListVo = items[index]
    StarItem(codeListVo, index, navHostController)
}
