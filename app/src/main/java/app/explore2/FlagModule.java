/*
 * Dagger module whose one provider always supplies true as a boolean.
 */
package app.explore2;

import dagger.Provides;

public final class FlagModule {
    private FlagModule() {
    }

    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
