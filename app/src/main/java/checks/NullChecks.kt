/*
 * Returns a non-null value unchanged, so callers can use it as the checked type.
 */
package checks

object NullChecks {
    /** Throws NullPointerException with the message when value is null. */
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
