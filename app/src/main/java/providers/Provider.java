/*
 * Narrows javax.inject.Provider to Object, so every binding shares one raw type.
 */
package providers;

/**
 * A binding of the app's component code: get() returns the bound value, built or cached as the
 * implementation decides.
 */
public interface Provider extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
