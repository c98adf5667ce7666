package app.sessions

import android.util.Log
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

suspend fun recoverSession(
    kind: Int,
    first: Any?,
    second: Any?,
    holder: Ref.ObjectRef<Any?>? = null,
    action: (suspend (Any?) -> Any?)? = null
): Any {
    // kind picks the branch: 1 passes holder's value to action, anything else reports second as a
    // read error.
    when (kind) {
        1 -> {
            // holder and action must be non-null for kind 1, or !! throws.
            val value = holder!!.element
            action!!(value)
            return Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val collector = first as FlowCollector<Any?>
            Log.e("FirebaseSessionsRepo", "Error reading stored session data.", second as Throwable)
            // Emits a fallback value after a read failure, so the collector gets data instead of
            // the exception.
            collector.emit(emptyPreferences())
            return Unit
        }
    }
}
