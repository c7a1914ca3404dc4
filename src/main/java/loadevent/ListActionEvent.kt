package loadevent

// A list's load event (the app's EventMessage: LoadStartedEvent, ConfigPathProvider or FailedState) under the name
// the list collectors import; its action is the request's name ("getList", "loadMore").
typealias ListActionEvent = app.common.model.EventMessage
