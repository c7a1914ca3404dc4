package selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.zalvivel.calsalor.R

/**
 * Optimize body shown while no game is chosen (SelectedGameType.NOT_SELECT): a centred title and a hint
 * to pick a game on the home screen (as app.device.AppUtils.NotSelectGameScreen). A null modifier means
 * the plain Modifier.
 */
@Composable
fun NotSelectedContent(modifier: Modifier?) {
    Column(
        modifier = (modifier ?: Modifier)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.not_select_game_screen_title),
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            stringResource(R.string.not_select_game_screen_subtitle),
            modifier = Modifier.padding(horizontal = 8.dp),
            color = MaterialTheme.colorScheme.outline,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
