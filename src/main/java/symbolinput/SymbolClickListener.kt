package symbolinput

import android.view.View

/** A symbol button of [row]: inserts `symbols[index]` at the bound editor's cursor. */
class SymbolClickListener(
    private val row: SymbolRowView,
    private val symbols: Array<String>,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val editor = row.editor ?: return
        if (editor.isEditable) editor.insertText(symbols[index], 1)
    }
}
