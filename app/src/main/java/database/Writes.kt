/*
 * Models pending server writes and their listeners. SyncRepo's static helpers log a failed write
 * and pass the outcome on to an optional listener.
 */
package database

/** A database component's configuration: its components by name, and the target they write to. */
class DatabaseConfig(val target: Any?, private val components: Map<String, Any?> = emptyMap()) {
    /**
     * Returns null both for an unknown name and for a name mapped to null.
     */
    fun forComponent(name: String): Any? = components[name]
}

/** A write waiting for the server: where it goes and who hears the result. */
class PendingWrite(val path: String, val listener: WriteListener?)

/** Hears how a write ended; error is null on success. */
fun interface WriteListener {
    fun onComplete(path: String, error: errors.WriteError?)
}

/** Hears the server's answer to a persisted write. */
interface WriteResultListener {
    fun logWrite(errorCode: String?, errorMessage: String?)
}

/** The repository that reports writes. */
class SyncRepo {
    companion object {
        fun warnIfWriteFailed(repo: SyncRepo, operation: String, path: String, error: errors.WriteError?) {
            // Logs a warning only when there is an error; a null error means success and logs
            // nothing.
            if (error != null) android.util.Log.w("SyncRepo", "$operation at $path failed: ${error.message}")
        }

        fun callOnComplete(repo: SyncRepo, listener: WriteListener?, path: String, error: errors.WriteError?) {
            // A null listener is skipped, so a write without one completes silently.
            listener?.onComplete(path, error)
        }
    }
}
