/*
 * Gives the splash activity its dependency wiring. One component manager, made on first use,
 * answers get() and feeds the view-model factory. Its state holder carries the activity's
 * view-model creation extras from onCreate until onDestroy. Injection runs from the
 * context-available listener added in the constructor, so it happens inside super.onCreate, before
 * the lines after it.
 */
package ui.splash;

import android.os.Bundle;

import app.di.CreationExtrasHolder;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentManager;
import app.home.ActivityCallback;
import base.BaseActivity;
import util.function.ValueProvider;
import viewmodel.ViewModelFactories;

/**
 * The splash activity's injecting base: the component manager is created lazily and shared by
 * get() and the view-model factory; ActivityCallback with kind 2 injects the fields.
 */
public abstract class BaseComposeActivity extends BaseActivity implements ValueProvider {
    /**
     * Set only when the application provides values. onDestroy relies on a null here to skip the
     * clearing.
     */
    public CreationExtrasHolder componentHolder;
    /**
     * It is volatile so that the double-checked read in getComponentManager sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected;

    public BaseComposeActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 2));
    }

    @Override
    public final Object get() {
        return getComponentManager().get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so app view models come from the component and all other
        // classes still go to that factory.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check skips the lock once the manager exists. The second check, made under the
        // lock, stops two threads from each creating a manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Other application classes skip the holder and leave componentHolder null.
        if (getApplication() instanceof ValueProvider) {
            componentHolder = getComponentManager().getStateHolder();
            // The extras are filled only when empty, so extras already in the holder are kept.
            if (componentHolder.extras == null) {
                componentHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentHolder != null) {
            // Clears the extras so the holder no longer refers to this activity's creation data
            // after the activity is destroyed.
            componentHolder.extras = null;
        }
    }
}
