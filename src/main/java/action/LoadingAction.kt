package action

/** A running action of a screen, named by [key] (for instance "saveCode"); the screen holds it while it runs. */
open class LoadingAction(val key: String)
