/*
 * A single-method interface, so Kotlin lambdas can serve as receivers; the token may be null.
 */
package messaging

/** Receives a token once it is issued. */
fun interface TokenReceiver {
    fun onToken(token: String?)
}
