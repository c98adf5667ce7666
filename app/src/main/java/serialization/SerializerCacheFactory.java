/*
 * No-argument supplier that returns a new, empty SerializerCache on each invocation.
 */
package serialization;

import kotlin.jvm.functions.Function0;

public final class SerializerCacheFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new SerializerCache();
    }
}
