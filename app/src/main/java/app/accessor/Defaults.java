/*
 * Holds one int constant, which is assigned zero once when the class initializes.
 */
package app.accessor;

public final class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Defaults();
    }

    private Defaults() {
    }
}
