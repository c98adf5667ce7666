/*
 * Holds a single public int constant equal to 0.
 */
package explore;

public final class ExploreScreenDefaults {

    public static final int ZERO = 0;

}
