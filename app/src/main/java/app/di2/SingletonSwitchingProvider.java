/*
 * Builds each application-wide binding on demand. The index picks one case, which fetches its
 * inputs from other providers on the shared SingletonComponentImpl, calls the matching module
 * method and returns the checked result. get keeps no result of its own, so every call runs its
 * case again and pulls its inputs afresh from those providers. Inputs chain from case to case: for
 * example, ApiRepository (6) needs ApiService (7), which needs Retrofit (8), which needs
 * OkHttpClient (9) and Gson (16).
 */
package app.di2;

import adapters.DateAdapter;
import adapters.UriAdapter;

import analytics.AdLoadingConfig;

import android.content.Context;
import android.content.SharedPreferences;

import api.ApiRepository;

import app.di.module.ActivityCounterModule;
import app.di.module.AnalyticsModule;
import app.di.module.BillingModule;
import app.di.module.CredentialModule;
import app.di.module.DatabaseModule;
import app.di.module.GsonModule;
import app.di.module.NetworkModule;
import app.di.module.RepositoryModule;
import app.di.module.StorageModule;

import app.billing.ScopeHolder;

import okhttp3.Cache;

import counter.ActivityCounter;

import androidx.credentials.CredentialManager;

import dagger.Lazy;

import dao.DownloadDao;

import history.DownloadHistoryRepository;

import inject.AppContextModule;
import inject.AppContextProviders;

import java.util.Objects;

import network.ApiService;
import network.DataSource;
import network.Repository;

import okhttp3.OkHttpClient;

import preferences.PreferencesRepository;

import providers.Preconditions;
import providers.Provider;
import providers.ProviderSlot;
import providers.ProviderWrapper;

import realtime.RealtimeDatabaseRepository;

import remoteconfig.RemoteConfigRepository;

import retrofit2.Retrofit;

import evnetix.video.downloader.no.watermark.video.downloader.db.AppDatabase;

import util.comparators.SetUtils;

