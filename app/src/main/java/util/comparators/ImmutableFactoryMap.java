/*
 * A read-only map that keeps insertion order, with every lookup derived from its entry set.
 */
package util.comparators;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableFactoryMap extends AbstractMap<String, Object> {
    private final Map<String, Object> entries;

    ImmutableFactoryMap(Map<String, Object> entries) {
        // Copies the entries first, so later changes to the builder's map don't show here. Writes
        // through the wrapper throw UnsupportedOperationException.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return entries.entrySet();
    }
}
