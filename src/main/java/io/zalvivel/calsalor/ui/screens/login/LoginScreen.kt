package io.zalvivel.calsalor.ui.screens.login

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.model.EventMessage
import com.bumptech.glide.ub5_2
import forms.LoginField
import io.zalvivel.calsalor.LocalSuperUserShell
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.request.LoginBean
import io.zalvivel.calsalor.data.request.RegisterBean
import io.zalvivel.calsalor.ui.LocalNavController
import io.zalvivel.calsalor.ui.UiActions
import java.util.regex.Pattern
import state.UiState
import utils.ContentType

/**
 * The login page (route "Login"): log in with user name or e-mail and password, or register with an e-mail
 * code; a forgot-password dialog resets the password with an e-mail code. One pane shows the page column
 * (header, form, footer), two panes a 320 dp card with the form (LoginContentLambda3 cases 0 and 2).
 */
@Composable
fun LoginScreen(contentType: ContentType, @Suppress("UNUSED_PARAMETER") displayFeatures: List<*>) {
    val activity = LocalContext.current as ComponentActivity
    val navController = LocalNavController.current
    val viewModel: LoginViewModel = viewModel()

    val accountError = rememberSaveable { mutableStateOf(false) }
    val passwordError = rememberSaveable { mutableStateOf(false) }
    val confirmPasswordError = rememberSaveable { mutableStateOf(false) }
    val emailError = rememberSaveable { mutableStateOf(false) }
    val captchaError = rememberSaveable { mutableStateOf(false) }
    val uiState = UiState(
        mode = viewModel.loginScreenState.collectAsState(),
        account = viewModel.username.collectAsState(),
        password = viewModel.password.collectAsState(),
        confirmPassword = viewModel.confirmPassword.collectAsState(),
        email = viewModel.email.collectAsState(),
        captcha = viewModel.verifyCode.collectAsState(),
        accountError = accountError,
        passwordError = passwordError,
        confirmPasswordError = confirmPasswordError,
        emailError = emailError,
        captchaError = captchaError,
        passwordVisible = rememberSaveable { mutableStateOf(false) },
        confirmPasswordVisible = rememberSaveable { mutableStateOf(false) },
        idle = viewModel.loading.collectAsState(),
        privacyAccepted = viewModel.privacyAccepted.collectAsState(),
        countdown = viewModel.countdownState.collectAsState(),
    )
    val modeState = remember { mutableStateOf<Any?>(viewModel.loginScreenState.value) }
    modeState.value = uiState.mode.value
    val privacyState = remember { mutableStateOf<Any?>(uiState.privacyAccepted.value) }
    privacyState.value = uiState.privacyAccepted.value
    @Suppress("UNCHECKED_CAST")
    val actions = UiActions(
        onSubmit = { submitLoginForm(viewModel, uiState) },
        onToggleMode = LoginModelToggleHandler(viewModel, modeState, 0),
        onTogglePrivacy = LoginModelToggleHandler(viewModel, privacyState, 1),
        // Register mode: checks the typed address, then sends the code to it (EmailSendAction mode 1).
        onSendCode = {
            EmailSendAction(viewModel, mutableStateOf<Any?>(viewModel.email.value), emailError as MutableState<Any?>, 1).invoke()
        },
    )
    val forgotPwDialogState = rememberSaveable { mutableStateOf<Any?>(false) }

    // Request results (LoginScreenCollector): toast, then leave (login), close the dialog (forgot
    // password) or go back to the login mode (register); and the QQ sign-in's results.
    // Reset before it is observed (the effect's own reset comes after the first read), so a recreated screen does not
    // run the last request's result again.
    remember { viewModel.loadEvent.value = null }
    val loadState = viewModel.loadEvent.observeAsState()
    val appViewModel = LocalSuperUserShell.current
    val qqLoadState = appViewModel.events.observeAsState()
    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        LoginScreenCollector(
            viewModel, loadState as State<EventMessage?>, activity, navController,
            forgotPwDialogState as MutableState<Boolean>, qqLoadState as State<EventMessage?>, appViewModel
        )(this)
    }

    @Suppress("UNCHECKED_CAST")
    val page = LoginContentLambda3(
        uiState, viewModel, actions, forgotPwDialogState,
        if (contentType == ContentType.SINGLE_PANE) 0 else 2
    ) as @Composable (PaddingValues) -> Unit
    Scaffold(content = page)

    @Suppress("UNCHECKED_CAST")
    if (forgotPwDialogState.value == true) ForgotPasswordDialog(viewModel, forgotPwDialogState as MutableState<Boolean>)
}

/**
 * Submit of the login form, as LoginRegisterSubmitHandler's branch 0 does it (that handler waits in
 * src/pending: its other branch needs the upload screen's classes). Clears the error flags, checks the
 * fields in order and stops at the first bad one; log in accepts a user name or an e-mail address.
 */
