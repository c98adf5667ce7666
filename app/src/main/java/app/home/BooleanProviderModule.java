/*
 * A Dagger module that supplies the constant true wherever a boolean is injected.
 */
package app.home;

import dagger.Provides;

public final class BooleanProviderModule {

    @Provides
    public static boolean provideTrue() {
        return true;
    }

    private BooleanProviderModule() {
    }
}
