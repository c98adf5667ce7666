/*
 * Activity-level component that holds six providers into SwitchingProvider, each passing this
 * component as the scoped one. All use switchId 0, so they reach only switchSingleton. It also
 * stores the activity that entry 5 turns into a saved-state handle. viewModelFactories builds a
 * nine-entry map from string keys to factories and wraps it in a ViewModelFactoryProvider.
 */
package app.di2;

import app.home.BooleanProviderModule;

import explore.ExploreScreenModule;

import app.events.TrueProvidesModule;

import app.explore.ExploreStoreFactory;

import app.explore2.FlagModule;

import app.settings.SettingsViewModelFactory;

import providers.DelegateProvider;
import providers.Provider;
import providers.ProviderWrapper;
import providers.ViewModelFactoryProvider;

import rb.RewardViewModelFactory;

import ui.splash.SplashViewModelFactory;

import android.app.Activity;


import util.comparators.Checks;
import util.comparators.FactoryMap;
import util.comparators.ImmutableFactoryMap;

public final class ViewModelComponentImpl
   extends ComponentBase {
	public ViewModelComponentImpl(
	 SingletonComponentImpl singletonComponent,
	 ActivityRetainedComponentImpl activityRetainedComponent,
	 Activity activity) {
		super();
		this.singletonComponent = singletonComponent;
		this.activityRetainedComponent = activityRetainedComponent;
		// Entry 5 of switchSingleton reads this activity directly, and entry 4 reaches it through
		// fifthProvider.
		this.stateOwner = activity;
		this.firstProvider = ProviderWrapper.wrap(
		 new SwitchingProvider(
		 singletonComponent, this, 0 /* index */, 0 /* switchId */
		));
		this.secondProvider = ProviderWrapper.wrap(
		 new SwitchingProvider(singletonComponent, this, 1, 0)
		);
		this.thirdProvider = ProviderWrapper.wrap(
		 new SwitchingProvider(singletonComponent, this, 2, 0)
		);
		this.fourthProvider = ProviderWrapper.wrap(
		 new SwitchingProvider(singletonComponent, this, 3, 0)
		);
		// Index 5 goes through a DelegateProvider set to UNINITIALIZED with the SwitchingProvider
		// as its delegate, not through ProviderWrapper.wrap. As a result fifthProvider carries
		// index 5 and sixthProvider carries index 4, and the index-4 billing helper reads
		// fifthProvider.
		final SwitchingProvider switchingProvider = new SwitchingProvider(singletonComponent, this, 5, 0);
		final DelegateProvider delegateProvider = new DelegateProvider();
		delegateProvider.state = DelegateProvider.UNINITIALIZED;
		delegateProvider.delegate = switchingProvider;
		this.fifthProvider = delegateProvider;
		this.sixthProvider = ProviderWrapper.wrap(
		 new SwitchingProvider(singletonComponent, this, 4, 0)
		);
	}
	/**
	 * Keys of the view models this component can create, by class name.
	 */
	public final ViewModelFactoryProvider viewModelFactories() {
		// The 9 given to the check and to the builder matches the nine put calls below; keep them
		// equal when the entries change.
		Checks.checkNonNegative(9, "expectedSize");
		final FactoryMap.Builder builder = new FactoryMap.Builder(9);
		builder.put(
		 "hb.l", ExploreScreenModule.provideSensitiveContentAgree()
		);
		builder.put(
		 "jb.u", TrueProvidesModule.provideTrue()
		);
		builder.put(
		 "fb.N", BooleanProviderModule.provideTrue()
		);
		builder.put(
		 "kb.E", ExploreStoreFactory.create()
		);
		builder.put(
		 "tb.z", app.onboard.FlagModule.provideEnabled()
		);
		builder.put(
		 "mb.y", FlagModule.provideEnabled()
		);
		builder.put(
		 "ob.e", SettingsViewModelFactory.create()
		);
		builder.put(
		 "sb.k", SplashViewModelFactory.create()
		);
		builder.put(
		 "rb.l", RewardViewModelFactory.create()
		);
		// A new map and a new ViewModelFactoryProvider are created on every call; nothing is kept
		// in a field.
		final ImmutableFactoryMap factories = builder.build();
		return new ViewModelFactoryProvider(factories);
	}
	public final SingletonComponentImpl singletonComponent;
	public final ActivityRetainedComponentImpl activityRetainedComponent;
	public final Activity stateOwner;
	public final Provider firstProvider;
	public final Provider secondProvider;
	public final Provider thirdProvider;
	public final Provider fourthProvider;
	public final Provider fifthProvider;
	public final Provider sixthProvider;
}
