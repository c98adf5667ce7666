/*
 * Supplies the ActivityRetainedLifecycle from ProviderModule.provideHandler, asking again on every
 * get and checking the result before returning it.
 */
package app.di2;

import app.di.ProviderModule;

import providers.Preconditions;
import providers.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;

public final class ViewModelStoreProvider
  implements
   Provider {
	@Override
	public final Object get() {
		final ActivityRetainedLifecycle store = ProviderModule.provideHandler();
		Preconditions.checkNotNull(store);
		return store;
	}
}
