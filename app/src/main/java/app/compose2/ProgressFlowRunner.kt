/*
 * When the state is enabled, passes the progress channel as a single-use flow to the block, then
 * requires that the block collected it.
 */
package app.compose2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

class ProgressFlowRunner(
    private val state: ProgressState,
    private val block: suspend (Flow<Progress>) -> Unit,
    private val progressHolder: ProgressCallback
) {
    suspend fun run() {
        if (!state.enabled) {
            return
        }
        val isProgressFlowCollected = Ref.BooleanRef()
        val progressFlow = progressHolder.channel.consumeAsFlow()
        block(
            progressFlow
                .onCompletion {
                    isProgressFlowCollected.element = true
                },
        )
        // The flag flips only when collection ends, so a block that never collects triggers
        // IllegalStateException.
        check(isProgressFlowCollected.element) { "You must collect the progress flow" }
    }
}
