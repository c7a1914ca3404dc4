package io.zalvivel.calsalor.ui.screens.login

import androidx.compose.runtime.MutableState

/** Click callback that sets a remembered flag: index 0 opens the forgot-password dialog (the wide card's form). */
class StateCallback(private val state: MutableState<Any?>, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> state.value = true
            else -> throw IllegalStateException("StateCallback: unknown index $index")
        }
    }
}
