package dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** A dialog asking to confirm: shown while [showDialog] is true, with a cancel and a confirm button. */
@Composable
fun ConfirmDialog(
    showDialog: MutableState<Boolean>,
    title: String,
    cancelStr: String,
    onDismiss: () -> Unit,
    confirmStr: String,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit,
) = MessageDialog(showDialog, true, title, cancelStr, onDismiss, confirmStr, onConfirm, content)
