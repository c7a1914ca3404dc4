// Stand-in for the QQ sign-in SDK (Tencent Open SDK, not served here; the app names its classes qq.*, auth.*,
// login.*): the SDK's UI listener (IUiListener), which the SDK answers with the result of a sign-in or a request.
package qq

import androidx.compose.foundation.lazy.layout.u104_2

interface QqUiListener {
    fun doComplete(userJson: Any)

    fun doError(errorInfo: u104_2)

    fun onCancel()
}
