/*
 * Class with no members but constructors; the public one ignores its int and delegates to the
 * private one.
 */
package activity.result;

public final class ActivityResultUtils {

    public ActivityResultUtils(int i1) {
        this();
    }

    private ActivityResultUtils() {
    }
}
