/*
 * Application base that copies three singletons from the component built by componentManager into
 * App's fields at the start of onCreate. It also hands that component out through get().
 */
package app.di2;

import android.app.Application;

import app.di.ApplicationHolder;
import app.di.LazyComponentProvider;

import counter.ActivityCounter;

import preferences.PreferencesRepository;

import remoteconfig.RemoteConfigRepository;

import evnetix.video.downloader.no.watermark.video.downloader.App;

import util.function.ValueProvider;

public abstract class BaseApplication
   extends Application
   
  implements
   ValueProvider {
	public boolean injected = false;
	/**
	 * Injects the application's fields once, before the framework's onCreate runs.
	 */
	@Override
	public void onCreate() {
		// The flag is set before the lookups, so a repeated onCreate call skips injection. The
		// casts require this object to be an App and the component to be a SingletonComponentImpl;
		// otherwise a ClassCastException is thrown.
		if (!injected) {
			injected = true;
			final ApplicationComponent component = (ApplicationComponent) componentManager.get();
			final App app = (App) this;
			final SingletonComponentImpl singletonComponent = (SingletonComponentImpl) component;
			app.remoteConfigRepository = (RemoteConfigRepository) singletonComponent.cheatSheetClientProvider.get();
			app.preferencesRepository = (PreferencesRepository) singletonComponent.preferencesRepositoryProvider.get();
			app.activityCounter = (ActivityCounter) singletonComponent.activityCounterProvider.get();
		}
		super.onCreate();
	}
	@Override
	public final Object get() {
		return componentManager.get();
	}
	public final LazyComponentProvider componentManager =
	 new LazyComponentProvider(
	 new ApplicationHolder(this, 21));
}
