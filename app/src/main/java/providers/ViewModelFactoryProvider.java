/*
 * Keeps the map it is given in a public final field; the map's entries are keyed by class name.
 */
package providers;

import java.util.Map;

/** The view-model keys of a component, by class name, as its factories map holds them. */
public final class ViewModelFactoryProvider {
    public final Map<String, Object> factories;

    public ViewModelFactoryProvider(Map<String, Object> factories) {
        this.factories = factories;
    }
}
