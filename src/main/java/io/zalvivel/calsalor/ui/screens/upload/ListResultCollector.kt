/*
 * Applies an edit result, passed in as a map keyed by CodeResultEnum, to a copy of the shown code
 * list. A DELETE action removes the entry at INDEX. Any other action with a non-null VO replaces
 * that entry with the VO converted to CodeListVo. In both cases the new list is posted to
 * listResultLiveData.
 */
package io.zalvivel.calsalor.ui.screens.upload

import androidx.compose.runtime.State

import io.zalvivel.calsalor.data.enums.CodeResultEnum
import io.zalvivel.calsalor.data.pojo.CodeListVo
import io.zalvivel.calsalor.data.pojo.CodeVo

class ListResultCollector(
    private val listState: State<MutableList<CodeListVo>>,
    private val viewModel: UploadViewModel2
) : suspend (MutableMap<CodeResultEnum, Any?>) -> Unit {
    override suspend fun invoke(value: MutableMap<CodeResultEnum, Any?>) {
        try {
            val codeVo = value[CodeResultEnum.VO] as CodeVo?
            val index = value[CodeResultEnum.INDEX] as Int
            val action = value[CodeResultEnum.ACTION]
            // The list is copied, so the held state object is never changed in place and observers
            // get a new list.
            val list = listState.value.toMutableList()
            // Comparing string forms lets the action match whether it was stored as the enum or as
            // its text.
            if ("$action" == CodeResultEnum.DELETE.toString()) {
                list.removeAt(index)
                viewModel.listResultLiveData.Á(list)
            } else {
                if (codeVo != null) {
                    // The JSON round trip copies the CodeVo fields onto a fresh CodeListVo by
                    // matching field names.
                    list[index] = gson.fromJson(
                        gson.toJson(codeVo),
                        CodeListVo::class.java
                    )
                    viewModel.listResultLiveData.Á(list)
                }
            }
        } catch (e: Exception) {
            // Some failures are only printed and leave the list unchanged, such as a missing INDEX
            // failing the Int cast or an index out of range.
            e.printStackTrace()
        }
        // This runs after the try, so the map is emptied even when applying the result failed.
        value.clear()
    }
}
