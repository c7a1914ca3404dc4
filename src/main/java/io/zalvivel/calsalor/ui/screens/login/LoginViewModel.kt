package io.zalvivel.calsalor.ui.screens.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.uda_2
import com.google.gson.Gson
import app.common.model.BaseViewModel
import io.zalvivel.jni.YoJni
import io.zalvivel.calsalor.data.ResponseBody
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.calsalor.data.request.LoginBean
import kotlinx.coroutines.flow.MutableStateFlow
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.bumptech.glide.ub5_2
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.data.pojo.User
import io.zalvivel.calsalor.data.request.SendEmailBean
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import java.util.regex.Pattern

/**
 * Holds login and registration form state; each public property refers to the same object as its
 * mutable backing field.
 */
class LoginViewModel : BaseViewModel() {

    val loginEventMutable = uda_2<ResponseBody<*>?>(null)
    val loginEvent = loginEventMutable // 提供公开的 LiveData

    val loginEventLive = MutableLiveData<ResponseBody<*>?>(null)
    val loginEventView = loginEventLive

    val registerResult = uda_2<ResponseBody<*>?>(null)
    val registerResultView = registerResult

    val messageEvent = uda_2<ResponseBody<*>?>(null)
    val messageEventView = messageEvent

    val gson by lazy { Gson() }

    // 使用 MutableStateFlow 来保存内部状态
    val loginScreenState = MutableStateFlow(LoginMode.LOGIN)

    // 提供一个公共的 StateFlow
    val loginScreenStateView = loginScreenState

    @JvmField // Java callers read it as a field
    val loading = MutableStateFlow(true);
    @JvmField // Java callers read it as a field
    val buttonEnabled = MutableStateFlow(true)
    val privacyAcceptedState = MutableStateFlow(false)
    val privacyAccepted = privacyAcceptedState

    val usernameState = MutableStateFlow("")
    val username = usernameState

    val passwordState =  MutableStateFlow("")
    val password = passwordState

    val confirmPasswordState = MutableStateFlow("")
    val confirmPassword = confirmPasswordState

    val emailState = MutableStateFlow("")
    val email = emailState

    val verifyCodeState = MutableStateFlow("")
    val verifyCode = verifyCodeState

    /**
     * The value -1 marks each of the three code countdowns (login, register, verify) as not running.
     */
    @JvmField // Java callers read it as a field
    val countdownState = MutableStateFlow(-1)
    val countdown = countdownState

    @JvmField // Java callers read it as a field
    val registerCountdownState = MutableStateFlow(-1)
    val registerCountdown = registerCountdownState

    @JvmField // Java callers read it as a field
    val verifyCountdownState = MutableStateFlow(-1)
    val verifyCountdown = verifyCountdownState

    /**
     * The integer picks the action for each timer: 0 for login, 1 for register, 2 for
     * verification.
     */
    val loginAction = ResendCountdownTimer(this, 0)
    val registerAction = ResendCountdownTimer(this, 1)

    val verifyAction = ResendCountdownTimer(this, 2)

    init {
        // Only the exact stored string "true" counts as accepted; any other value leaves the
        // policy unaccepted.
        privacyAccepted.value = YoJni.load(
                com.bumptech.glide.ua5_2.Ñ(),
                Const.ARROW_PRIVACY_POLICY.toString()
            ) == "true"
        val beanJson = YoJni.load(com.bumptech.glide.ua5_2.Ñ(), Const.LOGIN_BEAN.toString())
        // Missing or malformed saved JSON is caught here, so the fields keep their empty defaults
        // and construction never fails.
        try {
            val loginBean: LoginBean =
                gson.fromJson(
                    beanJson,
                    LoginBean::class.java
                )
            username.value = loginBean.username?:""
            // A null decrypt result becomes an empty string, so the password field never holds
            // null.
            password.value = YoJni.decrypt(loginBean.password)?:""
        } catch (e : Exception){
            e.printStackTrace()
        }
    }


    fun setEmail(email : String){
        emailState.value = email
    }

    fun setUsername(username : String){
        usernameState.value = username
    }

    /** The holder that failed requests' events go to (the base class's events). */
    val errorSink get() = events

    /** Switches the login screen to the given mode (after a registration: back to login). */
    fun requestLoginMode(mode: LoginMode) {
        loginScreenState.value = mode
    }

    // Members the profile screen's e-mail and password dialogs use.

    /** Seconds left before a code can be sent again to the signed-in user's address (below zero: none running). */
    val codeCountdown: LiveData<Int?> by lazy { verifyCountdownState.asLiveData() }

    /** True while the code request for a new e-mail address runs. */
    val emailResult = MutableLiveData<Boolean?>(null)

    /**
     * Bind-e-mail codes: one to the new [email] (checked first; a bad address is refused with a toast) and
     * one to the signed-in [user]'s current address (EmailSendAction mode 2).
     */
    fun sendEmailCode(
        context: Context,
        email: String,
        user: User?,
        newCodeEnabled: MutableState<Boolean>,
        oldCodeEnabled: MutableState<Boolean>,
    ) {
        if (!Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\$").matcher(email).matches()) {
            ToastUtils.show(context, R.string.text_email_checker)
            return
        }
        emailResult.value = true
        newCodeEnabled.value = false
        ub5_2.Û(this, GetCaptchaCoroutine2(this, SendEmailBean(email)), LoginInputCallback(this, 12)) {
            emailResult.postValue(false)
            newCodeEnabled.value = true
        }
        @Suppress("UNCHECKED_CAST")
        EmailSendAction((oldCodeEnabled as Any) as MutableState<Any?>, this, mutableStateOf<Any?>(user)).invoke()
    }

    /** Change-password code: sent to the signed-in user's current address (EmailSendAction mode 2). */
    fun sendPasswordCode(userViewModel: UserViewModel2, @Suppress("UNUSED_PARAMETER") codeSending: MutableState<Boolean>) {
        EmailSendAction(mutableStateOf<Any?>(true), this, mutableStateOf<Any?>(userViewModel.user.value)).invoke()
    }
}

/** MutableStateFlow.value = value (the renamed setter the login coroutines call). */
internal fun <T> MutableStateFlow<T>.`Ã`(value: T) {
    this.value = value
}