private fun submitLoginForm(viewModel: LoginViewModel, uiState: UiState) {
    uiState.accountError.value = false
    uiState.passwordError.value = false
    uiState.confirmPasswordError.value = false
    uiState.emailError.value = false
    uiState.captchaError.value = false
    val userName = Pattern.compile("^[a-zA-Z0-9_-]{6,16}$")
    val email = Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")
    val password = Pattern.compile("^[a-zA-Z0-9_.@]{6,20}$")
    val account = uiState.account.value
    when (uiState.mode.value) {
        LoginMode.LOGIN -> when {
            !userName.matcher(account).matches() && !email.matcher(account).matches() -> uiState.accountError.value = true
            !password.matcher(uiState.password.value).matches() -> uiState.passwordError.value = true
            else -> ub5_2.Û(
                viewModel,
                LoginRequestLambda(viewModel, LoginBean(account.trim(), uiState.password.value.trim()), null),
                LoginInputCallback(viewModel, 15),
                LoginResponseCallback(viewModel, 6),
            )
        }
        LoginMode.REGISTER -> when {
            !userName.matcher(account).matches() -> uiState.accountError.value = true
            !password.matcher(uiState.password.value).matches() -> uiState.passwordError.value = true
            uiState.password.value != uiState.confirmPassword.value -> uiState.confirmPasswordError.value = true
            !email.matcher(uiState.email.value).matches() -> uiState.emailError.value = true
            uiState.captcha.value.isEmpty() -> uiState.captchaError.value = true
            else -> ub5_2.Û(
                viewModel,
                RegisterRequestLambda(
                    viewModel,
                    RegisterBean(account, uiState.confirmPassword.value, uiState.email.value, uiState.captcha.value),
                    null
                ),
                LoginInputCallback(viewModel, 11),
                LoginResponseCallback(viewModel, 5),
            )
        }
    }
}

/**
 * Forgot password: account, e-mail, new password twice and the code sent to the e-mail (EmailSendAction
 * mode 0, resend countdown in LoginViewModel.countdownState); confirm runs ForgotPwClickHandler.
 */
@Composable
private fun ForgotPasswordDialog(viewModel: LoginViewModel, openState: MutableState<Boolean>) {
    val account = rememberSaveable { mutableStateOf("") }
    val email = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val confirmPassword = rememberSaveable { mutableStateOf("") }
    val captcha = rememberSaveable { mutableStateOf("") }
    val accountError = rememberSaveable { mutableStateOf(false) }
    val emailError = rememberSaveable { mutableStateOf(false) }
    val passwordError = rememberSaveable { mutableStateOf(false) }
    val confirmPasswordError = rememberSaveable { mutableStateOf(false) }
    val captchaError = rememberSaveable { mutableStateOf(false) }
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    val confirmPasswordVisible = rememberSaveable { mutableStateOf(false) }
    val countdown = viewModel.countdownState.collectAsState()
    val buttonEnabled = viewModel.buttonEnabled.collectAsState()

    AlertDialog(
        onDismissRequest = { openState.value = false },
        title = { Text(stringResource(R.string.text_forget_password)) },
        text = {
            // Five fields and the code button: in a short window they scroll above the buttons rather than the last being squeezed.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                LoginField(
                    account.value, { account.value = it }, LoginFieldComposables.usernameOrEmailLabel,
                    accountError.value, LoginAnimatedVisibilityContent.CONTENT_8, LoginFieldComposables.userIcon,
                )
                LoginField(
                    email.value, { email.value = it }, LoginFieldComposables.emailAltLabel,
                    emailError.value, LoginAnimatedVisibilityContent.CONTENT_13, LoginFieldComposables.shieldIcon,
                )
                LoginField(
                    password.value, { password.value = it }, LoginFieldComposables.passwordLabel,
                    passwordError.value, LoginAnimatedVisibilityContent.CONTENT_5, LoginFieldComposables.lockIcon,
                    passwordVisible,
                )
                LoginField(
                    confirmPassword.value, { confirmPassword.value = it }, LoginFieldComposables.confirmPasswordAltLabel,
                    confirmPasswordError.value, LoginAnimatedVisibilityContent.CONTENT_6, LoginFieldComposables.lockIcon,
                    confirmPasswordVisible,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    LoginField(
                        captcha.value, { captcha.value = it }, LoginFieldComposables.captchaAltLabel,
                        captchaError.value, LoginAnimatedVisibilityContent.CONTENT_9, null,
                        modifier = Modifier.weight(1f),
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    @Suppress("UNCHECKED_CAST")
                    Button(
                        onClick = EmailSendAction(viewModel, email as MutableState<Any?>, emailError as MutableState<Any?>, 0),
                        enabled = countdown.value < 0,
                    ) {
                        Text(if (countdown.value < 0) stringResource(R.string.text_get_captcha) else "${countdown.value} S")
                    }
                }
            }
        },
        confirmButton = {
            TextButton(
                onClick = ForgotPwClickHandler(
                    viewModel, accountError, emailError, passwordError, confirmPasswordError, captchaError,
                    account, email, password, confirmPassword, captcha,
                ),
                enabled = buttonEnabled.value,
            ) { Text(stringResource(R.string.text_confirm)) }
        },
        dismissButton = {
            TextButton(onClick = { openState.value = false }) { Text(stringResource(R.string.text_cancel)) }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}
