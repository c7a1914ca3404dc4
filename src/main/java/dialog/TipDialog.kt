package dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** A tip asking to confirm (the confirm dialog under the name and parameter names the code detail screen uses). */
@Composable
fun TipDialog(
    visible: MutableState<Boolean>,
    title: String,
    cancelText: String,
    onCancel: () -> Unit,
    confirmText: String,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit,
) = ConfirmDialog(visible, title, cancelText, onCancel, confirmText, onConfirm, content)
