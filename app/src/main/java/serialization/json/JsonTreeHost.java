package serialization.json;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.JsonElement;

/**
 * Decoder side that exposes the current JsonElement and the Json from getState.
 */
public interface JsonTreeHost extends Decoder, CompositeDecoder {

    JsonElement getJsonElement();

    Json getState();

}
