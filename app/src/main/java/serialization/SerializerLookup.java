package serialization;

import kotlinx.serialization.KSerializer;

import kotlin.reflect.KClass;

public interface SerializerLookup {
    /**
     * Takes a class and returns its serializer.
     */
    KSerializer invoke(KClass kClass);
}
