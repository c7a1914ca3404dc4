// The load events of a request under the names ui/helpers/IconProvider and mobile/IconProvider import: the view
// models post app.common.model events (LoadStartedEvent, then ConfigPathProvider on success or FailedState on
// failure), each carrying the request's name as its key (EventMessage.getKey()).
package loading

import app.common.model.ConfigPathProvider
import app.common.model.EventMessage
import app.common.model.FailedState
import app.common.model.LoadStartedEvent

typealias LoadState = EventMessage
typealias Loading = LoadStartedEvent
typealias Loaded = ConfigPathProvider
typealias LoadFailed = FailedState
