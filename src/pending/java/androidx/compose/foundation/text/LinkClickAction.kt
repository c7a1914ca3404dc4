package androidx.compose.foundation.text

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

/** Helper class that will launch the uri when the link is clicked on. */
internal class LinkClickAction(
    private val linkText: LinkText,
    private val range: AnnotatedString.Range<LinkAnnotation>,
    private val uriHandler: UriHandler
) : () -> Unit {
    override fun invoke() {
        val linkAnnotation = range.item
        when (linkAnnotation) {
            is LinkAnnotation.Url -> {
                val listener = linkAnnotation.linkInteractionListener
                if (listener != null) {
                    listener.onClick(linkAnnotation)
                    return
                }
                // A URI that the handler rejects with IllegalArgumentException is dropped, so that
                // click ends without an error.
                try {
                    uriHandler.openUri(linkAnnotation.url)
                } catch (e: IllegalArgumentException) {
                }
            }
            is LinkAnnotation.Clickable -> {
                // Nothing is run for a clickable link.
            }
        }
    }
}
