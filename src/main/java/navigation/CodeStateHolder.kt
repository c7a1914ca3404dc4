package navigation

// androidx.navigation.PopUpToBuilder (popUpTo's `inclusive` block) under the name the R8-renamed callers import.
typealias CodeStateHolder = androidx.navigation.PopUpToBuilder
