package io.zalvivel.calsalor.ui.screens.about

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import home.HomeScreen
import io.zalvivel.calsalor.common.ToastUtils

// Content slot of the about screen that needs the activity, selected by tag
class AboutVersionContent(
    val activity: ComponentActivity,
    val tag: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * The changed argument is ignored, so this slot never takes part in Compose skipping.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Tag 0 shows the version line; every other tag, including negatives, shows the home
        // screen content.
        invokeComposable(composer as Composer) {
            when (tag) {
                0 -> Text("V " + ToastUtils.getVersionName(activity))
                else -> {
                    Column(modifier = Modifier.fillMaxSize()) {
                        HomeScreen.Content(activity)
                    }
                }
            }
        }
        // The return type is Any?, so Unit is returned explicitly.
        return Unit
    }
}
