package flowstate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData

// Stands for runtime-livedata's LiveData.observeAsState() for a caller that passes its Composer.
object FlowStateCollector {
    /** The live data's value as Compose state (null until it has one). */
    @JvmStatic
    fun <T> collectState(liveData: LiveData<T>, composer: Composer): State<T?> =
        invokeComposable(composer, 0) { liveData.observeAsState() }
}
