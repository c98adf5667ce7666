/*
 * Holds one compile-time int constant whose value is zero.
 */
package app.events;

public final class ZeroIndexHolder {
    public static final int ZERO_INDEX = 0;
}
