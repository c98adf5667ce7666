/*
 * Forwards get to its provider field, which must be assigned before the first get.
 */
package providers;

/**
 * A provider whose target is set once, after the providers that depend on it exist; it breaks a
 * cycle between bindings.
 */
public final class ProviderSlot implements Provider {
    public Provider provider;

    @Override
    public Object get() {
        // Calling get before the field is assigned throws IllegalStateException.
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }
}
