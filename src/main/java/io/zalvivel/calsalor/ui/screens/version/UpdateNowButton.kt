/*
 * Gives one "update now" label two call forms: a ColumnScope extension for direct use inside a
 * column, and a plain three-argument function for callers holding a composer.
 */
package io.zalvivel.calsalor.ui.screens.version

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

import io.zalvivel.calsalor.R
import androidx.compose.ui.res.stringResource

object UpdateNowButton : Function3<Any?, Composer, Int, Unit> {
    @Composable
    operator fun ColumnScope.invoke() {
        // The string is read from resources during composition, so it follows the current
        // configuration's locale.
        Text(stringResource(R.string.text_update_now))
    }

    /** The same label as the body of a composable lambda (VersionComposables): scope, composer, changed. */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer, 0) {
        Text(stringResource(R.string.text_update_now))
    }
}
