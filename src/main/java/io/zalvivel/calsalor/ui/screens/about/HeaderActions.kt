/*
 * Adds two text buttons to a row, each an icon beside a label, whose clicks run a DfmActionLambda
 * built for this activity. Each action is created inside remember, so recompositions reuse the
 * same instance. A new instance is built only when activity or kind changes. Both buttons share
 * one layout: an 8 dp gap between a 16 dp icon and its label, centred vertically.
 */
package io.zalvivel.calsalor.ui.screens.about

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import history.HistoryScreen
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.ui.screens.optimize.dfm.DfmActionLambda

/**
 * The help actions at the end of an optimize card's title: "video tutorial" (the remote config's
 * app_video_tutorial link) and "QQ group" (the setup guide page), as DfmActionLambda actions 1 and 2.
 * kind names the card that shows them (3 = Arena Breakout); the actions are the same for every card.
 */
@Composable
fun RowScope.HeaderActions(activity: Activity, kind: Int) {
    // Keyed on kind as well as activity, although kind is not passed on. A new kind drops the
    // cached action and builds a fresh one with the same arguments.
    val onVideo = remember(activity, kind) { DfmActionLambda(activity, 1) }
    val onGuide = remember(activity, kind) { DfmActionLambda(activity, 2) }
    TextButton(onClick = { onVideo.invoke() }) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // contentDescription is null, so accessibility services read only the label text of
            // each button.
            Icon(imageVector = HistoryScreen.videoIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
            Text(text = stringResource(R.string.text_video_teach))
        }
    }
    TextButton(onClick = { onGuide.invoke() }) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(R.mipmap.ic_qq), contentDescription = null, modifier = Modifier.size(16.dp))
            Text(text = stringResource(R.string.text_qq_group))
        }
    }
}
