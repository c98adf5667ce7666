/*
 * Casts with Class.cast, so a component lacking the interface throws ClassCastException and a null
 * component comes back as null.
 */
package entrypoint;

/** Views a component through one of the entry-point interfaces it implements. */
public final class EntryPointAccessor {
    private EntryPointAccessor() {
    }

    public static <T> T get(Class<T> entryPoint, Object component) {
        return entryPoint.cast(component);
    }
}
