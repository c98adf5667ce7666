/*
 * Lets inject code name providers.Provider as Provider.
 */
package inject

typealias Provider = providers.Provider

/** Receives a deferred provider once it is available. */
fun interface ProviderHandler {
    fun handle(provider: Provider)
}
