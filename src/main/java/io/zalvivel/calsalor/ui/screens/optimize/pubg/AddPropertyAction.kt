/*
 * Handles the confirm tap of the add-property dialog. It checks that the inputs are complete,
 * parses the value for the chosen type and stores it through the save editor. It then closes the
 * dialog, scrolls the list and clears the inputs. A parse or store failure shows
 * text_parameter_error and leaves the dialog and its inputs as they were, so the user can correct
 * them.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import io.zalvivel.calsalor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the dialog's shared states rather than copies of their values, so the caller sees the
 * cleared inputs and the closed dialog at once.
 */
class AddPropertyAction(
    val context: ComponentActivity,
    val savEditor: AdvanceSavEditorViewModel,
    val isSaving: MutableState<Boolean>,
    val scope: CoroutineScope,
    val paramType: MutableState<String>,
    val paramName: MutableState<String>,
    val paramValue: MutableState<String>,
    val boolValue: MutableState<Boolean>,
    val listState: LazyListState
) : () -> Unit{
    /**
     * Examples: type Int with value " 12 " stores 12; type Int with "1.5" throws in toInt and
     * shows the error toast; type Bool with an empty value stores boolValue.
     */
    override fun invoke() {
        //验证增加的参数是否正确
        if (paramType.value.isEmpty() || paramName.value.isEmpty() || paramValue.value.isEmpty()) {
            // Bool entries take their value from boolValue, so an empty paramValue is allowed for
            // them; any other type with a missing field stops here with a toast.
            if (paramType.value != "Bool" || paramName.value.isEmpty()) {
                Toast.makeText(context, R.string.text_input_complete, Toast.LENGTH_SHORT)
                    .show()
                return
            }
        }
        // toInt/toFloat throw on non-numeric text, so bad input lands in the catch and keeps the
        // fields for correction.
        try {
            //参数修改功能的实现
            when (paramType.value) {
                "Int" -> savEditor.putInt(
                    paramValue.value.trim().toInt(),
                    paramName.value,
                    paramType.value
                )

                "Float" -> savEditor.putFloat(
                    paramName.value,
                    paramType.value,
                    paramValue.value.trim().toFloat()
                )

                "Bool" -> savEditor.putBoolean(paramName.value, paramType.value, boolValue.value)
            }
            // An unmatched type has no when branch, so nothing is stored but the inputs are still
            // cleared.
            isSaving.value = false
            // animateScrollToItem suspends, so it runs in the scope and scrolls toward the end of
            // the list.
            scope.launch {
                // The size is read when the coroutine runs, after the put above, so it includes
                // the new property; an empty map skips the scroll.
                if (savEditor.settingsMapFlow.value.isNotEmpty()) {
                    listState.animateScrollToItem(savEditor.settingsMapFlow.value.size)
                }
            }
            //清除输入缓存
            paramType.value = ""
            paramName.value = ""
            // Resetting boolValue means the next Bool property starts switched off.
            boolValue.value = false
            paramValue.value = ""
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                context,
                R.string.text_parameter_error, Toast.LENGTH_SHORT
            ).show()
        }
    }
}
