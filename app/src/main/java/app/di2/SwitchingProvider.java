/*
 * Builds the bindings of the narrower components: switchId chooses between two tables and index
 * picks the entry. Inputs come from the shared SingletonComponentImpl and from the scoped
 * component passed in. Id 0 goes to switchSingleton, which covers app-level modules plus two
 * entries that read the scoped component as a ViewModelComponentImpl. Every other switchId goes to
 * switchViewModel, which constructs view models and their helpers using the scoped component as a
 * ViewModelProviderHolder. No result is kept, so each get builds afresh, and an index with no
 * entry raises an AssertionError.
 */
package app.di2;

import analytics.AdLoadingConfig;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import api.ApiRepository;

import app.di.module.ActivityBillingModule;
import app.di.module.ContextModule;
import app.di.module.EventRepositoryModule;
import app.di.module.ServiceModule;
import app.di.module.SessionModule;

import app.billing.ScopeHolder;

import dao.DownloadDao;

import app.download.DownloadController;

import app.home.AppModule;
import app.home.HomeScreenViewModel;

import downloader.FileDownloader;

import history.DownloadHistoryRepository;

import inject.AppContextProviders;
import inject.SavedStateModule;

import app.events.HistoryViewModel;

import app.explore.ExploreStore;

import kotlinx.coroutines.CoroutineScope;

import app.explore2.DownloadViewModel;

import preferences.PreferencesRepository;

import providers.Preconditions;
import providers.Provider;

import realtime.RealtimeDatabaseRepository;

import remoteconfig.RemoteConfigRepository;

import settingitems.SettingItemProvider;

import app.onboard.OnboardViewModel;

import util.function.Injector;

