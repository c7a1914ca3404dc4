/*
 * Each field is a composable lambda with receiver ud0_2 or u10e_2 whose body draws one icon or one
 * string resource, ready to be passed as slot content. The lambdas are built once when the object
 * initializes, and every use shares those same instances.
 */
package io.zalvivel.calsalor.ui.screens.user

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.u10e_2
import androidx.compose.foundation.layout.ud0_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import history.HistoryScreen
import io.zalvivel.calsalor.R
import app.compose.common.StringResources

// Content slots passed to the user screen's cards, dialogs, items and buttons.
internal object UserScreenSlots {
    @JvmField val CardContent: @Composable ud0_2.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(
                imageVector = Icons.Outlined.Add,
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
        }
    }

    /**
     * StringResources looks up the string each time the lambda composes, not when the object is
     * created.
     */
    val BindQqCancelDialog: @Composable ud0_2.() -> Unit = {
        Text(text = StringResources.getString(R.string.bind_qq_cancel_msg))
    }

    /**
     * Uses the same icon source as the small variants below, sized 24dp instead of 16dp.
     * contentDescription null leaves it unlabeled for screen readers.
     */
    val ItemIconLarge: @Composable u10e_2.() -> Unit = {
        Icon(
            imageVector = HistoryScreen.icon(),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }

    /**
     * ItemIconSmallA to D have identical bodies but are separate instances, so editing one leaves
     * the rest unchanged.
     */
    val ItemIconSmallA: @Composable u10e_2.() -> Unit = {
        Icon(
            imageVector = HistoryScreen.icon(),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }

    val ItemIconSmallB: @Composable u10e_2.() -> Unit = {
        Icon(
            imageVector = HistoryScreen.icon(),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }

    val ItemIconSmallC: @Composable u10e_2.() -> Unit = {
        Icon(
            imageVector = HistoryScreen.icon(),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }

    val ItemIconSmallD: @Composable u10e_2.() -> Unit = {
        Icon(
            imageVector = HistoryScreen.icon(),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }

    val ChangeUserButton: @Composable u10e_2.() -> Unit = {
        Text(text = StringResources.getString(R.string.text_change_user))
    }

    val UnloginButton: @Composable u10e_2.() -> Unit = {
        Text(text = StringResources.getString(R.string.text_unlogin))
    }

    val UnloginTipDialog: @Composable ud0_2.() -> Unit = {
        Text(text = StringResources.getString(R.string.text_unlogin_tip))
    }

}
