package serialization;

import kotlinx.serialization.KSerializer;

public interface TypeSerializers extends KSerializer {
    KSerializer[] childSerializers();

    /**
     * Defaults to the shared empty array; implementations may override.
     */
    default KSerializer[] typeParametersSerializers() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }
}
