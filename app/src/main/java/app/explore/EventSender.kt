/*
 * Coroutine block that wraps the message in an EventValue and emits it on the store's shared flow.
 */
package app.explore

import kotlinx.coroutines.CoroutineScope

class EventSender(
    val viewModel: ExploreStore, val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // emit can suspend, so this call may wait before the block finishes.
        viewModel.sharedFlow.emit(EventValue(message))
    }
}
