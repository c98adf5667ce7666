/*
 * Wraps one raw Function1 in a final field. The instance keeps no cache state of its own, only the
 * function.
 */
package observer;

import kotlin.jvm.functions.Function1;

/**
 * kotlinx.serialization's per-class serializer cache (ClassValueCache, private to its file there):
 * SerializerProvider reads only its compute function, which stands here as loader.
 */
public final class TableObserver {
    public final Function1 loader;

    public TableObserver(Function1 loader) {
        this.loader = loader;
    }
}
