package events

// The success event of a save (the app's ConfigPathProvider, as events.SucceededState) under the name the
// Delta Force save task uses.
typealias SaveActionEvent = app.common.model.ConfigPathProvider
