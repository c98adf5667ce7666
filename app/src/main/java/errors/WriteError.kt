/*
 * Holds a failure code and an optional message; fromStatus uses the status as the code.
 */
package errors

/** Why a write failed, as the server put it. */
class WriteError(val code: String, val message: String?) {
    companion object {
        fun fromStatus(status: String, message: String?) = WriteError(status, message)
    }
}
