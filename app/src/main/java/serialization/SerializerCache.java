/*
 * Wraps one raw ConcurrentHashMap, created empty with each instance.
 */
package serialization;

import java.util.concurrent.ConcurrentHashMap;

public final class SerializerCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
