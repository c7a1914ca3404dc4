package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.zalvivel.calsalor.ui.screens.login.LoginMode

/**
 * The login page's state, which the page (LoginContentLambda3) hands to its header and form: the mode, the
 * fields' text (LoginViewModel's flows), the fields' error flags and password visibility, whether no request
 * is running (LoginViewModel.loading is false while one runs), the privacy consent and the e-mail code
 * countdown (seconds left, below zero when none runs).
 */
class UiState(
    val mode: State<LoginMode>,
    val account: State<String>,
    val password: State<String>,
    val confirmPassword: State<String>,
    val email: State<String>,
    val captcha: State<String>,
    val accountError: MutableState<Boolean>,
    val passwordError: MutableState<Boolean>,
    val confirmPasswordError: MutableState<Boolean>,
    val emailError: MutableState<Boolean>,
    val captchaError: MutableState<Boolean>,
    val passwordVisible: MutableState<Boolean>,
    val confirmPasswordVisible: MutableState<Boolean>,
    val idle: State<Boolean>,
    val privacyAccepted: State<Boolean>,
    val countdown: State<Int>,
)
