/*
 * Dagger module with one static provider that always supplies the boolean true.
 */
package app.events;

import dagger.Provides;

public final class TrueProvidesModule {
    private TrueProvidesModule() {
    }

    @Provides
    public static boolean provideTrue() {
        return true;
    }
}
