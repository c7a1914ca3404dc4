/*
 * Supplies fifteen fixed composable lambdas for the login screen, and each one resolves its string
 * or painter from resources when it composes. Ten show a checker message inside an
 * AnimatedVisibilityScope, two show padded images, one fills a RowScope with the
 * forgotten-password label, and two fill a ColumnScope with sized icons. None of them reads state,
 * so when each one appears is left to the container that runs it.
 */
package io.zalvivel.calsalor.ui.screens.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalvivel.calsalor.R

object LoginAnimatedVisibilityContent {
    /**
     * Shows the same confirm-password message as CONTENT_6.
     */
    @JvmField val CONTENT_0: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(stringResource(R.string.text_confirm_password_checker))
    }
    @JvmField val CONTENT_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(stringResource(R.string.text_captcha_checker))
    }
    /**
     * With no fixed size, the image takes the painter's intrinsic size plus 32dp on each side, so
     * a 24dp drawable would occupy 88dp.
     */
    @JvmField val CONTENT_2: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_type),
            contentDescription = null,
            modifier = Modifier.padding(32.dp)
        )
    }
    @JvmField val CONTENT_3: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.icon_loading),
            contentDescription = null,
            modifier = Modifier.padding(32.dp)
        )
    }
    @JvmField val CONTENT_4: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(stringResource(R.string.text_username_checker))
    }
    @JvmField val CONTENT_5: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(stringResource(R.string.text_password_checker))
    }
    @JvmField val CONTENT_6: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(stringResource(R.string.text_confirm_password_checker))
    }
    @JvmField val CONTENT_7: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(stringResource(R.string.text_email_checker))
    }
    @JvmField val CONTENT_8: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(stringResource(R.string.text_username_email_checker))
    }
    @JvmField val CONTENT_9: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(stringResource(R.string.text_captcha_checker))
    }
    /**
     * The RowScope receiver lets this be passed where row content is expected, such as a button's
     * content slot.
     */
    @JvmField val CONTENT_10: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.text_forget_password))
    }
    /**
     * Padding is applied before size, so the 28dp icon occupies 52dp (12 + 28 + 12) in each
     * direction, and the null contentDescription gives it no accessibility label.
     */
    @JvmField val CONTENT_11: @Composable ColumnScope.() -> Unit = {
        Icon(
            painter = painterResource(R.mipmap.ic_qq),
            contentDescription = null,
            modifier = Modifier.padding(12.dp).size(28.dp)
        )
    }
    @JvmField val CONTENT_12: @Composable ColumnScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_github),
            contentDescription = null,
            modifier = Modifier.padding(12.dp).size(28.dp)
        )
    }
    /**
     * Shows the same email message as CONTENT_7, and naming the text argument changes nothing.
     */
    @JvmField val CONTENT_13: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_email_checker)
        )
    }
    @JvmField val CONTENT_14: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_password_checker)
        )
    }
}
