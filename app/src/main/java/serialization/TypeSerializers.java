package serialization;

import ca.a_2;

public interface TypeSerializers extends a_2 {
    a_2[] childSerializers();

    /**
     * Defaults to the shared empty array; implementations may override.
     */
    default a_2[] typeParametersSerializers() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }
}
