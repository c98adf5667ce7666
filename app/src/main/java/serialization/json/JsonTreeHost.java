package serialization.json;

import accessor.FieldInject;
import accessor.ValueDecoder;

import kotlinx.serialization.json.JsonElement;

/**
 * Decoder side that exposes the current JsonElement and the JsonScope from getState.
 */
public interface JsonTreeHost extends ValueDecoder, FieldInject {

    JsonElement getJsonElement();

    JsonScope getState();

}
