// Stands in for ComposeViews' ComposePosition (io.github.ltttttttttttt:ComposeViews, not served here), R8-renamed:
// the edge a refresh layout's indicator comes in from.
package position

enum class RefreshDirection { START, END, TOP, BOTTOM }
