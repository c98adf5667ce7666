/*
 * Keeps unfinished task sources in a plain set, beside a separate lock object.
 */
package tasks

/** The task sources still waiting for a result. */
class PendingTaskRegistry {
    val lock = Any()
    val pending = HashSet<com.google.android.gms.tasks.TaskCompletionSource<*>>()
}
