// Stand-in for the QQ sign-in SDK's error (Tencent Open SDK's UiError, R8-renamed): the code, message and detail
// that the SDK hands to a listener's doError.
package androidx.compose.foundation.lazy.layout

class u104_2(@JvmField val errorCode: Int, @JvmField val errorMessage: String?, @JvmField val errorDetail: String?) {
    override fun toString() = "errorCode: $errorCode, errorMsg: $errorMessage, errorDetail: $errorDetail"
}
