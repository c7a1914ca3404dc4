// The load events of a request, under the names the callers importing loadstate.* use: the view models post
// app.common.model events (LoadStartedEvent, then ConfigPathProvider on success or FailedState on failure),
// each carrying the request's name.
package loadstate

import androidx.lifecycle.MutableLiveData
import app.common.model.ConfigPathProvider
import app.common.model.EventMessage
import app.common.model.FailedState
import app.common.model.LoadStartedEvent

typealias LoadState = EventMessage
typealias LoadingState = LoadStartedEvent
typealias SuccessState = ConfigPathProvider
typealias ErrorState = FailedState

/** The name of the request the event belongs to ("getNotices", "checkUpdate"...). */
val EventMessage.requestName: String? get() = message

/** Posts LoadStartedEvent(name): the request [name] has started. */
fun MutableLiveData<*>.loadStarted(name: String) = post(LoadStartedEvent(name))

/** Posts the success event ConfigPathProvider(name): the request [name] has finished. */
fun MutableLiveData<*>.loadFinished(name: String) = post(ConfigPathProvider(name))

@Suppress("UNCHECKED_CAST")
private fun MutableLiveData<*>.post(event: EventMessage) {
    val data = this as MutableLiveData<Any?>
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) data.value = event else data.postValue(event)
}
