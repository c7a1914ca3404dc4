package io.zalvivel.calsalor.ui.screens.login

/**
 * The completion callback of the login requests: LoginCallback's cases 4 (forgot password: the button
 * is enabled again), 5 (register) and 6 (login) (loading flag set back to true).
 */
typealias LoginResponseCallback = LoginCallback
