package app.di2;

import providers.Provider;

/**
 * Public mutable fields with no constructor setup. switchViewModel reads four of them, and each
 * must be set before any get reaches it.
 */
public final class ViewModelProviderHolder
  extends ViewModelComponentBase {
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
}
