// R8 merged the app's RefreshLayoutAction (RefreshLayoutAction.kt beside this file) under the name ua4_2:
// callers build it as ua4_2(branch, first, second, third, fourth) with the same branches.
package com.lt.compose_views.refresh_layout

typealias ua4_2 = RefreshLayoutAction
