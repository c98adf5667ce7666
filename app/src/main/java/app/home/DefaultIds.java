/*
 * Holds a single compile-time int constant whose value is zero.
 */
package app.home;

public final class DefaultIds {

    public static final int VALUE = 0;
}
