// Stand-in for the QQ sign-in SDK (Tencent Open SDK, not served here): its user-info request (UserInfo) for a
// session's token. Without the QQ client no session is signed in, so the request fails with the SDK's error.
package login

import auth.QqToken
import qq.QqSession
import qq.QqUiListener

/**
 * The token is dropped here, though the SDK's UserInfo sends it with its request.
 */
class QqLoginHelper(@Suppress("UNUSED_PARAMETER") token: QqToken?) {
    /** Asks for the signed-in QQ user's profile (nickname...); answers the listener with the SDK's error. */
    fun qqLogin(listener: QqUiListener) = listener.doError(QqSession.NOT_INSTALLED)
}
