/*
 * Dagger module whose only provider returns the boolean true.
 */
package explore;

import dagger.Provides;

public final class ExploreScreenModule {

    private ExploreScreenModule() {}

    @Provides
    public static boolean provideSensitiveContentAgree() {
        return true;
    }

}
