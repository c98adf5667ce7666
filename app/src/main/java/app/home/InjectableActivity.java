/*
 * A base activity that lazily creates one ActivityComponentManager per instance and exposes its
 * component through get. It registers a kind 0 ActivityCallback so that field injection runs once
 * its context is available, and routes default ViewModel creation through ViewModelFactories.
 * While the activity is alive, its default creation extras are kept in the manager's state holder.
 */
package app.home;

import android.os.Bundle;

import app.di.CreationExtrasHolder;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentManager;
import base.BaseActivity;
import util.function.ValueProvider;
import viewmodel.ViewModelFactories;

public abstract class InjectableActivity extends BaseActivity implements ValueProvider {
    public CreationExtrasHolder componentHolder;
    public volatile ActivityComponentManager component;

    public final Object componentLock = new Object();

    public boolean injected;

    public InjectableActivity() {
        injected = false;
        // Registered in the constructor so the listener is in place before the context becomes
        // available during creation.
        addOnContextAvailableListener(new ActivityCallback(this, 0));
    }

    @Override
    public final Object get() {
        return getComponentManager().get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // The volatile field together with the lock ensures that only one manager is built, even
        // if threads race on the first call.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return component;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when the application is a ValueProvider does the activity get a holder. Otherwise
        // componentHolder stays null and onDestroy has nothing to clear.
        if (getApplication() instanceof ValueProvider) {
            CreationExtrasHolder holder = getComponentManager().getStateHolder();
            this.componentHolder = holder;
            // A holder that already has extras keeps them, and only an empty holder is filled.
            if (holder.extras == null) {
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = this.componentHolder;
        if (holder != null) {
            // Clearing drops the extras from the holder when this activity is destroyed.
            holder.extras = null;
        }
    }
}
