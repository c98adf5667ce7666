/*
 * Adapts any javax.inject.Provider to the caching DelegateProvider.
 */
package providers;

/**
 * A DelegateProvider built around a provider: the wrapped binding is created once, on the first
 * get, and also serves as a dagger.Lazy.
 */
public final class ProviderWrapper extends DelegateProvider {
    public ProviderWrapper(javax.inject.Provider<?> provider) {
        this.delegate = provider::get;
    }

    public static Provider wrap(Provider provider) {
        // A provider that already caches is returned as it is, so wrapping it twice adds no second
        // layer.
        return provider instanceof DelegateProvider ? provider : new ProviderWrapper(provider);
    }
}
