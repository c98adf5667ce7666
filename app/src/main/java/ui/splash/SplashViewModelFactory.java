/*
 * Marks the splash view model for the factory through a Dagger provider.
 */
package ui.splash;

import dagger.Provides;

/** The key of its view model: it is one the view-model factory may create. */
public final class SplashViewModelFactory {
    private SplashViewModelFactory() {
    }

    @Provides
    public static boolean create() {
        return true;
    }
}
