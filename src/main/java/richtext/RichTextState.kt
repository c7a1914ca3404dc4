// The rich text shown in the version screens and dialogs: a small Markdown holder and its view (the app's
// rich-text library is not served here). Headings (#..######), list items (- / *) and paragraphs are drawn.
package richtext

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Holds a Markdown document; setting it redraws the text that shows it. */
class RichTextState {
    private var document: String by mutableStateOf("")

    /** The Markdown shown now. */
    val markdown: String get() = document

    fun setMarkdown(markdown: String) {
        document = markdown
    }
}

/** Holds plain text (the update notes of the version dialog), drawn as Markdown. */
class RichTextView {
    var text: String by mutableStateOf("")
}

/** Draws [markdown]: headings in the title style, list items with a bullet, other lines as body text. */
@Composable
fun MarkdownText(markdown: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    Column(modifier) {
        for (line in markdown.lines()) {
            val trimmed = line.trim()
            when {
                trimmed.isEmpty() -> Spacer(Modifier.height(4.dp))
                trimmed.startsWith("#") -> Text(
                    trimmed.trimStart('#').trim(), color = color, style = MaterialTheme.typography.titleMedium
                )
                trimmed.startsWith("- ") || trimmed.startsWith("* ") -> Text(
                    "• " + trimmed.substring(2), color = color, style = MaterialTheme.typography.bodyMedium
                )
                else -> Text(trimmed, color = color, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
