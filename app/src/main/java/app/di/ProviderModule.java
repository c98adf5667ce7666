/*
 * A Dagger module that supplies a new RetainedLifecycleImpl whenever an ActivityRetainedLifecycle
 * is requested.
 */
package app.di;

import dagger.Provides;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public abstract class ProviderModule {
    @Provides
    public static ActivityRetainedLifecycle provideHandler() {
        return new RetainedLifecycleImpl();
    }
}
