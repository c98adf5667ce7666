/*
 * A static factory that builds the singleton component's providers by index.
 */
package compose;

import app.di2.SingletonComponentImpl;
import app.di2.SingletonSwitchingProvider;
import providers.Provider;
import providers.ProviderWrapper;

/**
 * Creates the singleton component's scoped providers: each index is built once, on first use.
 */
public final class ComposeNodeUpdater {
    private ComposeNodeUpdater() {
    }

    public static Provider createProvider(SingletonComponentImpl component, int index) {
        // Each call makes a new switching provider for this component and index, and returns it
        // wrapped.
        return ProviderWrapper.wrap(new SingletonSwitchingProvider(component, index));
    }
}
