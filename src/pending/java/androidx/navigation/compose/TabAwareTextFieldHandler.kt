/*
 * Acts as a one-argument function whose behaviour is fixed by the constructor used. In mode 0,
 * each invoke builds an EntryLifecycleObserver from a snapshot list, a back stack entry and a
 * flag, adds it to the entry's lifecycle, and returns a DisposeCallback built from that entry and
 * observer. In mode 1, each invoke takes a new TextFieldValue and may expand tabs in it, then
 * stores the result in a MutableState and passes its text to a callback.
 */
package androidx.navigation.compose

import androidx.compose.animation.core.DisposeCallback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import nav.BackStackEntry

/**
 * Mode 0 registers a lifecycle observer on a back stack entry and returns its disposal callback;
 * mode 1 handles text field changes, optionally expanding tabs into four spaces.
 */
class TabAwareTextFieldHandler : Function1<Any?, Any?> {
    @JvmField
    val mode: Int

    @JvmField
    val arg1: Any?

    @JvmField
    val expandTabs: Boolean

    @JvmField
    val arg2: Any?

    constructor(visibleEntries: SnapshotStateList<*>, entry: BackStackEntry, flag: Boolean) {
        // arg1 and arg2 hold the entry and the list in the opposite order from the parameters;
        // invoke reads them back by the same mapping.
        mode = 0
        arg1 = entry
        expandTabs = flag
        arg2 = visibleEntries
    }

    constructor(
        expandTabs: Boolean,
        textState: MutableState<TextFieldValue>,
        onTextChanged: (String) -> Unit
    ) {
        // Tab expansion happens only when expandTabs is true; otherwise each value passes through
        // untouched.
        mode = 1
        this.expandTabs = expandTabs
        arg1 = textState
        arg2 = onTextChanged
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val second = arg2
        val first = arg1
        val flag = expandTabs
        when (mode) {
            0 -> {
                val entry = first as BackStackEntry
                val visibleEntries = second as SnapshotStateList<*>
                // Each invoke creates and adds a fresh observer, so two calls without disposing
                // leave two observers registered.
                val observer = EntryLifecycleObserver(visibleEntries, entry, flag)
                entry.impl.lifecycle.addObserver(observer)
                return DisposeCallback(11, entry, observer)
            }
            else -> {
                // p1 must be a TextFieldValue. The processed value is written to the MutableState
                // before onTextChanged receives its text, so the callback runs with the state
                // already updated.
                val newTextFieldValue = p1 as TextFieldValue
                // Text with no tab, or a false flag, keeps its original selection, including a
                // non-collapsed range.
                val processedTextFieldValue = if (flag && newTextFieldValue.text.contains("\t")) {
                    val tabReplacement = " ".repeat(4)
                    val expandedText = newTextFieldValue.text.replace("\t", tabReplacement)

                    // The cursor is moved three places for each tab before the selection start, each tab turning into four spaces.
                    val newCursorPosition = newTextFieldValue.selection.start +
                        3 * newTextFieldValue.text.take(newTextFieldValue.selection.start).count { it == '\t' }

                    // For text "a\tb" with the cursor at 2, one tab precedes it, so the cursor
                    // moves to 5, just before b in the six-character result. Any selected range
                    // collapses to that single cursor position.
                    newTextFieldValue.copy(
                        text = expandedText,
                        selection = TextRange(newCursorPosition, newCursorPosition)
                    )
                } else {
                    newTextFieldValue
                }

                (first as MutableState<TextFieldValue>).value = processedTextFieldValue
                (second as Function1<String, Any?>).invoke(processedTextFieldValue.text)

                // Mode 1 always returns Unit, whichever branch produced the value.
                return Unit
            }
        }
    }
}
