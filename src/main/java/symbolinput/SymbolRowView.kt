package symbolinput

import android.content.Context
import io.github.rosemoe.sora.widget.CodeEditor
import io.github.rosemoe.sora.widget.SymbolInputView

/**
 * The code editor's symbol row (sora-editor's SymbolInputView), keeping the editor it is bound to so that
 * the row's own buttons (SymbolClickListener) can insert into it.
 */
class SymbolRowView(context: Context) : SymbolInputView(context) {
    var editor: CodeEditor? = null
        private set

    override fun bindEditor(editor: CodeEditor) {
        this.editor = editor
        super.bindEditor(editor)
    }
}
