/*
 * Collects values from a channel until it is closed and drained, launching one job per value in
 * the given scope that animates the launcher toward it. Jobs are launched rather than awaited, so
 * a new value can start animating while an earlier job is still running.
 */
package app.ui.internal

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal suspend fun ChannelCollectorContinuation(
    channel: Channel<*>,
    dialogLauncher: DialogLauncher,
    mutableState: MutableState<Any?>,
    onResultState: MutableState<Any?>,
    coroutineScope: CoroutineScope
) {
    val iterator = channel.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        // Prefer a value already waiting in the channel over the one just received
        val value2 = channel.tryReceive().getOrNull().let {
            it ?: next
        }

        coroutineScope.launch {
            // The callee takes mutableState as the state holding the transition spec and
            // onResultState as the state holding the callback.
            StateCollectorContinuation(value2, dialogLauncher, mutableState, onResultState)
        }
    }
}
