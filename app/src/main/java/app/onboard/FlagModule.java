/*
 * Dagger module whose only binding supplies a boolean fixed at true.
 */
package app.onboard;

import dagger.Provides;

public final class FlagModule {
    private FlagModule() {
    }

    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
