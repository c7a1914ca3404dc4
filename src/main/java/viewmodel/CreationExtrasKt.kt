package viewmodel

// androidx.lifecycle.viewmodel.CreationExtras under the name the R8-renamed callers import.
typealias CreationExtrasKt = androidx.lifecycle.viewmodel.CreationExtras
