package serialization;

import ca.a_2;

public final class SerializerHolder {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final a_2 serializer;

    public SerializerHolder(a_2 serializer) {
        this.serializer = serializer;
    }
}
