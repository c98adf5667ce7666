/*
 * Builds the application-wide SingletonComponentImpl lazily on the first get, using the
 * application held in ApplicationHolder, and returns that same instance on every later call.
 */
package app.di;

import app.di2.SingletonComponentImpl;
import app.di2.BaseApplication;

import inject.AppContextModule;

import util.function.ValueProvider;

public final class LazyComponentProvider implements ValueProvider {

    public final ApplicationHolder applicationHolder;

    /**
     * Marked volatile so that the unsynchronized first null check sees a component that another
     * thread has fully constructed.
     */
    public volatile SingletonComponentImpl component;

    public final Object lock;

    public LazyComponentProvider(ApplicationHolder applicationHolder) {
        this.applicationHolder = applicationHolder;
        this.lock = new Object();
    }

    @Override
    public final Object get() {
        // Uses double-checked locking. The outer check skips the lock once the component exists,
        // and the inner check stops two threads that both passed the outer check from each
        // building a component.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    // The application comes from the holder. The cast throws if it is
                    // not a BaseApplication.
                    AppContextModule appContextModule = new AppContextModule((BaseApplication) applicationHolder.application);
                    this.component = new SingletonComponentImpl(appContextModule);
                }
            }
        }
        return this.component;
    }
}