public final class SwitchingProvider
  implements
   Provider {
	public SwitchingProvider(
	 SingletonComponentImpl singletonComponent,
	 Injector scopedComponent,
	 int index,
	 int switchId) {
		super();
		this.switchId = switchId;
		this.singletonComponent = singletonComponent;
		this.scopedComponent = scopedComponent;
		this.index = index;
	}
	@Override
	public final Object get() {
		// Only 0 is tested; 1, 7 or a negative value all reach switchViewModel.
		switch (this.switchId) {
			case 0: {
				return this.switchSingleton(this.singletonComponent, this.scopedComponent, this.index);
			}
			default: {
				return this.switchViewModel(this.singletonComponent, this.scopedComponent, this.index);
			}
		}
	}
	/**
	 * Creates the bindings selected by switch id 0.
	 */
	private Object switchSingleton(
	 SingletonComponentImpl singletonImpl,
	 Injector scopedComponent,
	 int id) {
		switch (id) {
			case 0: {
				final Object config = AppModule.INSTANCE.provideConfig();
				Preconditions.checkNotNull(config);
				return config;
			}
			case 1: {
				final Object analytics = AppModule.INSTANCE.provideAnalytics();
				Preconditions.checkNotNull(analytics);
				return analytics;
			}
			case 2: {
				final PreferencesRepository preferencesRepository = (PreferencesRepository) singletonImpl.preferencesRepositoryProvider.get();
				final AdLoadingConfig adLoadingConfig = (AdLoadingConfig) singletonImpl.adLoadingConfigProvider.get();
				final Object eventRepository = EventRepositoryModule.instance.provideEventRepository(preferencesRepository, adLoadingConfig);
				Preconditions.checkNotNull(eventRepository);
				return eventRepository;
			}
			case 3: {
				final Context provideContext = AppContextProviders.provideContext(singletonImpl.applicationModule);
				final Object fromContext = ContextModule.instance.provideFromContext(provideContext);
				Preconditions.checkNotNull(fromContext);
				return fromContext;
			}
			// fifthProvider in ViewModelComponentImpl delegates to entry 5 of this table. The
			// object cast to FragmentActivity here is therefore what
			// SavedStateModule.provideSavedStateHandle returned for that component's activity, and
			// the cast fails if it is anything else.
			case 4: {
				final ViewModelComponentImpl activityComponent = (ViewModelComponentImpl) scopedComponent;
				final FragmentActivity hostActivity = (FragmentActivity) activityComponent.fifthProvider.get();
				final Object billingHelper = ActivityBillingModule.instance.provideBillingHelper(hostActivity);
				Preconditions.checkNotNull(billingHelper);
				return billingHelper;
			}
			// Reads the activity kept in stateOwner, so scopedComponent must be a
			// ViewModelComponentImpl here; entries 0 to 3 never look at it.
			case 5: {
				final ViewModelComponentImpl activityComponent = (ViewModelComponentImpl) scopedComponent;
				final Object savedState = SavedStateModule.provideSavedStateHandle(activityComponent.stateOwner);
				Preconditions.checkNotNull(savedState);
				return savedState;
			}
			default: {
				throw new AssertionError(id);
			}
		}
	}
	/**
	 * Creates the view models and their dependencies for any other switch id.
	 */
	private Object switchViewModel(
	 SingletonComponentImpl singletonImpl,
	 Injector scopedComponent,
	 int id) {
		// The cast comes before the switch, so scopedComponent must be a ViewModelProviderHolder
		// for every id, including ids such as 0, 1 or 10 that never read holder.
		final ViewModelProviderHolder holder = (ViewModelProviderHolder) scopedComponent;
		switch (id) {
			case 0: {
				return new explore.ExploreViewModel(
				 (ApiRepository) singletonImpl.apiRepositoryProvider.get(),
				 (PreferencesRepository) singletonImpl.preferencesRepositoryProvider.get()
				);
			}
			case 1: {
				return new HistoryViewModel(
				 (DownloadHistoryRepository) singletonImpl.downloadHistoryRepository.get()
				);
			}
			// Mixes scopes: the controller and the file downloader come from the holder, and the
			// other four arguments come from the singleton component.
			case 2: {
				return new HomeScreenViewModel(
				 AppContextProviders.provideApplication(singletonImpl.applicationModule),
				 (DownloadHistoryRepository) singletonImpl.downloadHistoryRepository.get(),
				 (DownloadController) holder.controllerGetterProvider.get(),
				 (FileDownloader) holder.fileDownloaderProvider.get(),
				 (PreferencesRepository) singletonImpl.preferencesRepositoryProvider.get(),
				 (RealtimeDatabaseRepository) singletonImpl.realtimeDatabaseRepository.get()
				);
			}
			// Uses the holder's coroutine scope together with the history and realtime
			// repositories from the singleton component.
			case 3: {
				final Context context = AppContextProviders.provideContext(singletonImpl.applicationModule);
				final DownloadHistoryRepository historyRepository = (DownloadHistoryRepository) singletonImpl.downloadHistoryRepository.get();
				final CoroutineScope scope = (CoroutineScope) holder.coroutineScopeProvider.get();
				final RealtimeDatabaseRepository realtimeRepository = (RealtimeDatabaseRepository) singletonImpl.realtimeDatabaseRepository.get();
				final Object downloadManager = ServiceModule.instance.provideDownloadManager(
				 context,
				 historyRepository,
				 scope,
				 realtimeRepository
				);
				Preconditions.checkNotNull(downloadManager);
				return downloadManager;
			}
			// Each call asks ServiceModule for a scope again; this method keeps none.
			case 4: {
				final Object coroutineScope = ServiceModule.instance.provideCoroutineScope();
				Preconditions.checkNotNull(coroutineScope);
				return coroutineScope;
			}
			case 5: {
				final Context context = AppContextProviders.provideContext(singletonImpl.applicationModule);
				final Object serviceRepository = ServiceModule.instance.provideServiceRepository(context);
				Preconditions.checkNotNull(serviceRepository);
				return serviceRepository;
			}
			// Needs the holder's download controller alongside four singleton bindings, the same
			// controller provider that entry 2 reads.
			case 6: {
				return new ExploreStore(
				 AppContextProviders.provideApplication(singletonImpl.applicationModule),
				 (ApiRepository) singletonImpl.apiRepositoryProvider.get(),
				 (RemoteConfigRepository) singletonImpl.cheatSheetClientProvider.get(),
				 (DownloadController) holder.controllerGetterProvider.get(),
				 (PreferencesRepository) singletonImpl.preferencesRepositoryProvider.get()
				);
			}
			// All seven inputs come from the singleton component. provideRcBillingHelperProvider
			// is built in SingletonSwitchingProvider from ApiRepository, remote config and
			// preferences, so ApiRepository is requested twice, once directly and once through
			// that helper.
			case 7: {
				return new OnboardViewModel(
				 AppContextProviders.provideApplication(singletonImpl.applicationModule),
				 (PreferencesRepository) singletonImpl.preferencesRepositoryProvider.get(),
				 (RemoteConfigRepository) singletonImpl.cheatSheetClientProvider.get(),
				 (AdLoadingConfig) singletonImpl.adLoadingConfigProvider.get(),
				 (DownloadDao) singletonImpl.downloadDaoProvider.get(),
				 (ScopeHolder) singletonImpl.provideRcBillingHelperProvider.get(),
				 (ApiRepository) singletonImpl.apiRepositoryProvider.get()
				);
			}
			case 8: {
				return new DownloadViewModel(
				 AppContextProviders.provideApplication(singletonImpl.applicationModule),
				 (ApiRepository) singletonImpl.apiRepositoryProvider.get(),
				 (FileDownloader) holder.fileDownloaderProvider.get(),
				 (PreferencesRepository) singletonImpl.preferencesRepositoryProvider.get()
				);
			}
			case 9: {
				return new app.settings.SettingsViewModel(
				 AppContextProviders.provideApplication(singletonImpl.applicationModule),
				 (SettingItemProvider) holder.settingItemProvider.get(),
				 (DownloadHistoryRepository) singletonImpl.downloadHistoryRepository.get()
				);
			}
			case 10: {
				final Object session = SessionModule.instance.provideSession();
				Preconditions.checkNotNull(session);
				return session;
			}
			// Relies on adLoadingConfigProvider, the value built from three loggers in case 4 of
			// SingletonSwitchingProvider.
			case 11: {
				return new ui.splash.SplashViewModel(
				 AppContextProviders.provideApplication(singletonImpl.applicationModule),
				 (PreferencesRepository) singletonImpl.preferencesRepositoryProvider.get(),
				 (ApiRepository) singletonImpl.apiRepositoryProvider.get(),
				 (AdLoadingConfig) singletonImpl.adLoadingConfigProvider.get()
				);
			}
			case 12: {
				return new rb.l_2();
			}
			// Ids 0 to 12 are valid here, while switchSingleton accepts only 0 to 5.
			default: {
				throw new AssertionError(id);
			}
		}
	}
	public final SingletonComponentImpl singletonComponent;
	/**
	 * Used as a ViewModelComponentImpl by switchSingleton entries 4 and 5, and as a
	 * ViewModelProviderHolder by switchViewModel.
	 */
	public final Injector scopedComponent;
	public final int index;
	/**
	 * 0 selects switchSingleton and any other value selects switchViewModel; together with index
	 * it names one binding.
	 */
	public final int switchId;
}
