/*
 * Gives activities a lazily built ActivityComponentManager and ties a CreationExtrasHolder's
 * extras to the activity lifecycle. The manager is created at most once per activity, and get()
 * returns whatever that manager's get() supplies. onCreate fills the holder's extras only when the
 * application is a ValueProvider and the extras are still null, and onDestroy sets them back to
 * null.
 */
package app.onboard;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import app.home.ActivityCallback;
import viewmodel.ViewModelFactories;
import app.di.ActivityComponentManager;
import app.di.CreationExtrasHolder;
import util.function.ValueProvider;

/**
 * Base activity that lazily creates one ActivityComponentManager per instance and exposes its component
 * through get().
 */
public abstract class InjectableActivity extends BaseActivity implements ValueProvider {
    public CreationExtrasHolder creationExtrasHolder;
    /**
     * Volatile, so a manager published inside the lock is seen fully built by threads that read it
     * without taking the lock.
     */
    public volatile ActivityComponentManager cachedComponentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 3));
    }

    @Override // util.function.ValueProvider
    public final Object get() {
        Object component = componentManager().get();
        return component;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        ActivityComponentManager component;
        if (cachedComponentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
                component = cachedComponentManager;
            }
            return component;
        }
        return this.cachedComponentManager;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a ValueProvider, creationExtrasHolder stays null, so
        // onDestroy has nothing to clear.
        if (getApplication() instanceof ValueProvider) {
            CreationExtrasHolder holder = componentManager().getStateHolder();
            this.creationExtrasHolder = holder;
            if (holder.extras == null) {
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = this.creationExtrasHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }
}
