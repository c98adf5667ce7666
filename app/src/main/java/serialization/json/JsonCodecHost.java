package serialization.json;

import accessor.StructureEncoder;
import accessor.ValueEncoder;

/**
 * Joins value and structure encoding in one type and declares nothing more.
 */
public interface JsonCodecHost extends ValueEncoder, StructureEncoder {

}
