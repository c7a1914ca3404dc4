/*
 * Drives the sound-quality dialog. SoundEditContent fills soundConfig once from the game's code
 * file, through fileHelper.request and parseSoundQuality, and its radio rows then overwrite it
 * with "0", "1" or "2". saveSoundConfig later reads that same state, so it must get the
 * MutableState the dialog edited. It refuses a blank value and otherwise hands the write to
 * saveSound on ioScope.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.parseSoundQuality
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.saveSound
import io.zalvivel.calsalor.utils.io.pubg.GamePaths
import io.zalvivel.calsalor.utils.io.pubg.PubgFileHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sound-quality dialog body: reads the current SoundQualityType from the game's code file into
 * [soundConfig], then lets the user pick low (0), high (1) or ultra high (2).
 */
@Composable
fun SoundEditContent(fileHelper: PubgFileHelper, soundConfig: MutableState<String>) {
    // Receives the code file's text from parseSoundQuality, alongside the quality it writes into
    // soundConfig.
    val codeContent = remember { mutableStateOf("") }
    // Read once per opened dialog: a recreated activity keeps the quality picked but not saved.
    val read = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // The read only happens when the saved flag is still false. A recreated activity keeps the
        // flag, so the effect runs again but skips the file.
        if (!read.value) fileHelper.request(GamePaths::SaveCodePath) { parseSoundQuality(this, codeContent, soundConfig) }
        // Set once the request call has returned, whether or not a quality was found. A failed
        // read is therefore not retried after recreation either.
        read.value = true
    }
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.sound_editor_tip))
        // Each pair is the value written to the file and the label shown for it. The order here is
        // the order of the rows on screen.
        listOf("0" to R.string.text_low, "1" to R.string.text_high, "2" to R.string.text_ultra_high).forEach { (level, label) ->
            Row(
                Modifier.fillMaxWidth().clickable { soundConfig.value = level },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // trim() lets a parsed value with surrounding whitespace, such as " 1\n", still
                // mark the matching button.
                RadioButton(selected = soundConfig.value.trim() == level, onClick = { soundConfig.value = level })
                Text(stringResource(label))
            }
        }
    }
}

/**
 * Writes the chosen sound quality into the game's code file; the dialog closes when done. With no quality (none read
 * from the file, none picked) nothing is written and a toast says so, as the first commit's SaveOptimizeClick does.
 */
fun saveSoundConfig(
    soundConfig: MutableState<String>,
    ioScope: CoroutineScope,
    activity: ComponentActivity,
    fileHelper: PubgFileHelper,
    mainScope: CoroutineScope,
    showSoundEditDialog: MutableState<Boolean>
) {
    // isBlank also catches a value made only of spaces, so that counts as no quality and shows the
    // toast too.
    if (soundConfig.value.isBlank()) {
        ToastUtils.showToast(activity, R.string.save_failed_no_data)
        return
    }
    // Only the write is put on ioScope. Closing the dialog is left to saveSound, which is given
    // mainScope and showSoundEditDialog for that.
    ioScope.launch { saveSound(fileHelper, activity, soundConfig, mainScope, showSoundEditDialog) }
}
