/*
 * Holds the view-model level providers, each a SwitchingProvider with switch id 1 pointing at one
 * case of switchViewModel, and exposes nine of them by class name. The providers for indices 3, 4,
 * 5 and 10 stay out of the map, and switchViewModel reads them through this holder as dependencies
 * of the view models.
 */
package app.di2;

import java.util.HashMap;
import java.util.Map;

import providers.Provider;

/**
 * Public mutable fields with no constructor setup. switchViewModel reads four of them, and each
 * must be set before any get reaches it.
 */
public final class ViewModelProviderHolder
  extends ViewModelComponentBase {
	/**
	 * Field names do not follow the view models: cacheProvider builds ExploreViewModel,
	 * searchProvider HomeScreenViewModel, settingsProvider DownloadViewModel and adapterProvider
	 * SettingsViewModel.
	 */
	public SwitchingProvider cacheProvider;
	public SwitchingProvider historyProvider;
	public Provider coroutineScopeProvider;
	public Provider controllerGetterProvider;
	public Provider fileDownloaderProvider;
	public SwitchingProvider searchProvider;
	public SwitchingProvider browserProvider;
	public SwitchingProvider favoritesProvider;
	public SwitchingProvider settingsProvider;
	public Provider settingItemProvider;
	public SwitchingProvider adapterProvider;
	public SwitchingProvider downloadProvider;
	public SwitchingProvider detailProvider;

	/**
	 * Sets every field in dependency order; the numbers are the switchViewModel cases.
	 */
	public ViewModelProviderHolder(SingletonComponentImpl singletonComponent) {
		// Passing this as the scoped component satisfies the cast switchViewModel makes, and
		// switch id 1 routes every get to that method; with no wrapping added, each get runs its
		// case again.
		this.cacheProvider = new SwitchingProvider(singletonComponent, this, 0, 1);
		this.historyProvider = new SwitchingProvider(singletonComponent, this, 1, 1);
		this.coroutineScopeProvider = new SwitchingProvider(singletonComponent, this, 4, 1);
		this.controllerGetterProvider = new SwitchingProvider(singletonComponent, this, 3, 1);
		this.fileDownloaderProvider = new SwitchingProvider(singletonComponent, this, 5, 1);
		this.searchProvider = new SwitchingProvider(singletonComponent, this, 2, 1);
		this.browserProvider = new SwitchingProvider(singletonComponent, this, 6, 1);
		this.favoritesProvider = new SwitchingProvider(singletonComponent, this, 7, 1);
		this.settingsProvider = new SwitchingProvider(singletonComponent, this, 8, 1);
		this.settingItemProvider = new SwitchingProvider(singletonComponent, this, 10, 1);
		this.adapterProvider = new SwitchingProvider(singletonComponent, this, 9, 1);
		this.downloadProvider = new SwitchingProvider(singletonComponent, this, 11, 1);
		this.detailProvider = new SwitchingProvider(singletonComponent, this, 12, 1);
	}

	/**
	 * The view models this component builds, by class name.
	 */
	public final Map<String, Provider> getHiltViewModelMap() {
		// A new map is built on each call, so a class name with no entry gets null from the
		// HashMap.
		final Map<String, Provider> map = new HashMap<>();
		map.put("explore.ExploreViewModel", cacheProvider);
		map.put("app.events.HistoryViewModel", historyProvider);
		map.put("app.home.HomeScreenViewModel", searchProvider);
		map.put("app.explore.ExploreStore", browserProvider);
		map.put("app.onboard.OnboardViewModel", favoritesProvider);
		map.put("app.explore2.DownloadViewModel", settingsProvider);
		map.put("app.settings.SettingsViewModel", adapterProvider);
		map.put("ui.splash.SplashViewModel", downloadProvider);
		map.put("rb.l_2", detailProvider);
		return map;
	}
}
