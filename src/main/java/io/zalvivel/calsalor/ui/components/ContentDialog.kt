package io.zalvivel.calsalor.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dialog.MessageDialog

/**
 * A dialog shown while [state] is true: [title], a body from [content], a dismiss button and, when
 * [confirmText] is given, a confirm button (the app's MessageDialog, closable by tapping outside).
 */
@Composable
fun ContentDialog(
    state: MutableState<Boolean>,
    title: String,
    dismissText: String,
    onDismissRequest: () -> Unit,
    confirmText: String? = null,
    onConfirm: () -> Unit = {},
    content: @Composable () -> Unit,
) = MessageDialog(state, true, title, dismissText, onDismissRequest, confirmText, onConfirm, content)
