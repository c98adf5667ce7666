/*
 * Holds one provider, which answers true for its view-model key.
 */
package app.explore;

import dagger.Provides;

/** The key of its view model: it is one the view-model factory may create. */
public final class ExploreStoreFactory {
    private ExploreStoreFactory() {
    }

    @Provides
    public static boolean create() {
        return true;
    }
}
