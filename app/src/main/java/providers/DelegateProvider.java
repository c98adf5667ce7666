/*
 * Uses double-checked locking. The volatile state is read first without the lock, then read again
 * under the lock, so the delegate runs only once for a value that is kept.
 */
package providers;

/**
 * Caches the first value its delegate returns (a scoped binding); state holds UNINITIALIZED until
 * then.
 */
public class DelegateProvider implements Provider, dagger.Lazy<Object> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object state = UNINITIALIZED;
    public Provider delegate;

    @Override
    public Object get() {
        Object result = state;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = state;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    state = result;
                    // Dropping the delegate after the first value lets it be freed. A throwing
                    // delegate leaves state unset, so the next get tries again.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
