package androidx.navigation.compose

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ref.SaveableStateHolderRef
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * The key is kept in the SavedStateHandle, so a recreated instance reads back the same `¤` instead
 * of making a new one.
 */
class ua2_2(handle: SavedStateHandle) : ViewModel() {
    @JvmField
    val `£` = "SaveableStateHolder_BackStackEntryKey"
    @JvmField
    val `¤`: String
    /**
     * Must be assigned before onCleared runs. Reading it while still unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var saveableStateHolderRef: SaveableStateHolderRef

    init {
        val savedStateHandle = handle
        val key = `£`
        // Reuses the id kept in the handle, or stores a new random one under the key.
        val newValue: String = savedStateHandle.get<String>(key) ?: run {
            val uuid = UUID.randomUUID().toString()
            savedStateHandle.set(key, uuid)
            uuid
        }
        `¤` = newValue
    }

    // Drops the saved state kept for this id and releases the holder reference.
    override fun onCleared() {
        saveableStateHolderRef.let {
            // The holder is held weakly. If it is already gone, removeState is skipped, but the
            // reference is still cleared.
            val context = (it.weakRef as WeakReference<*>).get() as SaveableStateHolder?
            context?.removeState(`¤`)
            (it.weakRef as WeakReference<*>).clear()
        }
    }
}
