/*
 * Starts with EMPTY, which returns null, until a delegate is set; delegate is volatile so other
 * threads see the swap.
 */
package app.dispatch2;

import inject.ProviderHandler;
import providers.Provider;

/** A provider whose delegate is installed once, later; the handler waiting for it then gets it. */
public class DeferredProvider {
    public static final Provider EMPTY = () -> null;
    public volatile Provider delegate = EMPTY;
    public ProviderHandler pendingHandler;
}
