package io.zalvivel.calsalor.ui.screens.star

/**
 * Kind 0 updates the search text, kind 1 reports a failed load of the next page,
 * any other kind reports a failed load of the list.
 */
class StarCallbacks(
    private val viewModel: StarViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The cast throws if kind 0 is ever invoked with a non-String value.
            0 -> viewModel.updateSearchText(value as String)
            1 -> viewModel.onLoadFailed("loadMore")
            else -> viewModel.onLoadFailed("getList")
        }
    }
}
