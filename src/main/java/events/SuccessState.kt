package events

// The success event of a request (the app's ConfigPathProvider) under the name the use-code job imports.
typealias SuccessState = app.common.model.ConfigPathProvider
