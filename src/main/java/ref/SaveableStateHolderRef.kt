package ref

import androidx.compose.runtime.saveable.SaveableStateHolder
import java.lang.ref.WeakReference

/** A weak reference to the SaveableStateHolder of a back-stack entry (cleared with the entry's view model). */
class SaveableStateHolderRef(@JvmField val weakRef: WeakReference<SaveableStateHolder>)
