package io.zalvivel.calsalor.ui

/**
 * The login page's actions, which the page hands to its form: submit (log in or register, by mode), switch
 * between the two modes, flip the privacy consent and send the e-mail code.
 */
class UiActions(
    val onSubmit: () -> Unit,
    val onToggleMode: () -> Unit,
    val onTogglePrivacy: () -> Unit,
    val onSendCode: () -> Unit,
)
