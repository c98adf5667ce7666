/*
 * Closes the collector, cast to SessionJob, when invoked; the cause is ignored.
 */
package app.sessions

class CancelOnCompletion(val target: FlowCollectorScope) : Function1<Throwable?, Unit> {

    override fun invoke(e: Throwable?) {
        (target as SessionJob).close(null)
    }
}
