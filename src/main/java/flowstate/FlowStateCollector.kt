package flowstate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import history.HistoryScreen

// Stands for runtime-livedata's LiveData.observeAsState() for a caller that passes its Composer.
object FlowStateCollector {
    /** The live data's value as Compose state (null until it has one): HistoryScreen.collectAsState. */
    @JvmStatic
    fun <T> collectState(liveData: LiveData<T>, composer: Composer): State<T?> =
        HistoryScreen.collectAsState(liveData, composer)
}
