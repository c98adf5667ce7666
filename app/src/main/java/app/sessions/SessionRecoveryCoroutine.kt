package app.sessions

import android.util.Log
import app.sessions.store.SessionData
import app.util.ValueRef
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

suspend fun recoverSession(
    kind: Int,
    first: Any?,
    second: Any?,
    holder: ValueRef? = null,
    action: (suspend (Any?) -> Any?)? = null
): Any {
    // kind picks the branch: 0 cancels first's job and returns second, 1 passes holder's value to
    // action, anything else reports second as a read error.
    when (kind) {
        0 -> {
            // The previous state's job is cancelled and the new state takes its place
            val sessionState = first as SessionState
            val replacement = second as SessionState
            (sessionState.scope.job as Job).cancel(null)
            return replacement
        }
        1 -> {
            // holder and action must be non-null for kind 1, or !! throws.
            val value = holder!!.value
            action!!(value)
            return Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val collector = first as FlowCollector<Any?>
            Log.e("FirebaseSessionsRepo", "Error reading stored session data.", second as Throwable)
            // Emits a fallback value after a read failure, so the collector gets data instead of
            // the exception.
            collector.emit(SessionData(true, 1))
            return Unit
        }
    }
}
