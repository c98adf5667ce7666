/*
 * Holds one int constant of 0 that compilers inline into users.
 */
package app.onboard;

public final class ZeroConstants {
    public static final int ZERO = 0;
}
