package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.DialogProperties

/**
 * The app's message dialog: shown while [showState] is true; [title], a body from [content], a dismiss
 * button when [dismissText] is not null and, when [confirmText] is not null, a confirm button. With [canDismiss] false a tap outside or
 * the back key does not close it (only the buttons' actions do).
 */
@Composable
fun MessageDialog(
    showState: MutableState<Boolean>,
    canDismiss: Boolean,
    title: String,
    dismissText: String?,
    onDismiss: () -> Unit,
    confirmText: String?,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (!showState.value) return
    AlertDialog(
        onDismissRequest = { if (canDismiss) showState.value = false },
        confirmButton = {
            if (confirmText != null) {
                TextButton(onClick = onConfirm) { Text(confirmText) }
            }
        },
        dismissButton = dismissText?.let { text -> { TextButton(onClick = onDismiss) { Text(text) } } },
        title = { Text(title) },
        text = content,
        properties = DialogProperties(dismissOnBackPress = canDismiss, dismissOnClickOutside = canDismiss),
    )
}
