/*
 * Activity-retained component that keeps the singleton component it was built from, plus one
 * provider for the activity-retained lifecycle made by wrapping a ViewModelStoreProvider.
 */
package app.di2;

import providers.Provider;
import providers.ProviderWrapper;

public final class ActivityRetainedComponentImpl
   extends ActivityRetainedComponentBase {
	public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
		super();
		this.singletonComponent = singletonComponent;
		this.selfReference = this;
		this.viewModelStoreProvider = ProviderWrapper.wrap(new ViewModelStoreProvider());
	}
	public final SingletonComponentImpl singletonComponent;
	public final ActivityRetainedComponentImpl selfReference;
	public final Provider viewModelStoreProvider;
}
