package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The profile screen's dialog: shown while [state] is true, with [title], a body from [content], a confirm
 * button and, when [cancel] is not null, a second button that runs [onDismiss] (or just closes the dialog).
 * A tap outside or the back key closes it.
 */
@Composable
fun UserDialogHost(
    state: MutableState<Boolean>,
    title: String,
    cancel: String?,
    onDismiss: (() -> Unit)?,
    confirm: String,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (!state.value) return
    AlertDialog(
        onDismissRequest = { state.value = false },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirm) } },
        dismissButton = cancel?.let { text ->
            { TextButton(onClick = onDismiss ?: { state.value = false }) { Text(text) } }
        },
        title = { Text(title) },
        text = content,
    )
}
