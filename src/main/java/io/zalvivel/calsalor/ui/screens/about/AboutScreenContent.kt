/*
 * Supplies the pieces of an about screen as composable lambdas, where an instance's integer tag
 * picks the one text label, icon or image it draws. A caller invokes an instance with a Composer,
 * and invoke passes through invokeComposable into a single when branch, so all slots share one
 * class. The companion object holds one shared instance per tag, and callers use those instances.
 */
package io.zalvivel.calsalor.ui.screens.about

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Copyright
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.WebStories
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.zalvivel.calsalor.R

// Fixed content slots of the about screen, selected by tag
class AboutScreenContent(val tag: Int) : Function2<Composer?, Int?, Unit> {
    /**
     * The composer must not be null, or the !! throws. The changed flags are ignored and 0 is
     * passed on in their place.
     */
    override fun invoke(composer: Composer?, changed: Int?) = invokeComposable(composer!!, 0) {
        // Tags 0 through 14 each have their own branch. Any other value, negative ones included,
        // falls to else and shows the license label, the same text as tag 6.
        when (tag) {
            0 -> Text(
                text = stringResource(R.string.text_about)
            )

            // Icons use fillMaxSize, so their drawn size comes entirely from the bounds the caller
            // gives the slot.
            1 -> Icon(
                painter = painterResource(
                    R.mipmap.ic_qq
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )

            2 -> Text(
                text = stringResource(R.string.text_qq)
            )

            3 -> Icon(
                painter = painterResource(
                    R.mipmap.ic_coolapk_logo
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )

            4 -> Text(
                text = stringResource(R.string.text_coolapk)
            )

            5 -> Icon(
                imageVector = Icons.Filled.Copyright,
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )

            6 -> Text(
                text = stringResource(R.string.text_open_source_license)
            )

            // Coil fetches this image from a remote address at runtime, so it needs network access
            // and draws nothing until loading succeeds. The clip comes after fillMaxSize, so the
            // circle spans the whole slot.
            7 -> coil.compose.AsyncImage(
                model = "https://q1.qlogo.cn/g?b=qq&nk=123456789&s=100",
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clip(CircleShape),
            )

            // Tags 8 and 9 use literal strings instead of resources, so they are not localized
            // with the other labels.
            8 -> Text(
                text = "Example Contributor"
            )

            9 -> Text(
                text = "提供安全检测思路和参与软件安全测试"
            )

            10 -> Icon(
                imageVector = Icons.Filled.Info,
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )

            11 -> Text(
                text = stringResource(R.string.text_app_version)
            )

            12 -> Icon(
                imageVector = Icons.Filled.WebStories,
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )

            13 -> Text(
                text = stringResource(R.string.text_web_site)
            )

            14 -> Text(
                text = stringResource(R.string.text_app_web_site)
            )

            else -> Text(
                text = stringResource(R.string.text_open_source_license)
            )
        }
    }

    companion object {
        @JvmField val aboutTitle = AboutScreenContent(0)
        @JvmField val qqIcon = AboutScreenContent(1)
        @JvmField val qqLabel = AboutScreenContent(2)
        @JvmField val coolApkIcon = AboutScreenContent(3)
        @JvmField val coolApkLabel = AboutScreenContent(4)
        @JvmField val copyrightIcon = AboutScreenContent(5)
        @JvmField val openSourceLicenseLabel = AboutScreenContent(6)
        @JvmField val qqAvatar = AboutScreenContent(7)
        @JvmField val blurbLabel = AboutScreenContent(8)
        @JvmField val footerLabel = AboutScreenContent(9)
        @JvmField val infoIcon = AboutScreenContent(10)
        @JvmField val appVersionLabel = AboutScreenContent(11)
        @JvmField val webStoriesIcon = AboutScreenContent(12)
        @JvmField val webSiteLabel = AboutScreenContent(13)
        @JvmField val appWebSiteLabel = AboutScreenContent(14)
        @JvmField val openSourceLicenseFallbackLabel = AboutScreenContent(15)
    }
}
