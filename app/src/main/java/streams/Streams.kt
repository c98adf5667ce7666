/*
 * Models event streams that carry a source and an optional scheduler, with a scheduler interface
 * whose clock defaults to the system time.
 */
package streams

import java.util.concurrent.TimeUnit

/** A source of events. */
interface StreamSource<T>

/** A stream of events, delivered on a scheduler. */
class EventStream<T>(val source: StreamSource<T>, val scheduler: TaskScheduler? = null) : StreamSource<T> {
    /**
     * Returns a new stream over the same source, and this stream keeps its own scheduler.
     */
    fun observeOn(scheduler: TaskScheduler) = EventStream(source, scheduler)

    companion object {
        // An EventStream comes back unchanged, scheduler included, and any other source is wrapped
        // with no scheduler.
        fun <T> wrap(source: StreamSource<T>): EventStream<T> = source as? EventStream<T> ?: EventStream(source)
    }
}

/** Runs tasks, and tells the time. */
interface TaskScheduler {
    /** This scheduler's clock; the system's unless a scheduler keeps its own. */
    fun now(unit: TimeUnit): Long = unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
}
