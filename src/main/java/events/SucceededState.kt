package events

// The success event of a request (the app's ConfigPathProvider) under the name the callers importing events.* use.
typealias SucceededState = app.common.model.ConfigPathProvider
