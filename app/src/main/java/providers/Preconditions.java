/*
 * Throws NullPointerException when a provided value is null and otherwise returns the value
 * unchanged, so calls can nest inside expressions.
 */
package providers;

/**
 * Null checks for the values the modules provide.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
