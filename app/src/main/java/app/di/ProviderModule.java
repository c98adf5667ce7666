package app.di;

import dagger.Provides;

import retained.RetainedLifecycle;
import viewmodel.RetainedLifecycleImpl;

public abstract class ProviderModule {
    /**
     * Returns a new lifecycle object on every call. Nothing in this module scopes it.
     */
    @Provides
    public static RetainedLifecycle provideHandler() {
        return new RetainedLifecycleImpl();
    }
}
