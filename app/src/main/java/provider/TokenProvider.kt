/*
 * Asks for an access token, forcing a refresh if requested, and delivers the result to a callback.
 */
package provider

/** Hands out access tokens. */
interface TokenProvider {
    fun fetchToken(forceRefresh: Boolean, callback: app.work.state.TokenCallback)
}
