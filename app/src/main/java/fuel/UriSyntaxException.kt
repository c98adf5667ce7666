/*
 * Exception whose message getter always returns one fixed string, never null.
 */
package fuel

class UriSyntaxException : Exception() {
    override val message: String
        get() = "null at index 0: null"
}
