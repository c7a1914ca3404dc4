/*
 * Gathers helpers that the star and upload lists share: a call that opens a code's detail route, a
 * card body and a no-data tip. The card body delegates to the sight package's SightCardContent,
 * and the tip reads the same load state and list that the list screens observe.
 */
package io.zalvivel.calsalor.ui.screens.star

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.common.model.EventMessage
import app.common.model.LoadStartedEvent
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.pojo.CodeListVo
import androidx.navigation.NavHostController
import io.zalvivel.calsalor.ui.navigation.NavRouter
import io.zalvivel.calsalor.ui.screens.sight.SightCardContent

/** Opens the detail screen of [item] (route `CodeInfo/<id>/<index>`). */
fun openCodeDetail(navHostController: NavHostController, item: CodeListVo, index: Int) {
    // The route is built by concatenating strings; id 42 at index 3 gives CodeInfo/42/3.
    NavRouter.navigate(navHostController, "CodeInfo/" + item.id + "/" + index)
}

/** The body of a code card: the first commit's whole card body (sight.SightCardContent's last case). */
@Composable
fun CodeCardContent(item: CodeListVo) {
    // SightCardContent(item, 2) returns a function, which is invoked at once with Unit so the body
    // composes here.
    SightCardContent(item, 2).invoke(Unit)
}

/** Over the list: "no data" when the list is empty and no load is running. */
@Composable
fun LoadStateTip(loadState: State<Any?>, codeList: State<List<CodeListVo>?>) {
    // All three checks must hold: the list is null or empty, no load has started, and the state is
    // null or an EventMessage. Before any event, with an empty list, the tip shows; during a
    // LoadStartedEvent it does not.
    if (codeList.value.isNullOrEmpty() && loadState.value !is LoadStartedEvent && loadState.value is EventMessage?) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.text_no_data), style = MaterialTheme.typography.bodyLarge)
        }
    }
}