public final class SingletonSwitchingProvider
  implements
   Provider {
	public SingletonSwitchingProvider(
	 SingletonComponentImpl component,
	 int index) {
		super();
		this.singletonComponent = component;
		this.index = index;
	}
	@Override
	public final Object get() {
		final SingletonComponentImpl component = this.singletonComponent;
		final int index = this.index;
		switch (index) {
			case 0: {
				final RemoteConfigRepository remoteConfigRepository = RepositoryModule.instance.provideRemoteConfigRepository();
				Preconditions.checkNotNull(remoteConfigRepository);
				return remoteConfigRepository;
			}
			// Needs the SharedPreferences from preferenceScheduler, which case 2 builds from the
			// application context; cases 11 and 12 and several view models in turn read this
			// repository.
			case 1: {
				final SharedPreferences preferences = (SharedPreferences) component.preferenceScheduler.get();
				final PreferencesRepository preferencesRepository = StorageModule.instance.providePreferencesRepository(preferences);
				Preconditions.checkNotNull(preferencesRepository);
				return preferencesRepository;
			}
			case 2: {
				final Context context = AppContextProviders.provideContext(component.applicationModule);
				final SharedPreferences preferences = StorageModule.instance.provideSharedPreferences(context);
				Preconditions.checkNotNull(preferences);
				return preferences;
			}
			case 3: {
				final ActivityCounter activityCounter = ActivityCounterModule.instance.provideActivityCounter();
				Preconditions.checkNotNull(activityCounter);
				return activityCounter;
			}
			// Fills a three-element array in the order Firebase logger, event logger, Mixpanel
			// logger, and passes it to SetUtils.fromArray with the count 3. Adding a logger means
			// growing both the array and that count. The first context comes through
			// AppContextProviders; the other two come straight from
			// applicationModule.provideContext and are checked separately.
			case 4: {
				final Object[] array = new Object[3];
				final AppContextModule applicationModule = component.applicationModule;
				final Context context = AppContextProviders.provideContext(applicationModule);
				final AnalyticsModule analyticsModule = AnalyticsModule.instance;
				Preconditions.checkNotNull(array[0] = analyticsModule.provideFirebaseEventLogger(context));
				final Context eventLoggerContext = applicationModule.provideContext();
				Preconditions.checkNotNull(eventLoggerContext);
				Preconditions.checkNotNull(array[1] = analyticsModule.provideEventLogger(eventLoggerContext));
				final Context mixpanelContext = applicationModule.provideContext();
				Preconditions.checkNotNull(mixpanelContext);
				Preconditions.checkNotNull(array[2] = analyticsModule.provideMixpanelEventLogger(mixpanelContext));
				final AdLoadingConfig adLoadingConfig = analyticsModule.provideCompositeEventLogger(SetUtils.fromArray(3, array));
				Preconditions.checkNotNull(adLoadingConfig);
				return adLoadingConfig;
			}
			// Reads ApiRepository through the ProviderSlot, which the component constructor fills
			// with the index-6 provider. It also reads the remote config repository and the
			// preferences repository.
			case 5: {
				final ApiRepository apiRepository = (ApiRepository) component.apiRepositoryProvider.get();
				final RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) component.cheatSheetClientProvider.get();
				final PreferencesRepository preferencesRepository = (PreferencesRepository) component.preferencesRepositoryProvider.get();
				final ScopeHolder scopeHolder = BillingModule.instance.provideRcBillingHelper(
				 apiRepository,
				 remoteConfigRepository,
				 preferencesRepository
				 );
				Preconditions.checkNotNull(scopeHolder);
				return scopeHolder;
			}
			// Start of the network chain: ApiService comes from the index-7 provider, which needs
			// Retrofit, OkHttpClient and finally Repository, which refers back to ApiRepository
			// only through a Lazy.
			case 6: {
				final ApiService apiService = (ApiService) component.guildClientProvider.get();
				final ApiRepository apiRepository = RepositoryModule.instance.provideApiRepository(apiService);
				Preconditions.checkNotNull(apiRepository);
				return apiRepository;
			}
			case 7: {
				final Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
				final ApiService apiService = NetworkModule.instance.provideApiService(retrofit);
				Preconditions.checkNotNull(apiService);
				return apiService;
			}
			// Combines the index-9 OkHttpClient with the index-16 Gson, which case 16 builds from
			// the adapters of indexes 17 and 18.
			case 8: {
				final OkHttpClient client = (OkHttpClient) component.okHttpClientProvider.get();
				final com.google.gson.Gson gson = (com.google.gson.Gson) component.gsonProvider.get();
				final Retrofit retrofit = NetworkModule.instance.provideRetrofit(client, gson);
				Preconditions.checkNotNull(retrofit);
				return retrofit;
			}
			// Pulls the disk cache (10), the data source (11, which also reads preferences) and
			// the Repository (12); the last is where the ApiRepository cycle is broken.
			case 9: {
				final Cache clientCache = (Cache) component.clientCacheProvider.get();
				final DataSource dataSource = (DataSource) component.networkDataSourceProvider.get();
				final Repository repository = (Repository) component.lazyRepositoryProvider.get();
				final OkHttpClient client = NetworkModule.instance.provideOkHttpClient(clientCache, dataSource, repository);
				Preconditions.checkNotNull(client);
				return client;
			}
			case 10: {
				final Context context = AppContextProviders.provideContext(component.applicationModule);
				final Cache clientCache = NetworkModule.instance.provideClientCache(context);
				Preconditions.checkNotNull(clientCache);
				return clientCache;
			}
			case 11: {
				final Context context = AppContextProviders.provideContext(component.applicationModule);
				final PreferencesRepository preferencesRepository = (PreferencesRepository) component.preferencesRepositoryProvider.get();
				final DataSource dataSource = NetworkModule.instance.provideDataSource(context, preferencesRepository);
				Preconditions.checkNotNull(dataSource);
				return dataSource;
			}
			// Passing the slot as a Lazy leaves ApiRepository unbuilt while Repository is made.
			// Building it would need ApiService, Retrofit and OkHttpClient, and OkHttpClient needs
			// this very Repository.
			case 12: {
				final PreferencesRepository preferencesRepository = (PreferencesRepository) component.preferencesRepositoryProvider.get();
				final ProviderSlot slot = component.apiRepositoryProvider;
				// Use the slot itself when it is already lazy, otherwise wrap it.
				final Lazy lazy = (Object) slot instanceof Lazy ? (Lazy) (Object) slot
				 : new ProviderWrapper(Objects.requireNonNull(slot));
				final CredentialManager taskRunner = (CredentialManager) component.provideCredentialManagerProvider.get();
				final DownloadDao downloadDao = (DownloadDao) component.downloadDaoProvider.get();
				final Repository repository = NetworkModule.instance.provideRepository(preferencesRepository, lazy, taskRunner, downloadDao);
				Preconditions.checkNotNull(repository);
				return repository;
			}
			case 13: {
				final Context context = AppContextProviders.provideContext(component.applicationModule);
				final CredentialManager taskRunner = CredentialModule.instance.provideCredentialManager(context);
				Preconditions.checkNotNull(taskRunner);
				return taskRunner;
			}
			// Cases 14 and 19 both read appDatabaseProvider, so the DAO and the history repository
			// are built from whatever database that provider returns.
			case 14: {
				final AppDatabase appDatabase = (AppDatabase) component.appDatabaseProvider.get();
				final DownloadDao downloadDao = StorageModule.instance.provideDownloadDao(appDatabase);
				Preconditions.checkNotNull(downloadDao);
				return downloadDao;
			}
			case 15: {
				final Context context = AppContextProviders.provideContext(component.applicationModule);
				final AppDatabase appDatabase = DatabaseModule.instance.provideDatabase(context);
				Preconditions.checkNotNull(appDatabase);
				return appDatabase;
			}
			// Gson depends only on the two adapters returned by GsonModule in cases 17 and 18.
			case 16: {
				final DateAdapter dateAdapter = (DateAdapter) component.dateAdapterProvider.get();
				final UriAdapter uriAdapter = (UriAdapter) component.uriAdapterProvider.get();
				final com.google.gson.Gson gson = GsonModule.instance.provideGson(dateAdapter, uriAdapter);
				Preconditions.checkNotNull(gson);
				return gson;
			}
			case 17: {
				final DateAdapter dateAdapter = GsonModule.instance.provideBooleanObjectTypeAdapter();
				Preconditions.checkNotNull(dateAdapter);
				return dateAdapter;
			}
			case 18: {
				final UriAdapter uriAdapter = GsonModule.instance.provideBooleanPrimitiveTypeAdapter();
				Preconditions.checkNotNull(uriAdapter);
				return uriAdapter;
			}
			case 19: {
				final AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
				final DownloadHistoryRepository historyRepository = StorageModule.instance.provideDownloadHistoryRepository(database);
				Preconditions.checkNotNull(historyRepository);
				return historyRepository;
			}
			case 20: {
				final RealtimeDatabaseRepository realtimeRepository = RepositoryModule.instance.provideRealtimeRepository();
				Preconditions.checkNotNull(realtimeRepository);
				return realtimeRepository;
			}
			// The constructor stores any index without checking it, so an index with no case fails
			// only here, when get is called, with an AssertionError carrying that index.
			default: {
				throw new AssertionError(index);
			}
		}
	}
	public final SingletonComponentImpl singletonComponent;
	/**
	 * Selects the case in get; the valid values are 0 to 20.
	 */
	public final int index;
}
