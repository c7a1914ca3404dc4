package io.zalvivel.calsalor.ui.screens.user

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.ub5_2
import app.common.model.BaseViewModel
import app.common.model.FailedState
import app.api.error.NoMoreItemsException
import com.bumptech.glide.ua5_2
import io.zalvivel.calsalor.data.enums.LoginStateEnum
import io.zalvivel.jni.YoJni
import io.zalvivel.calsalor.data.pojo.User
import android.content.Context
import android.widget.Toast
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.request.UpdateUserInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 用户ViewModel
 */
class UserViewModel2 : BaseViewModel() {
    /**fetchSelf 的结果*/
    val selfResult = MutableLiveData<User?>()

    /**fetchSelf 的结果*/
    val selfResultExposed: LiveData<User?> = selfResult

    /**updateUser 的结果*/
    val updateUserResult = MutableLiveData<Any?>()

    /**updateUser 的结果*/
    val updateUserResultExposed: LiveData<Any?> = updateUserResult

    /**useKm 的操作结果*/
    val useKmResult = MutableLiveData<Any?>()

    /**useKm 的操作结果*/
    val useKmResultExposed: LiveData<Any?> = useKmResult

    /**状态结果*/
    val statusResult = MutableLiveData<Any?>()

    /**状态结果*/
    val statusResultExposed: LiveData<Any?> = statusResult

    /**passWordResult的操作状态*/
    val passWordResult = MutableLiveData<Any?>()

    /**passWordResult的操作状态*/
    val passWordResultExposed: LiveData<Any?> = passWordResult

    /**
     * 请求用户的信息
     * 响应内容将填充到状态变量中
     */
    fun fetchUserInfo(
        scaffoldState: MutableState<*>? = null,
        onSuccess: ((User) -> Unit)? = null,
    ) {
        // A failure is reported as "getSelf" failed; when the server refused the request, the token is
        // wiped and scaffoldState (the login state) becomes UN_LOGIN (the merged handler ud4_2 case 17).
        ub5_2.Ü(this, { FetchSelfAction(this@UserViewModel2, onUser(onSuccess)) }, {
            @Suppress("UNCHECKED_CAST")
            if (selfFailed(it)) (scaffoldState as MutableState<LoginStateEnum?>?)?.value = LoginStateEnum.UN_LOGIN
        })
    }

    /**
     * 请求用户的信息
     * @param onFailed 失败回调
     * @param onSuccess 成功回调
     */
    fun fetchSelf(onFailed: () -> Unit = {}, onSuccess: ((User) -> Unit)? = null) {
        // Same load as fetchUserInfo, but failures reach onFailed first (ud4_2 case 18); onSuccess may be
        // null, in which case only selfResult and the status are updated.
        ub5_2.Ü(this, { FetchSelfAction(this@UserViewModel2, onUser(onSuccess)) }, { onFailed(); selfFailed(it) })
    }

    /** Sends FailedState("getSelf"); a refusal by the server (NoMoreItemsException) also wipes the token. */
    private fun selfFailed(e: Throwable): Boolean {
        events.Á(FailedState("getSelf"))
        if (e !is NoMoreItemsException) return false
        YoJni.save(ua5_2.Ñ(), "Authorization", null)
        return true
    }

    // Members the callers use that the class did not declare.

    /** The signed-in user (null until fetched); screens collect it, FetchSelfAction sets it. */
    val user = MutableStateFlow<User?>(null)

    /** Same holder as [user]. */
    val currentUser: MutableStateFlow<User?> get() = user

    /** The load/finish events of this view model's requests (the base class's events holder). */
    val operationStatus: MutableLiveData<Any?> @Suppress("UNCHECKED_CAST") get() = events as MutableLiveData<Any?>

    /** The user as state for the detail screen. */
    val result: StateFlow<User?> get() = user

    /** The success callback is called only when the server returned a user. */
    private fun onUser(onSuccess: ((User) -> Unit)?): ((User?) -> Unit)? =
        onSuccess?.let { callback -> { u: User? -> if (u != null) callback(u) } }

    /** Runs a request in the view model's scope; errors go to onError. */
    fun launchRequest(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)? = null) {
        ub5_2.Ü(this, block, onError)
    }

    /** A failed request's event (FailedState with the request's key), as the screens' error toasts read it. */
    private fun failed(key: String): (Throwable) -> Unit = { events.Á(FailedState(key)) }

    /** Loads the user (the detail screen's first effect). */
    fun loadUser() = fetchUserInfo()

    /** Binds a new e-mail address: the code sent to the new address and the one sent to the old. */
    fun updateEmail(email: String?, code: String?, oldCode: String?) =
        launchRequest({ BindEmailAction(this@UserViewModel2, email ?: "", oldCode ?: "", code ?: "") })

    /** Changes the password; passwords not of 6 to 20 of [a-zA-Z0-9_.@] and a confirmation that differs are refused with a toast. */
    fun updatePassword(context: Context, code: String?, oldPassword: String?, newPassword: String?, confirmPassword: String?) {
        val pattern = java.util.regex.Pattern.compile("^[a-zA-Z0-9_.@]{6,20}\$")
        if (oldPassword?.let { pattern.matcher(it).matches() } != true || newPassword?.let { pattern.matcher(it).matches() } != true) {
            Toast.makeText(context, R.string.text_password_checker, Toast.LENGTH_SHORT).show()
            return
        }
        if (newPassword != confirmPassword) {
            Toast.makeText(context, R.string.text_confirm_password_checker, Toast.LENGTH_SHORT).show()
            return
        }
        launchRequest({ updatePassWordCoroutine(oldPassword ?: "", newPassword ?: "", code ?: "") }, failed("updatePassWord"))
    }

    /** Saves the profile (nickname, avatar address, signature, sex); UserActionHandler reloads the user when it ends. */
    fun updateUser(nickname: String?, avatarAddress: String?, signature: String?, sex: Int?) =
        launchRequest({
            updateUserCoroutine(UpdateUserInfoBean(nickname, avatarAddress, signature, sex))
        }, failed("updateUser"))

    /** Redeems a card key; onSuccess runs when the request returns; a refusal shows the server's message. */
    fun useKm(activity: Any?, km: String?, onSuccess: () -> Unit) =
        launchRequest({ useKmCoroutine(km ?: "", onSuccess) }) { failed("useKm")(it); Toast.makeText(activity as Context, it.message, Toast.LENGTH_SHORT).show() }

    companion object {
        /** Kotlin's fetchUserInfo with a default mask (bit 0: no scaffold state, bit 1: no callback). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fetchUserInfo(viewModel: UserViewModel2, scaffoldState: MutableState<*>?, onSuccess: Any?, mask: Int) =
            viewModel.fetchUserInfo(
                if (mask and 1 != 0) null else scaffoldState,
                if (mask and 2 != 0) null else onSuccess as ((User) -> Unit)?,
            )

        @JvmStatic
        @JvmName("fetchUserInfo\$default")
        fun fetchUserInfoDefault(viewModel: UserViewModel2, scaffoldState: MutableState<*>?, onSuccess: Any?, mask: Int) =
            fetchUserInfo(viewModel, scaffoldState, onSuccess, mask)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fetchSelf(viewModel: UserViewModel2, onFailed: Any?, onSuccess: Any?) =
            viewModel.fetchSelf({ (onFailed as? () -> Any?)?.invoke() }, onSuccess as ((User) -> Unit)?)
    }
}
