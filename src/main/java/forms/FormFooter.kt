// The login page's footer (LoginContentLambda3 calls it with its Composer): the QQ sign-in button, which asks
// the app's view model (LocalSuperUserShell holds the AppViewModel) to start the QQ login.
package forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import io.zalvivel.calsalor.LocalSuperUserShell
import io.zalvivel.calsalor.ui.screens.login.LoginAnimatedVisibilityContent

object FormFooter {
    @JvmStatic
    fun Footer(composer: Composer, changed: Int) = invokeComposable(composer, 0) { LoginFooter() }
}

@Composable
internal fun LoginFooter() {
    val appViewModel = LocalSuperUserShell.current
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        OutlinedCard(onClick = { appViewModel.requestLogin(null, null, null) }, content = LoginAnimatedVisibilityContent.CONTENT_11)
    }
}
