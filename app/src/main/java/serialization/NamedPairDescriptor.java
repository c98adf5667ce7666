package serialization;

import descriptors.ResourceNode;

public final class NamedPairDescriptor extends KeyValueDescriptor {
    /**
     * Adds nothing; passes the name and both serializers straight to KeyValueDescriptor.
     */
    public NamedPairDescriptor(String str, ResourceNode key_serializer, ResourceNode value_serializer) {
        super(str, key_serializer, value_serializer);
    }
}
