/*
 * Holds a single int constant, TYPE, fixed at zero.
 */
package app.explore2;

public final class LoadingIds {
    public static final int TYPE = 0;
}
