/*
 * Mutable holder of JSON settings: array polymorphism, leniency, pretty printing, discriminator
 * name and mode, and a serializers module. It has no logic, and every field starts at its Java
 * default.
 */
package serialization.json;

import kotlinx.serialization.modules.SerializersModule;

public final class JsonConfigBuilder {

    public boolean useUseArrayPolymorphism;

    public boolean isLenient;

    public boolean prettyPrint;

    public String prettyPrintIndent;

    public String classDiscriminator;

    public ClassDiscriminatorMode classDiscriminatorMode;

    public SerializersModule serializersModule;
}
