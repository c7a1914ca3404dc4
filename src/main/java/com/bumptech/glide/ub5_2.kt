// R8-merged static helpers (NOT Glide): material3 OutlinedCard (À), the app's ViewModel launch helpers (Ü, Û: launch in
// viewModelScope with an error handler and a completion callback), core-ktx bundleOf (Ä), a
// checkState precondition (Î), coil's DecodeUtils.computeSizeMultiplier (Ñ) and cached icons (¢, ¥, µ, Õ).
package com.bumptech.glide

import android.os.Bundle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.decode.DecodeUtils
import coil.size.Scale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.runtime.invokeComposable

object ub5_2 {
    /** Cached icon built by its callers on first use. */
    @JvmField
    var `¢`: ImageVector? = null

    /** Cached icon built by its callers on first use. */
    @JvmField
    var `¥`: ImageVector? = null

    /** Cached icon (undo) built by its callers on first use. */
    @JvmField
    var `µ`: ImageVector? = null

    /**
     * ViewModel.launch(block, onError, onComplete) with Kotlin's default mask: runs block in the
     * view model's scope; an exception (not a cancellation) is printed and handed to onError
     * (null = ignore). The completion callback is the default (none) in every call of this form.
     */
    @JvmStatic
    @JvmOverloads
    fun `Ü`(
        viewModel: ViewModel,
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        @Suppress("UNUSED_PARAMETER") mask: Int = 0,
    ): Job = `Û`(viewModel, block, onError, null)

    /**
     * ViewModel.launch(block, onError, onComplete): runs block in the view model's scope; an
     * exception is printed and handed to onError; onComplete runs when block ends, after success
     * or failure.
     */
    @JvmStatic
    fun `Û`(
        viewModel: ViewModel,
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)?,
        onComplete: (() -> Any?)?,
    ): Job {
        val handler = CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
            onError?.invoke(e)
        }
        return viewModel.viewModelScope.launch(handler) {
            try {
                block()
            } finally {
                onComplete?.invoke()
            }
        }
    }

    /** bundleOf(*pairs) */
    @JvmStatic
    fun `Ä`(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** Preconditions.checkState(expression, template, arg): IllegalStateException with %s filled in. */
    @JvmStatic
    fun `Î`(expression: Boolean, template: String, arg: Any?) {
        if (!expression) throw IllegalStateException(template.replaceFirst("%s", arg.toString()))
    }

    /** DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale) */
    @JvmStatic
    fun `Ñ`(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)

    /** OutlinedCard(modifier, shape, colors, elevation, border, content), called by name. */
    @Composable
    @JvmName("OutlinedCardComposable")
    fun `À`(
        modifier: Modifier = Modifier,
        shape: Shape = CardDefaults.outlinedShape,
        colors: CardColors = CardDefaults.outlinedCardColors(),
        elevation: CardElevation = CardDefaults.outlinedCardElevation(),
        border: BorderStroke = CardDefaults.outlinedCardBorder(),
        content: @Composable ColumnScope.() -> Unit,
    ) {
        OutlinedCard(modifier, shape, colors, elevation, border, content)
    }

    /**
     * OutlinedCard with the composer, changed flags and default mask passed in (a set bit i of the
     * mask means parameter i takes its default).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun `À`(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColors?,
        elevation: CardElevation?,
        border: BorderStroke?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val body: @Composable () -> Unit = {
            OutlinedCard(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                shape = if (default and 2 != 0 || shape == null) CardDefaults.outlinedShape else shape,
                colors = if (default and 4 != 0 || colors == null) CardDefaults.outlinedCardColors() else colors,
                elevation = if (default and 8 != 0 || elevation == null) CardDefaults.outlinedCardElevation() else elevation,
                border = if (default and 16 != 0 || border == null) CardDefaults.outlinedCardBorder() else border,
                // Called, not cast: Kotlin's cast to a function type checks the arity, and the ComposableLambda
                // wrapper (ucc_2), which implements every FunctionN, counts as a Function2 there.
                content = {
                    if (content is androidx.compose.runtime.internal.ucc_2) content.invoke(this, currentComposer, 0)
                    else (content as @Composable ColumnScope.() -> Unit)()
                },
            )
        }
        invokeComposable(composer, 0, body)
    }

    /**
     * The clickable OutlinedCard(onClick, modifier, shape, colors, elevation, border, content) with
     * every argument given (null ones take the defaults) and the composer passed in.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun `Á`(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColors?,
        elevation: CardElevation?,
        border: BorderStroke?,
        onClick: Function0<*>,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            OutlinedCard(
                onClick = onClick as () -> Unit,
                modifier = modifier ?: Modifier,
                shape = shape ?: CardDefaults.outlinedShape,
                colors = colors ?: CardDefaults.outlinedCardColors(),
                elevation = elevation ?: CardDefaults.outlinedCardElevation(),
                border = border ?: CardDefaults.outlinedCardBorder(),
                content = content as @Composable ColumnScope.() -> Unit,
            )
        }
        invokeComposable(composer, 0, body)
    }

    /** Icons.Filled.ErrorOutline (the error mark on the code screens). */
    @JvmStatic
    fun `Õ`(): ImageVector = Icons.Filled.ErrorOutline
}
