/*
 * Interface joining kotlinx Encoder and CompositeEncoder, with no members of its own.
 */
package serialization.json;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public interface JsonCodecHost extends Encoder, CompositeEncoder {

}
