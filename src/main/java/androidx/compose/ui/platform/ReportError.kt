// R8-merged app helper (stands beside uee_2.Ð): reports a failed request to a view model's events.
package androidx.compose.ui.platform

/** Posts the failure event FailedState(action) to [sink], the view model's event LiveData. */
fun reportError(action: String, sink: Any) = uee_2.Ð(action, sink)
