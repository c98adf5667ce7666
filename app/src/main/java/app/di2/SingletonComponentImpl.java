/*
 * Application-wide component that holds one provider per binding, each created from this component
 * and a number. The numbers line up with the cases of SingletonSwitchingProvider.get, and each of
 * those cases gets its inputs by reading the other provider fields here. The ApiRepository binding
 * is held in a ProviderSlot that is created early and filled later in the constructor. Other
 * bindings can therefore refer to it before its provider exists.
 */
package app.di2;

import compose.ComposeNodeUpdater;

import inject.AppContextModule;

import providers.Provider;
import providers.ProviderSlot;

public final class SingletonComponentImpl
   extends SingletonComponentBase {
	public SingletonComponentImpl(AppContextModule applicationContextModule) {
		super();
		this.selfReference = this;
		this.applicationModule = applicationContextModule;
		this.cheatSheetClientProvider = ComposeNodeUpdater.createProvider(this, 0);
		this.preferenceScheduler = ComposeNodeUpdater.createProvider(this, 2);
		this.preferencesRepositoryProvider = ComposeNodeUpdater.createProvider(this, 1);
		this.activityCounterProvider = ComposeNodeUpdater.createProvider(this, 3);
		this.adLoadingConfigProvider = ComposeNodeUpdater.createProvider(this, 4);
		this.clientCacheProvider = ComposeNodeUpdater.createProvider(this, 10);
		this.networkDataSourceProvider = ComposeNodeUpdater.createProvider(this, 11);
		// The slot lets the cycle close: ApiRepository (6) needs ApiService (7), which needs
		// Retrofit (8), which needs OkHttpClient (9), which needs Repository (12), which needs
		// ApiRepository again. Case 12 passes this slot on as a Lazy and never calls it.
		this.apiRepositoryProvider = new ProviderSlot();
		this.provideCredentialManagerProvider = ComposeNodeUpdater.createProvider(this, 13);
		this.appDatabaseProvider = ComposeNodeUpdater.createProvider(this, 15);
		this.downloadDaoProvider = ComposeNodeUpdater.createProvider(this, 14);
		this.lazyRepositoryProvider = ComposeNodeUpdater.createProvider(this, 12);
		this.okHttpClientProvider = ComposeNodeUpdater.createProvider(this, 9);
		this.dateAdapterProvider = ComposeNodeUpdater.createProvider(this, 17);
		this.uriAdapterProvider = ComposeNodeUpdater.createProvider(this, 18);
		this.gsonProvider = ComposeNodeUpdater.createProvider(this, 16);
		this.retrofitProvider = ComposeNodeUpdater.createProvider(this, 8);
		this.guildClientProvider = ComposeNodeUpdater.createProvider(this, 7);
		// The slot is filled once the providers it depends on exist; it may only be set once.
		final ProviderSlot slot = this.apiRepositoryProvider;
		// Index 6 builds the ApiRepository from the index-7 ApiService, so this is the provider
		// that case 5 and the view models reach when they read apiRepositoryProvider.
		final Provider apiRepository = ComposeNodeUpdater.createProvider(this, 6);
		if (slot.provider != null) {
			throw new IllegalStateException();
		}
		slot.provider = apiRepository;
		this.provideRcBillingHelperProvider = ComposeNodeUpdater.createProvider(this, 5);
		this.downloadHistoryRepository = ComposeNodeUpdater.createProvider(this, 19);
		this.realtimeDatabaseRepository = ComposeNodeUpdater.createProvider(this, 20);
	}
	public final SingletonComponentImpl selfReference;
	public final AppContextModule applicationModule;
	/**
	 * Created with index 0; that case yields the RemoteConfigRepository that BaseApplication casts
	 * its result to.
	 */
	public final Provider cheatSheetClientProvider;
	public final Provider preferenceScheduler;
	public final Provider preferencesRepositoryProvider;
	public final Provider activityCounterProvider;
	public final Provider adLoadingConfigProvider;
	public final Provider clientCacheProvider;
	public final Provider networkDataSourceProvider;
	public final ProviderSlot apiRepositoryProvider;
	public final Provider provideCredentialManagerProvider;
	public final Provider appDatabaseProvider;
	public final Provider downloadDaoProvider;
	public final Provider lazyRepositoryProvider;
	public final Provider okHttpClientProvider;
	public final Provider dateAdapterProvider;
	public final Provider uriAdapterProvider;
	public final Provider gsonProvider;
	public final Provider retrofitProvider;
	public final Provider guildClientProvider;
	public final Provider provideRcBillingHelperProvider;
	public final Provider downloadHistoryRepository;
	public final Provider realtimeDatabaseRepository;
}
