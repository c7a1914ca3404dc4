package events

// The success event of a request (the app's ConfigPathProvider) under the name the code list loaders use.
typealias LoadFinishedEvent = app.common.model.ConfigPathProvider
