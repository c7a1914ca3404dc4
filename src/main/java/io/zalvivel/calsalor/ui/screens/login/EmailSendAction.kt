/*
 * Runs one login email step when invoked. Modes 0 and 1 check the typed email, record the check
 * result in resultState, and only on success start GetCaptchaCoroutine with callback code 13. Any
 * other mode clears the flag in emailState and starts GetCaptchaCoroutine3 for the stored user's
 * address with code 14.
 */
package io.zalvivel.calsalor.ui.screens.login

import androidx.compose.runtime.MutableState
import com.bumptech.glide.ub5_2
import io.zalvivel.calsalor.data.pojo.User
import io.zalvivel.calsalor.data.request.SendEmailBean
import java.util.regex.Pattern

class EmailSendAction private constructor(val emailState: MutableState<Any?>, val scope: LoginViewModel, val resultState: MutableState<Any?>, val mode: Int) : () -> Unit {

    /**
     * Fixes mode to 2, so this form always takes the else branch.
     */
    constructor(emailState: MutableState<Any?>, scope: LoginViewModel, resultState: MutableState<Any?>) : this(emailState, scope, resultState, 2)

    /**
     * Same fields in another argument order, letting the caller choose the mode.
     */
    constructor(scope: LoginViewModel, emailState: MutableState<Any?>, resultState: MutableState<Any?>, mode: Int) : this(emailState, scope, resultState, mode)

    override fun invoke() {
        when(mode){
            0->{
                val email = emailState.value as String?
                if(email == null || !Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\$").matcher(email).matches()){
                    // True marks invalid input and returns before any request starts.
                    resultState.value = true
                    return
                }
                resultState.value = false
                val bean = SendEmailBean(emailState.value as String?)
                ub5_2.Ü(scope, GetCaptchaCoroutine(scope, bean, null), LoginInputCallback(scope, 13), 4)
            }

            1->{
                val email = emailState.value as String?
                if(email == null || !Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\$").matcher(email).matches()){
                    resultState.value = true
                    return
                }
                resultState.value = false
                val bean = SendEmailBean(emailState.value as String?)
                ub5_2.Ü(scope, GetCaptchaCoroutine(scope, bean, null), LoginInputCallback(scope, 13), 4)
            }

            else->{
                // here emailState holds a flag and resultState holds the current user
                emailState.value = false
                // A null user gives a null address in the request.
                val bean = SendEmailBean((resultState.value as User?)?.emailAddress)
                ub5_2.Ü(scope, GetCaptchaCoroutine3(scope, bean, null), LoginInputCallback(scope, 14), 4)
            }
        }
    }
}
