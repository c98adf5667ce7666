/*
 * Holds the WorkManager database and table kind for an insertion adapter, and wraps a throwable as
 * a failed Result.
 */
package app.work.state

/** Inserts the rows of one WorkManager table (kind) into its database. */
class InsertionAdapter(val database: androidx.work.impl.WorkDatabase_Impl, val kind: Int)

/** A computation's failure as a value, kept like a result. */
object FailureResults {
    fun create(exception: Throwable): Any = Result.failure<Any?>(exception)
}
