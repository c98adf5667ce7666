/*
 * Adds an availability callback to a deferred provider.
 */
package support

/** A deferred provider: the handler runs once the provider is available. */
interface OptionalProvider : deferred.DeferredProvider {
    fun whenAvailable(handler: (Any?) -> Unit)
}
