package navigation

// androidx.navigation.NavType under the name the R8-renamed callers import (navigation.*).
typealias NavType<T> = androidx.navigation.NavType<T>
