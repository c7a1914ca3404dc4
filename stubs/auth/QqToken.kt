// Stand-in for the QQ sign-in SDK (Tencent Open SDK, not served here): the session's token (QQToken): app id,
// open id, access token and its expiry.
package auth

class QqToken(val appId: String?) {
    var openId: String? = null
    var accessToken: String? = null
    var expiresIn: String? = null
}
