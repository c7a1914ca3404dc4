// Stand-in for the QQ sign-in SDK (Tencent Open SDK, not served here): the SDK's session (Tencent). It answers as
// the SDK does on a phone without the QQ client: a sign-in fails at once with the SDK's "QQ not installed" error
// to the caller's listener. The open id and token set on it are kept in its QQToken.
package qq

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.layout.u104_2
import auth.QqToken

class QqSession(appId: String?, @Suppress("UNUSED_PARAMETER") context: Context?) {
    private val token = QqToken(appId)

    var openId: String?
        get() = token.openId
        set(value) { token.openId = value }

    fun setToken(accessToken: String?, expiresIn: String?) {
        token.accessToken = accessToken
        token.expiresIn = expiresIn
    }

    fun getQQToken(): QqToken = token

    /** Sign-in through the QQ client: no QQ client is installed, so the listener gets the SDK's error. */
    fun login(@Suppress("UNUSED_PARAMETER") activity: Activity, @Suppress("UNUSED_PARAMETER") scope: String, listener: QqUiListener): Int {
        listener.doError(NOT_INSTALLED)
        return -1
    }

    companion object {
        /** The SDK's answer when the QQ client is missing. */
        val NOT_INSTALLED = u104_2(-6, "QQ not installed", null)
    }
}
