package app.home;

import android.os.Bundle;

import androidx.datastore.preferences.protobuf.t;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentManager;
import base.BaseActivity;
import util.function.ValueProvider;
import viewmodel.ViewModelFactories;

/**
 * The component manager is created lazily and shared by get() and the view-model factory. Field
 * injection is done by ActivityCallback with kind 0.
 */
public abstract class InjectableActivity extends BaseActivity implements ValueProvider {
    public t componentHolder;
    public volatile ActivityComponentManager component;

    public final Object componentLock = new Object();

    public boolean injected;

    public InjectableActivity() {
        injected = false;
        // Registered in the constructor, so the listener is in place before any context becomes
        // available.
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
        // Double-checked locking on componentLock. The volatile field makes the built manager
        // visible across threads.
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
        // The state holder is wired only when the application itself provides components.
        // Otherwise componentHolder stays null.
        if (getApplication() instanceof ValueProvider) {
            androidx.datastore.preferences.protobuf.t activityRetainedComponentManager = getComponentManager().getStateHolder();
            this.componentHolder = activityRetainedComponentManager;
            // Creation extras are set only when none are held. Clearing them in onDestroy lets the
            // next onCreate store fresh ones.
            if (activityRetainedComponentManager.b == null) {
                activityRetainedComponentManager.b = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        t activityRetainedComponentManager = this.componentHolder;
        // Null when onCreate skipped the wiring.
        if (activityRetainedComponentManager != null) {
            activityRetainedComponentManager.b = null;
        }
    }
}
