/*
 * Holds a factory's thread settings, and a future that set or setException completes.
 */
package executors

import android.os.StrictMode
import java.util.concurrent.CompletableFuture

/** The priority and StrictMode policy that the threads of a factory run their tasks with. */
class PriorityThreadFactory(val priority: Int, val threadPolicy: StrictMode.ThreadPolicy?)

/** The future that a task's outcome completes. */
class TaskFuture : CompletableFuture<Any?>() {
    /**
     * Only the first completion counts; later set or setException calls return false and change
     * nothing.
     */
    fun set(value: Any?) = complete(value)

    fun setException(e: Throwable) = completeExceptionally(e)
}
