/*
 * Has only constructors: the int one ignores its argument and calls the private no-argument one.
 */
package app.storage;

public final class Util {
    public Util(int i) {
        this();
    }

    private Util() {
    }
}
