/*
 * Holds one compile-time int constant whose value is zero.
 */
package app.events;

public final class DefaultIndexHolder {
    public static final int DEFAULT_INDEX = 0;
}
