/*
 * values stays null until set, and the concurrent key set lets threads queue providers without
 * locking.
 */
package app.dispatch2;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import providers.Provider;

/** A set filled from providers: they are queued until values exists, then resolved at once. */
public class LazyProviderSet {
    public volatile Set<Object> values;
    public final Set<Provider> pendingProviders = ConcurrentHashMap.newKeySet();
}
