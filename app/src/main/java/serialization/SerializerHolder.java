/*
 * Wrapper around one KSerializer, fixed at construction and not checked for null.
 */
package serialization;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer;

    public SerializerHolder(KSerializer serializer) {
        this.serializer = serializer;
    }
}
