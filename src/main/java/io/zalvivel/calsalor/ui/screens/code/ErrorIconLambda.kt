package io.zalvivel.calsalor.ui.screens.code

import androidx.compose.foundation.layout.ua4_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Error icon composable for a loader slot (a `@Composable () -> Unit`), tinted with the given packed
 * color.
 */
internal class ErrorIconLambda(
    private val color: Long,
    val selector: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer, 0) {
        Icon(
            com.bumptech.glide.ub5_2.Õ(),
            contentDescription = null,
            modifier = ua4_2.Ã(Modifier, 1),
            tint = Color(color.toULong())
        )
    }
}
