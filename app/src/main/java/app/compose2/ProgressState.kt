/*
 * State shared by a predictive back handler: whether it is enabled or locked, the job running for
 * the current gesture, a change listener, and a buffered channel carrying gesture events.
 */
package app.compose2

import androidx.activity.BackEventCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/** A back gesture's progress. */
typealias Progress = BackEventCompat

/** A predictive back handler's state: enabled or not, the job handling a gesture, and who hears of changes. */
class ProgressState(var enabled: Boolean) {
    var isLocked = false
    var onDone: Job? = null
    var onChange: (() -> Unit)? = null
}

/** The channel a back gesture's progress is sent on. */
class ProgressCallback(val channel: Channel<Progress> = Channel(Channel.BUFFERED))
