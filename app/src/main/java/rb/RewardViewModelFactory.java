/*
 * Its @Provides method always returns true, and the private constructor leaves only that static
 * method.
 */
package rb;

import dagger.Provides;

/** The key of its view model: it is one the view-model factory may create. */
public final class RewardViewModelFactory {
    private RewardViewModelFactory() {
    }

    @Provides
    public static boolean create() {
        return true;
    }
}
