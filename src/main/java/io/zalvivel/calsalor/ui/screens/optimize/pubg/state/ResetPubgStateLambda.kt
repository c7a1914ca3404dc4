package io.zalvivel.calsalor.ui.screens.optimize.pubg.state

class ResetPubgStateLambda(private val pubgStateViewModel: PubgIniSettings) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java launcher builds (its last argument is the unused continuation). */
    constructor(pubgStateViewModel: PubgIniSettings, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
        this(pubgStateViewModel)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Resets by reading the settings again, dropping unsaved edits.
        pubgStateViewModel.loadSettings()
    }
}
