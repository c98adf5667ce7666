/*
 * A one-method callback, usable as a lambda, that receives the token.
 */
package app.work.state

/** Hears the access token, or null when there is none. */
fun interface TokenCallback {
    fun onResult(token: Any?)
}
