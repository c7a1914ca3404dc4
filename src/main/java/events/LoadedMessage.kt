package events

// The "loaded" event of a load (the app's ConfigPathProvider, as events.SucceededState) under the name the
// PUBG NEW STATE screen imports.
typealias LoadedMessage = app.common.model.ConfigPathProvider
