/*
 * Class without state; the int constructor ignores its argument and delegates to the private
 * constructor.
 */
package serialization;

public final class Singleton2 {
    public Singleton2(int i) {
        this();
    }

    private Singleton2() {}
}
