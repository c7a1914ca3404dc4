package dialog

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
) = MessageDialog(state, true, title, cancel, onDismiss ?: { state.value = false }, confirm, onConfirm, content)
