/*
 * A ViewModel that keeps an activity-retained component and a creation-extras holder alive across
 * configuration changes. When its store clears it, it tells the retained lifecycle to dispatch its
 * cleared callbacks.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.di2.ActivityRetainedComponentImpl;
import entrypoint.EntryPointAccessor;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class EntryPointViewModel extends ViewModel {
    public final CreationExtrasHolder store;
    public final ActivityRetainedComponentImpl dependency;

    public EntryPointViewModel(ActivityRetainedComponentImpl dependency, CreationExtrasHolder store) {
        this.dependency = dependency;
        this.store = store;
    }

    /**
     * Looks up the entry point on the stored component and takes the lifecycle from its
     * viewModelStoreProvider, then calls dispatchOnCleared on it. The casts throw if the provider
     * yields anything other than a RetainedLifecycleImpl.
     */
    @Override
    public final void onCleared() {
        ((RetainedLifecycleImpl) (ActivityRetainedLifecycle) ((ActivityRetainedComponentImpl) (RetainedLifecycleEntryPoint) EntryPointAccessor.get(RetainedLifecycleEntryPoint.class, this.dependency)).viewModelStoreProvider.get()).dispatchOnCleared();
    }
}
