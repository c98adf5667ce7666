/*
 * Records once, at class initialization, whether java.lang.ClassValue can be loaded; any Throwable
 * from the lookup counts as false.
 */
package serialization;

public abstract class ClassValueSupport {

    public static final boolean hasClassValue;

    static {
        boolean hasValue;

        try {
            Class.forName("java.lang.ClassValue");
            hasValue = true;
        } catch (Throwable t) {
            hasValue = false;
        }

        hasClassValue = hasValue;
    }
}
