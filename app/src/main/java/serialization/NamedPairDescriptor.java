/*
 * Concrete KeyValueDescriptor that passes its name and its key and value descriptors unchanged to
 * the superclass constructor.
 */
package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NamedPairDescriptor extends KeyValueDescriptor {
    public NamedPairDescriptor(String str, SerialDescriptor key_serializer, SerialDescriptor value_serializer) {
        super(str, key_serializer, value_serializer);
    }
}
