package io.zalvivel.calsalor.ui.screens.star

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FileDownload
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.common.model.EventMessage
import app.common.model.LoadStartedEvent
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.pojo.CodeListVo
import androidx.navigation.NavHostController
import io.zalvivel.calsalor.ui.navigation.NavRouter
import io.zalvivel.calsalor.ui.screens.sight.SightCardContent

/** Opens the detail screen of [item] (route `CodeInfo/<id>/<index>`). */
fun openCodeDetail(navHostController: NavHostController, item: CodeListVo, index: Int) {
    NavRouter.navigate(navHostController, "CodeInfo/" + item.id + "/" + index)
}

/** The body of a code card: author, title, the quality, game, code type and price tags, then the watch, use and star counts. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CodeCardContent(item: CodeListVo) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = item.username.toString(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = item.title ?: stringResource(R.string.text_no_data),
            color = MaterialTheme.colorScheme.primary,
            maxLines = 5,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(modifier = Modifier.size(8.dp))
        // The first commit's code card tags (sight.SightCardContent case 1): quality, game, code type and price.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            content = SightCardContent(item, 1)
        )
        Spacer(modifier = Modifier.size(16.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            CardCount(Icons.Rounded.PlayArrow, item.watch, Arrangement.Start)
            CardCount(Icons.Filled.FileDownload, item.used, Arrangement.Center)
            CardCount(Icons.Rounded.Star, item.star, Arrangement.End)
        }
    }
}

@Composable
private fun androidx.compose.foundation.layout.RowScope.CardCount(
    icon: androidx.compose.ui.graphics.vector.ImageVector, count: Int?, arrangement: Arrangement.Horizontal
) {
    Row(
        modifier = Modifier.weight(1f),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.size(8.dp))
        Text((count ?: 0).toString(), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyLarge)
    }
}

/** Over the list: "no data" when the list is empty and no load is running. */
@Composable
fun LoadStateTip(loadState: State<Any?>, codeList: State<List<CodeListVo>?>) {
    if (codeList.value.isNullOrEmpty() && loadState.value !is LoadStartedEvent && loadState.value is EventMessage?) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.text_no_data), style = MaterialTheme.typography.bodyLarge)
        }
    }
}
