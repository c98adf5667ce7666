/*
 * ZERO is a compile-time constant, so callers inline its value.
 */
package app.onboard;

public final class PlaceholderConstants {
    public static final int ZERO = 0;
}
