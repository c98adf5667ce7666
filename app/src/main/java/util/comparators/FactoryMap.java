/*
 * Collects view-model keys and their values in insertion order, then hands them to
 * ImmutableFactoryMap.
 */
package util.comparators;

import java.util.LinkedHashMap;

/**
 * Builds the read-only map of view-model keys.
 */
public final class FactoryMap {
    private FactoryMap() {
    }

    public static final class Builder {
        private final LinkedHashMap<String, Object> entries;

        public Builder(int expectedSize) {
            // expectedSize only sets the starting capacity, and more entries still fit.
            entries = new LinkedHashMap<>(expectedSize);
        }

        public Builder put(String key, Object value) {
            // A repeated key replaces its value but keeps its first position.
            entries.put(key, value);
            return this;
        }

        public ImmutableFactoryMap build() {
            return new ImmutableFactoryMap(entries);
        }
    }
}
