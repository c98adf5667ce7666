/*
 * Declares a single-method completion callback that can be written as a Kotlin lambda.
 */
package work

/** Signalled when a task is done. */
fun interface CompletionSignal {
    fun done()
}
