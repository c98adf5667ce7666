/*
 * Generated-serializer contract: implementers must supply child serializers, while type-parameter
 * serializers default to the shared empty array.
 */
package serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface TypeSerializers extends GeneratedSerializer {
    KSerializer[] childSerializers();

    default KSerializer[] typeParametersSerializers() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }
}
