/*
 * JsonScope that passes a caller-supplied configuration and serializers module straight to its
 * superclass.
 */
package serialization.json;

import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

public final class PolymorphicJsonScope extends JsonScope {

    public PolymorphicJsonScope(JsonConfiguration configuration, SerializersModule serializersModule) {
        super(configuration, serializersModule);
    }
}
