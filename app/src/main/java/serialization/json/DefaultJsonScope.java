package serialization.json;

import modules.EmptySerializersModule;

public final class DefaultJsonScope extends JsonScope {

    /**
     * The int argument is ignored; this only forwards to the private constructor.
     */
    public DefaultJsonScope(int i) {
        this();
    }

    private DefaultJsonScope() {
        super(new JsonConfiguration(0), EmptySerializersModule.EMPTY);
    }
}
