/*
 * JsonScope built from a default JsonConfiguration and an empty serializers module; the int
 * constructor ignores its argument.
 */
package serialization.json;

import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public final class DefaultJsonScope extends JsonScope {

    public DefaultJsonScope(int i) {
        this();
    }

    private DefaultJsonScope() {
        super(new JsonConfiguration(), SerializersModuleBuildersKt.EmptySerializersModule());
    }
}
