package navigation

// androidx.navigation.NavArgumentBuilder under the name the R8-renamed callers import (navigation.*).
typealias NavArgumentBuilder = androidx.navigation.NavArgumentBuilder
